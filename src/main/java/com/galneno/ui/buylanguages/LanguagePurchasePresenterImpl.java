/*
 * initialize first reports where the user came from and then asks the router to show the
 * subscription screen, choosing the free-trial variant for two specific sources. A null source
 * skips the report but still routes, as a non-free-trial case. Most constructor dependencies only
 * feed SessionPresenter; router and analytics are the only two this class uses itself.
 */
package com.galneno.ui.buylanguages;

import com.galneno.SessionView;
import com.galneno.SessionPresenter;
import com.galneno.analytics.ScreenName;
import com.galneno.application.GalneNoApplication;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.domain.interactor.LessonInteractor;
import com.galneno.domain.interactor.StopAllInteractor;
import com.galneno.ui.deeplinking.DeepLinkData;

import rosetta.AnalyticsTracker2;
import rosetta.CompletableAdapter3;
import rosetta.CoursesInteractor;
import rosetta.LimitProvider;
import rosetta.OnlineStatusProvider;
import rosetta.LearningSessionManager;
import rosetta.TrainingPlanView;

import rx.Scheduler;

/**
 * Presenter for {@link LanguagePurchaseActivity}: reports the screen source and routes to the
 * purchase screen.
 */
public final class LanguagePurchasePresenterImpl extends SessionPresenter<SessionView> implements
        LanguagePurchasePresenter {

    private final TrainingPlanView router;
    private final com.galneno.analytics.AnalyticsTracker analytics;

    public LanguagePurchasePresenterImpl(
            final OnlineStatusProvider onlineStatusProvider,
            final LearningSessionManager sessionManager,
            final Scheduler databaseReadScheduler,
            final Scheduler databaseWriteScheduler,
            final StopAllInteractor stopAllInteractor,
            final CoursesInteractor coursesInteractor,
            final LessonInteractor lessonInteractor,
            final LimitProvider limitProvider,
            final CompletableAdapter3 completableAdapter,
            final GalneNoApplication application,
            final RetryScheduler retryScheduler,
            final ResourceProvider resourceProvider,
            final TrainingPlanView router,
            final AnalyticsTracker2 analyticsLogger2,
            final com.galneno.analytics.AnalyticsTracker analytics) {
        // Every dependency except router and analytics is forwarded to SessionPresenter.
        super(onlineStatusProvider, sessionManager, databaseReadScheduler, databaseWriteScheduler,
                stopAllInteractor, lessonInteractor, coursesInteractor, limitProvider, completableAdapter, application,
                retryScheduler, resourceProvider, analyticsLogger2);

        this.router = router;
        this.analytics = analytics;
    }

    @Override
    public void initialize(final ScreenName screenSource, final DeepLinkData deepLinkData) {
        // Reporting runs before routing, and routing still runs when the report was skipped.
        reportScreenSource(screenSource);
        routeToPurchase(screenSource, deepLinkData);
    }

    /**
     * Route to "Buy Now" screen depending on data provided
     *
     * @param source       navigation source
     * @param deepLinkData deep link data
     */
    private void routeToPurchase(final ScreenName source, final DeepLinkData deepLinkData) {
        final boolean isFreeTrial = isFreeTrialSource(source);

        // deepLinkData is passed through untouched; only the free-trial flag is derived here.
        router.showBuyLanguageSubscriptions(isFreeTrial, deepLinkData);
    }

    /**
     * Reports screen source for "Buy Now" screen.
     */
    private void reportScreenSource(final ScreenName source) {
        if (source == null) {
            // Returning early keeps source.getValue() from being called on null; the message goes
            // through the inherited logToCrashlytics.
            logToCrashlytics("Buy Now screen event not reported because source is null");
            return;
        }
        // The source's value string is what gets recorded through trackOfflineSync.
        analytics.trackOfflineSync(source.getValue());
    }

    /**
     * Checks if source is VANISHING_FREE_TRIAL or AFTER_AUTHENTICATION.
     *
     * @param source source
     * @return true if source is one of these two
     */
    private boolean isFreeTrialSource(final ScreenName source) {
        // A null source is unequal to both constants, so it counts as a non-free-trial source.
        return source == ScreenName.VANISHING_FREE_TRIAL
                || source == ScreenName.AFTER_AUTHENTICATION;
    }

}
