/*
 * Concrete story player, launched through newIntent, which delegates to a shared IntentFactory
 * instance that packs the story, language, reveal point and unit index into extras.
 */
package com.galneno.ui.stories.player;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.Context;
import android.content.Intent;

import rosetta.PointFParcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StoryPlayerActivity extends BaseStoryPlayerActivity {
    public static final StoryPlayerActivity.IntentFactory INTENT_FACTORY = new StoryPlayerActivity.IntentFactory(null);

    public static final Intent newIntent(Context context, String storyId, String languageId,
        PointFParcelable revealData, int unitIndex) {
        return INTENT_FACTORY.createIntent(context, storyId, languageId, revealData,
            unitIndex);
    }

    public static final class IntentFactory {
        private IntentFactory() {}

        /**
         * The marker argument is ignored; this constructor does nothing but call the private one.
         */
        public IntentFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(Context context, String storyId, String languageId,
            PointFParcelable revealData,
            int unitIndex) {
            Intent intent = new Intent(context, StoryPlayerActivity.class);
            // setFlags replaces any existing flags, so the intent carries only the no-animation
            // flag.
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // These keys must match those read by BaseStoryPlayerActivity.readIntentExtras; a null
            // revealData there turns reveal clipping off.
            intent.putExtra("story_id", storyId);
            intent.putExtra("key_reveal_transition_data", revealData);
            intent.putExtra("language_id", languageId);
            intent.putExtra("unit_index", unitIndex);

            return intent;
        }
    }
}
