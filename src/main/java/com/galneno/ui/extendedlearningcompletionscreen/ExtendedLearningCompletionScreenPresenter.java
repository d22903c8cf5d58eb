/*
 * Drives the completion screen once the fragment has supplied the exercise type. onStart queues a
 * two-second delayed navigation and at once reports the browse-tab analytics event for that type.
 * When the delay ends, the type's start trigger is sent to the screen event handler, if there is
 * one. After that, the TrainingPlanView from routerProvider runs if present. setExerciseType must
 * come before onStart, because both type mappings throw while exerciseType is unset.
 */
package com.galneno.ui.extendedlearningcompletionscreen;

import kotlin.jvm.internal.Intrinsics;
import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.BasePresenter;
import com.galneno.core.BaseView;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;

import javax.inject.Named;

import kotlin.NoWhenBranchMatchedException;

import rosetta.ActivityRouter;
import rosetta.AnalyticsTracker2;
import rosetta.ExitRouter;
import rosetta.OnlineStatusProvider;
import rosetta.Preconditions5;
import rosetta.ScreenEventHandler;
import rosetta.TrainingPlanView;

import rx.Scheduler;

public final class ExtendedLearningCompletionScreenPresenter extends
    BasePresenter<BaseView> implements ExtendedLearningCompletionScreenView {

    /**
     * Null until setExerciseType runs; both mapping methods throw
     * UninitializedPropertyAccessException while it is null.
     */
    private ExtendedLearningCompletionScreenMetaData.ExerciseType exerciseType;
    private final ActivityRouter routerProvider;
    private final AnalyticsTracker analyticsWrapper;
    private final ExitRouter purchaseScreenBullyProvider;

    /**
     * Maps each ExerciseType to the analytics source with the same name.
     */
    private AnalyticsTracker.ExtendedLearningSource getAnalyticsExerciseType() {
        ExtendedLearningCompletionScreenMetaData.ExerciseType exerciseType = this.exerciseType;
        AnalyticsTracker.ExtendedLearningSource source;
        if (exerciseType != null) {
            switch (exerciseType) {
                case AUDIO_COMPANION:
                    source = AnalyticsTracker.ExtendedLearningSource.AUDIO_COMPANION;
                    break;
                case PHRASEBOOK:
                    source = AnalyticsTracker.ExtendedLearningSource.PHRASEBOOK;
                    break;
                case STORIES:
                    source = AnalyticsTracker.ExtendedLearningSource.STORIES;
                    break;
                default:
                    // Unreachable for the three current constants; a constant added without a case
                    // here throws NoWhenBranchMatchedException.
                    throw new NoWhenBranchMatchedException();
            }

            return source;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("exerciseType");
            throw null;
        }
    }

    private void trackExerciseType() {
        this.analyticsWrapper.trackBrowseTab(this.getAnalyticsExerciseType());
    }

    // Leaves the completion screen after a two second delay.
    private void scheduleNavigation() {
        // The delay is 2000 ms through BasePresenter.scheduleDelayed. Inside the callback, the
        // trigger is sent before the navigation runs.
        this.scheduleDelayed(2000L,  () -> {
            this.trackPurchaseBully();
            // When routerProvider.get() holds no value, ifPresent does nothing and no navigation
            // happens.
            this.routerProvider.get().ifPresent(TrainingPlanView::execute);
        });
    }

    private void trackPurchaseBully() {
        ExtendedLearningCompletionScreenMetaData.ExerciseType exerciseType = this.exerciseType;
        if (exerciseType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exerciseType");
            throw null;
        }
        ScreenEventHandler.Event event;
        switch (exerciseType) {
            case AUDIO_COMPANION:
                event = ScreenEventHandler.Event.AudioCompanionStartTrigger.INSTANCE;
                break;
            case PHRASEBOOK:
                event = ScreenEventHandler.Event.PhrasebookStartTrigger.INSTANCE;
                break;
            case STORIES:
                event = ScreenEventHandler.Event.StoriesStartTrigger.INSTANCE;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // With a null handler the trigger is dropped, and the scheduled navigation still proceeds.
        ScreenEventHandler handler = this.purchaseScreenBullyProvider.getPresenter();
        if (handler != null) {
            handler.handleEvent(event);
        }

    }

    @Override
    public void setExerciseType(ExtendedLearningCompletionScreenMetaData.ExerciseType type) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        this.exerciseType = type;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Navigation is queued before tracking, so if exerciseType is unset, the delayed task is
        // already scheduled when trackExerciseType throws.
        scheduleNavigation();
        trackExerciseType();
    }

    public ExtendedLearningCompletionScreenPresenter(OnlineStatusProvider connectivityReceiver,
        @Named("main_scheduler") Scheduler observerScheduler, @Named("background_scheduler")
            Scheduler subscriberScheduler, RetryScheduler rxUtils,
        ResourceProvider resourceUtils, AnalyticsTracker2 mainErrorHandler,
        ActivityRouter routerProvider, AnalyticsTracker analyticsWrapper,
        ExitRouter purchaseScreenBullyProvider) {
        // Java requires the super call first, so the null checks run after BasePresenter receives
        // its six dependencies. Only the last three dependencies are kept in this class.
        super(connectivityReceiver, observerScheduler, subscriberScheduler, rxUtils, resourceUtils,
            mainErrorHandler);
        Intrinsics.checkParameterIsNotNull(connectivityReceiver, "connectivityReceiver");
        Intrinsics.checkParameterIsNotNull(observerScheduler, "observerScheduler");
        Intrinsics.checkParameterIsNotNull(subscriberScheduler, "subscriberScheduler");
        Intrinsics.checkParameterIsNotNull(rxUtils, "rxUtils");
        Intrinsics.checkParameterIsNotNull(resourceUtils, "resourceUtils");
        Intrinsics.checkParameterIsNotNull(mainErrorHandler, "mainErrorHandler");
        Intrinsics.checkParameterIsNotNull(routerProvider, "routerProvider");
        Intrinsics.checkParameterIsNotNull(analyticsWrapper, "analyticsWrapper");
        Intrinsics.checkParameterIsNotNull(purchaseScreenBullyProvider, "purchaseScreenBullyProvider");
        this.routerProvider = routerProvider;
        this.analyticsWrapper = analyticsWrapper;
        this.purchaseScreenBullyProvider = purchaseScreenBullyProvider;
    }
}
