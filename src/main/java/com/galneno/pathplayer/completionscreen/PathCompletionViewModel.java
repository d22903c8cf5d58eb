/*
 * Presenter for the path completion screen. Each onStart records an analytics event and asks the
 * router to show end-of-path content for the StartRequest's PurchaseRequest. It then schedules a
 * check with a delay of 2000 that fires the purchase-screen trigger if the completion flag is
 * still unset, and routes onward in either case. A back press does the same check-and-set, but
 * routes only when it set the flag itself. Because both paths share one CompletionState, whichever
 * runs first fires the trigger and the other skips it.
 */
package com.galneno.pathplayer.completionscreen;

import com.galneno.SessionPresenter;
import com.galneno.analytics.AnalyticsTracker;
import com.galneno.application.GalneNoApplication;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.domain.interactor.LessonInteractor;
import com.galneno.domain.interactor.StopAllInteractor;

import javax.inject.Named;

import rosetta.CoursesInteractor;
import rosetta.CompletableAdapter3;
import rosetta.LimitProvider;
import rosetta.AnalyticsTracker2;
import rosetta.OnlineStatusProvider;
import rosetta.Preconditions5;
import rosetta.ScreenEventHandler;
import rosetta.LearningSessionManager;
import rosetta.TrainingPlanView;

import rx.Scheduler;

public final class PathCompletionViewModel extends SessionPresenter<com.galneno.SessionView> implements PathCompletionPresenter {
    /**
     * Shared flag that decides whether the purchase trigger still needs to fire; it is read and
     * set by both the delayed check and onBackPressed.
     */
    private final CompletionState pathCompletionDataStore;
    private final AnalyticsTracker analyticsWrapper;
    private final ScreenEventHandler purchaseScreenBully;
    private final TrainingPlanView router;
    /**
     * Null until setStartRequest runs; getStartRequest refuses to hand out null.
     */
    private StartRequest startRequest;

    public PathCompletionViewModel(final CompletionState pathCompletionDataStore,
                                   final OnlineStatusProvider connectivityReceiver,
                                   final LearningSessionManager sessionManager,
                                   @Named("main_scheduler") final Scheduler observerScheduler,
                                   @Named("background_scheduler") final Scheduler subscriberScheduler,
                                   final StopAllInteractor killSessionUseCase,
                                   final LessonInteractor renewTrackingSessionUseCase,
                                   final CoursesInteractor getOfflineLanguageDownloadProgressUseCase,
                                   final LimitProvider getOfflineResourcesExpirationMessageUseCase,
                                   final CompletableAdapter3 disableOfflineResourcesExpirationMessageUseCase,
                                   final GalneNoApplication rosettaApplication,
                                   final ResourceProvider resourceUtils,
                                   final RetryScheduler rxUtils,
                                   final AnalyticsTracker2 mainErrorHandler,
                                   final TrainingPlanView router,
                                   final AnalyticsTracker analyticsWrapper,
                                   final ScreenEventHandler purchaseScreenBully) {
        // Java requires super to run first, so the base class receives its arguments before any of
        // the checks below have run.
        super(connectivityReceiver,
                    sessionManager,
                    observerScheduler,
                    subscriberScheduler,
                    killSessionUseCase,
                    renewTrackingSessionUseCase,
                    getOfflineLanguageDownloadProgressUseCase,
                    getOfflineResourcesExpirationMessageUseCase,
                    disableOfflineResourcesExpirationMessageUseCase,
                    rosettaApplication,
                    rxUtils,
                    resourceUtils,
                    mainErrorHandler);
        // Every argument is checked, including those that are only forwarded to the base class.
        Preconditions5.checkParameterIsNotNull(pathCompletionDataStore, "pathCompletionDataStore");
        Preconditions5.checkParameterIsNotNull(connectivityReceiver, "connectivityReceiver");
        Preconditions5.checkParameterIsNotNull(sessionManager, "sessionManager");
        Preconditions5.checkParameterIsNotNull(observerScheduler, "observerScheduler");
        Preconditions5.checkParameterIsNotNull(subscriberScheduler, "subscriberScheduler");
        Preconditions5.checkParameterIsNotNull(killSessionUseCase, "killSessionUseCase");
        Preconditions5.checkParameterIsNotNull(renewTrackingSessionUseCase, "renewTrackingSessionUseCase");
        Preconditions5.checkParameterIsNotNull(getOfflineLanguageDownloadProgressUseCase, "getOfflineLanguageDownloadProgressUseCase");
        Preconditions5.checkParameterIsNotNull(getOfflineResourcesExpirationMessageUseCase, "getOfflineResourcesExpirationMessageUseCase");
        Preconditions5.checkParameterIsNotNull(disableOfflineResourcesExpirationMessageUseCase, "disableOfflineResourcesExpirationMessageUseCase");
        Preconditions5.checkParameterIsNotNull(rosettaApplication, "rosettaApplication");
        Preconditions5.checkParameterIsNotNull(resourceUtils, "resourceUtils");
        Preconditions5.checkParameterIsNotNull(rxUtils, "rxUtils");
        Preconditions5.checkParameterIsNotNull(mainErrorHandler, "mainErrorHandler");
        Preconditions5.checkParameterIsNotNull(router, "router");
        Preconditions5.checkParameterIsNotNull(analyticsWrapper, "analyticsWrapper");
        Preconditions5.checkParameterIsNotNull(purchaseScreenBully, "purchaseScreenBully");
        this.pathCompletionDataStore = pathCompletionDataStore;
        this.router = router;
        this.analyticsWrapper = analyticsWrapper;
        this.purchaseScreenBully = purchaseScreenBully;
    }

    private final void startCompletionFlow() {
        this.analyticsWrapper.trackHomeShown();
        // getStartRequest throws if setStartRequest has not been called, so the activity must set
        // the request before the presenter starts.
        this.router.showEndOfPath(this.getStartRequest().getPathCompletion());
        final PathCompletionViewModel viewModel = this;
        // Each onStart schedules its own check. Example: two resumes give two checks; the first
        // fires the trigger and routes, and the second only routes, because the flag is already
        // set.
        this.scheduleDelayed(2000L, () -> checkPurchases(viewModel));
    }

    // Fires the purchase screen trigger once, then closes the completion screen.
    private static void checkPurchases(final PathCompletionViewModel viewModel) {
        if (!viewModel.pathCompletionDataStore.isCompleted()) {
            viewModel.pathCompletionDataStore.markCompleted();
            viewModel.purchaseScreenBully.handleEvent(ScreenEventHandler.Event.PathPlayerStartTrigger.INSTANCE);
        }

        // Runs whether or not the trigger fired, so every scheduled check ends in routing.
        viewModel.router.execute();
    }

    @Override
    public void onBackPressed() {
        // Unlike checkPurchases, router.execute sits inside the check, so once the flag is set a
        // back press leaves the routing to the activity's default back handling.
        if (!this.pathCompletionDataStore.isCompleted()) {
            this.pathCompletionDataStore.markCompleted();
            this.purchaseScreenBully.handleEvent(ScreenEventHandler.Event.PathPlayerStartTrigger.INSTANCE);
            this.router.execute();
        }

    }

    public final StartRequest getStartRequest() {
        StartRequest it = this.startRequest;

        if (it == null) {
            Preconditions5.throwUninitializedProperty("startRequest");
            throw null;
        }

        return it;
    }

    @Override
    public void setStartRequest(final StartRequest startRequest) {
        Preconditions5.checkParameterIsNotNull(startRequest, "startRequest");
        this.startRequest = startRequest;
    }

    @Override
    public void onStart() {
        // The base class starts first and then the completion flow runs; when this object is the
        // activity's presenter, that happens on every resume.
        super.onStart();
        this.startCompletionFlow();
    }
}
