/*
 * Builds launch intents for the landscape player activity, which inherits all its behaviour from
 * the base player activity. The static createIntent forwards to one shared factory instance. That
 * factory rejects null arguments and stores the topic ids under the key_phrasebook_topic_ids
 * extra.
 */
package com.galneno.ui.phrasebook.player;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.Context;
import android.content.Intent;

import rosetta.StringPair5;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PhrasebookPlayerLandscapeActivity extends BasePhrasebookPlayerActivity {

    /**
     * There is a single factory instance; passing the null marker only selects the public
     * constructor.
     */
    public static final IntentFactory COMPANION = new IntentFactory(null);

    public static final Intent createIntent(Context context, StringPair5 phrasebookTopicIds) {
        return COMPANION.createIntent(context, phrasebookTopicIds);
    }

    public static final class IntentFactory {

        private IntentFactory() {
        }

        public IntentFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(Context context, StringPair5 phrasebookTopicIds) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(phrasebookTopicIds, "phrasebookTopicIds");
            // The intent targets the landscape class, but the extra key is the same one the other
            // player activity uses.
            Intent intent = new Intent(context, PhrasebookPlayerLandscapeActivity.class);
            intent.putExtra("key_phrasebook_topic_ids", phrasebookTopicIds);
            return intent;
        }

    }

}
