/*
 * Builds the Intent that opens the landscape story player, carrying story id, language id, unit
 * index and reveal-transition data as extras without animation. A single factory instance is
 * shared through a static field, and createIntent delegates to it.
 */
package com.galneno.ui.stories.player;

import android.content.Context;
import android.content.Intent;

import rosetta.DefaultArgsMarker;
import rosetta.PointFParcelable;

public final class StoryPlayerLandscapeActivity extends BaseStoryPlayerActivity {

    public static final StoryPlayerLandscapeActivity.IntentFactory factory = new StoryPlayerLandscapeActivity.IntentFactory(null);

    public static final class IntentFactory {

        private IntentFactory() {
        }

        public final Intent buildIntent(Context context, String storyId, String languageId, PointFParcelable revealTransitionData, int unitIndex) {
            Intent intent = new Intent(context, StoryPlayerLandscapeActivity.class);
            // setFlags replaces any flags already set.
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("story_id", storyId);
            intent.putExtra("key_reveal_transition_data", revealTransitionData);
            // These extra names match the argument keys that StoryPlayerFragment uses.
            intent.putExtra("language_id", languageId);
            intent.putExtra("unit_index", unitIndex);
            return intent;
        }

        /**
         * The marker argument is ignored; this only delegates to the private constructor.
         */
        public IntentFactory(DefaultArgsMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Static shortcut for factory.buildIntent with the same arguments.
     */
    public static final Intent createIntent(Context context, String storyId, String languageId, PointFParcelable pointFParcelable, int unitIndex) {
        return factory.buildIntent(context, storyId, languageId, pointFParcelable, unitIndex);
    }
}
