/*
 * Hosts the completion screen. Injection fills the router first; then onCreate sets the layout and
 * asks the router to show the completion fragment. It does so only on a fresh start, passing meta
 * data read lazily from the launching intent. The two activities in this package extend this class
 * and add only intent factories that target their own class.
 */
package com.galneno.ui.extendedlearningcompletionscreen;

import kotlin.jvm.internal.Intrinsics;
import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Intent;
import android.os.Bundle;

import com.galneno.core.ArgumentsNotPassedException;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;

import rosetta.AppComponent4;
import rosetta.BaseActivity;
import kotlin.jvm.internal.Lambda;
import rosetta.Preconditions5;
import rosetta.TrainingPlanView;
import kotlin.jvm.functions.Function0;

public abstract class ExtendedLearningCompletionScreenBaseActivity extends BaseActivity {

    @Inject
    public TrainingPlanView router;
    /**
     * Resolved on the first getValue call and cached afterwards; a missing intent or extra makes
     * that first call throw ArgumentsNotPassedException.
     */
    private final Lazy<ExtendedLearningCompletionScreenMetaData> metaDataLazy = LazyKt.lazy(
        new IntentMetaDataLoader());

    private ExtendedLearningCompletionScreenMetaData getMetaData() {
        return metaDataLazy.getValue();
    }

    @Override
    protected void injectComponent(AppComponent4 activityComponent) {
        Intrinsics.checkParameterIsNotNull(activityComponent, "activityComponent");
        activityComponent.injectExtendedLearningCompletion(this);
    }

    /**
     * Throws UninitializedPropertyAccessException when called before injectComponent has filled
     * the field.
     */
    public final TrainingPlanView getRouter() {
        TrainingPlanView router = this.router;
        if (router != null) {
            return router;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("router");
            throw null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_extended_learning_completion_screen);
        // Skipped when saved state exists, i.e. on recreation, so the fragment is requested only
        // on the first creation of this activity.
        if (savedInstanceState == null) {
            this.getRouter().showExtendedLearningFragment(this.getMetaData());
        }
    }

    // Reads the meta data passed with the launching intent.
    private final class IntentMetaDataLoader extends Lambda<ExtendedLearningCompletionScreenMetaData> implements Function0<ExtendedLearningCompletionScreenMetaData> {

        IntentMetaDataLoader() {
            super(0);
        }

        @Override
        public final ExtendedLearningCompletionScreenMetaData invoke() {
            Intent localIntent = getIntent();
            // A null intent and a missing extra both produce null here and so end in the exception
            // below.
            ExtendedLearningCompletionScreenMetaData metaData = localIntent != null ? ((ExtendedLearningCompletionScreenMetaData) localIntent.getParcelableExtra("key_completion_screen_meta_data")) : null;
            if (metaData != null) {
                return metaData;
            } else {
                throw new ArgumentsNotPassedException("Arguments are not passed to activity");
            }
        }
    }
}
