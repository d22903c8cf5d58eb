/*
 * Builds launch Intents for AudioPathPlayerLandscapeActivity. The static createIntent delegates to
 * one shared IntentBuilder, which writes the unit number, lesson number, optional transition data
 * and auto-continue flag as extras. These use the same key strings the player fragment reads its
 * arguments with.
 */
package com.galneno.ui.audioonly.audiopathplayer;

import android.content.Context;
import android.content.Intent;

import rosetta.DefaultArgsMarker;

public final class AudioPathPlayerLandscapeActivity extends BaseAudioPathPlayerActivity {
    public static final IntentBuilder companion = new IntentBuilder(null);

    public static final Intent createIntent(Context context, int unitNumber, int lessonNumber) {
        return companion.buildIntent(context, unitNumber, lessonNumber);
    }

    public static final class IntentBuilder {

        private IntentBuilder() {
        }

        /**
         * The marker argument is ignored; this constructor exists only to build the shared
         * companion instance.
         */
        public IntentBuilder(DefaultArgsMarker marker) {
            this();
        }

        public final Intent buildIntent(Context context, int unitNumber, int lessonNumber) {
            // Plain launches carry no transition data and always continue automatically.
            return buildIntentWithTransition(context, unitNumber, lessonNumber, null, true);
        }

        public final Intent buildIntentWithTransition(Context context, int unitNumber, int lessonNumber, PointFParcelable transitionData, boolean continueAutomatically) {
            Intent intent = new Intent(context, AudioPathPlayerLandscapeActivity.class);
            intent.putExtra("key_unit_number", unitNumber);
            intent.putExtra("key_lesson_number", lessonNumber);
            // The transition key is written even when transitionData is null.
            intent.putExtra("transition_data", transitionData);
            intent.putExtra("key_continue_automatically", continueAutomatically);
            return intent;
        }
    }
}
