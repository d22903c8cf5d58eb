/*
 * Presenter for the feedback screen that implements RsTvFeedbackView. It turns the fragment's send
 * and close requests into calls on the TrainingView returned by rsTvRouterProvider. The router is
 * fetched fresh on each call, and the request is dropped silently when the provider returns null.
 * Every detach of the view also reports trackTimeout to analytics. The constructor passes the
 * shared dependencies on to BasePresenter.
 */
package com.galneno.rstv.ui.feedback;

import androidx.annotation.NonNull;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.BasePresenter;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;

import javax.inject.Named;

import rosetta.AnalyticsTracker2;
import rosetta.LessonCompletionCallbacks;
import rosetta.OnlineStatusProvider;
import rosetta.Preconditions5;
import rosetta.RsTvRouterProvider;
import rosetta.TrainingView;

import rx.Scheduler;

public final class RsTvFeedbackPresenter extends BasePresenter<LessonCompletionCallbacks> implements RsTvFeedbackView {

    private final RsTvRouterProvider rsTvRouterProvider;
    private final AnalyticsTracker analytics;

    public RsTvFeedbackPresenter(@NonNull OnlineStatusProvider connectivityReceiver,
                                 @NonNull @Named(value = "main_scheduler") Scheduler observerScheduler,
                                 @Named(value = "background_scheduler") @NonNull Scheduler subscriberScheduler,
                                 @NonNull ResourceProvider resourceUtils,
                                 @NonNull RetryScheduler rxUtils,
                                 @NonNull AnalyticsTracker2 mainErrorHandler,
                                 @NonNull RsTvRouterProvider rsTvRouterProvider,
                                 @NonNull AnalyticsTracker analyticsWrapper) {
        // Java requires super to come first, so BasePresenter receives the values before the
        // checks below run. BasePresenter takes rxUtils before resourceUtils, the reverse of this
        // constructor's parameter order.
        super(connectivityReceiver, observerScheduler, subscriberScheduler, rxUtils, resourceUtils, mainErrorHandler);

        Preconditions5.checkNotNull(connectivityReceiver, "connectivityReceiver");
        Preconditions5.checkNotNull(observerScheduler, "observerScheduler");
        Preconditions5.checkNotNull(subscriberScheduler, "subscriberScheduler");
        Preconditions5.checkNotNull(resourceUtils, "resourceUtils");
        Preconditions5.checkNotNull(rxUtils, "rxUtils");
        Preconditions5.checkNotNull(mainErrorHandler, "mainErrorHandler");
        Preconditions5.checkNotNull(rsTvRouterProvider, "rsTvRouterProvider");
        Preconditions5.checkNotNull(analyticsWrapper, "analyticsWrapper");

        this.rsTvRouterProvider = rsTvRouterProvider;
        this.analytics = analyticsWrapper;
    }

    @Override
    public void sendFeedback(@NonNull String feedback) {
        Preconditions5.checkNotNull(feedback, "feedback");
        // The router is looked up on every call instead of being cached, so a router that changes
        // or disappears between calls is handled.
        TrainingView router = rsTvRouterProvider.get();

        if (router != null) {
            router.returnFeedbackResult(feedback);
        }

    }

    @Override
    public void detachView(LessonCompletionCallbacks view) {
        super.detachView(view);
        // Timeout tracking runs after the base detach has finished.
        analytics.trackTimeout();
    }

    @Override
    public void closeFeedback() {
        TrainingView router = rsTvRouterProvider.get();

        if (router != null) {
            router.close();
        }
    }
}
