/*
 * Builds the launch Intent for the landscape variant of the completion screen. All screen
 * behaviour is inherited from ExtendedLearningCompletionScreenBaseActivity. createIntent delegates
 * to the shared IntentFactory, which targets this class and stores the meta data as a parcelable
 * extra.
 */
package com.galneno.ui.extendedlearningcompletionscreen;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;

import rosetta.DefaultArgsMarker;
import rosetta.Preconditions5;

public final class ExtendedLearningCompletionScreenLandscapeActivity
    extends ExtendedLearningCompletionScreenBaseActivity {

    /**
     * Single shared factory instance. The marker constructor only forwards to the private one and
     * ignores its argument, so null is passed.
     */
    public static final IntentFactory factory = new IntentFactory(null);

    public static final Intent createIntent(
        Context context,
        ExtendedLearningCompletionScreenMetaData extendedLearningCompletionScreenMetaData) {
        return factory.buildIntent(context, extendedLearningCompletionScreenMetaData);
    }

    public static final class IntentFactory {

        private IntentFactory() {
        }

        public IntentFactory(DefaultArgsMarker marker) {
            this();
        }

        public final Intent buildIntent(Context context,
            ExtendedLearningCompletionScreenMetaData extendedLearningCompletionScreenMetaData) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(extendedLearningCompletionScreenMetaData,
                "extendedLearningCompletionScreenMetaData");
            Intent intent = new Intent(context,
                ExtendedLearningCompletionScreenLandscapeActivity.class);
            // Uses the same extra key the base activity's loader reads; any other key makes the
            // first meta-data access throw ArgumentsNotPassedException.
            intent.putExtra("key_completion_screen_meta_data",
                extendedLearningCompletionScreenMetaData);
            return intent;
        }
    }
}
