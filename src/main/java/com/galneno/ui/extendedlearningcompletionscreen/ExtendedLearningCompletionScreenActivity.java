/*
 * Builds the launch Intent for this activity, whose screen behaviour all comes from
 * ExtendedLearningCompletionScreenBaseActivity. Callers use createIntent, which delegates to the
 * shared IntentFactory. That factory puts the meta data into the intent as a parcelable extra.
 */
package com.galneno.ui.extendedlearningcompletionscreen;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;

import rosetta.DefaultArgsMarker;
import rosetta.Preconditions5;

public final class ExtendedLearningCompletionScreenActivity
    extends ExtendedLearningCompletionScreenBaseActivity {

    /**
     * Single shared factory instance. The DefaultArgsMarker constructor is the public way to reach
     * the private one, and it ignores its argument, so null is passed.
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
            // The extra key must match the key that the base activity's IntentMetaDataLoader
            // reads, otherwise the screen throws ArgumentsNotPassedException on first access to
            // the meta data.
            Intent intent = new Intent(context, ExtendedLearningCompletionScreenActivity.class);
            intent.putExtra("key_completion_screen_meta_data",
                extendedLearningCompletionScreenMetaData);
            return intent;
        }
    }
}
