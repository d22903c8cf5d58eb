package com.galneno.ui.phrasebook.player;

import android.content.Context;
import android.content.Intent;

import rosetta.StringPair5;
import rosetta.ib5;
import rosetta.nb5;

public final class PhrasebookPlayerActivity extends PhrasebookPlayerActivity2 {

    /**
     * Shared factory instance; the marker argument is never used.
     */
    public static final IntentFactory COMPANION = new IntentFactory(null);

    public static final Intent createIntent(Context context, StringPair5 phrasebookTopicIds) {
        return COMPANION.createIntent(context, phrasebookTopicIds);
    }

    public static final class IntentFactory {

        private IntentFactory() {
        }

        public IntentFactory(ib5 marker) {
            this();
        }

        /**
         * Builds an intent for this activity. The topic ids travel under
         * "key_phrasebook_topic_ids", so the reading side must use the same key.
         */
        public final Intent createIntent(Context context, StringPair5 phrasebookTopicIds) {
            nb5.e(context, "context");
            nb5.e(phrasebookTopicIds, "phrasebookTopicIds");
            Intent intent = new Intent(context, PhrasebookPlayerActivity.class);
            intent.putExtra("key_phrasebook_topic_ids", phrasebookTopicIds);
            return intent;
        }

    }

}
