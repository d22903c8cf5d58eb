/*
 * Forwards entry clicks and back presses to the router. On every onStart it subscribes to
 * analytics.observeProperties() and turns each emission into DeeplinkCredentials through
 * dataMapper.create. Any result other than the EMPTY instance is turned into a deeplink by
 * welcomeRouter and opened through view. Errors are passed to the base class's logException.
 */
package com.galneno.ui.onboarding;

import android.graphics.Point;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.BasePresenter;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.BaseView;
import com.galneno.ui.welcome.AppsFlyerDeeplinkMapper;

import rosetta.AnalyticsTracker2;
import rosetta.DeeplinkCredentials;
import rosetta.OnlineStatusProvider;
import rosetta.RequestFactory;
import rosetta.TrainingPlanView;

import rx.Scheduler;

public final class OnboardingPresenterImpl extends BasePresenter<BaseView> implements OnboardingPresenter
{

    private final OnboardingRouter router;
    private final AppsFlyerDeeplinkMapper welcomeRouter;
    private final TrainingPlanView view;
    private final RequestFactory dataMapper;
    private final AnalyticsTracker analytics;

    public OnboardingPresenterImpl(OnlineStatusProvider onlineStatusProvider,
                                   OnboardingRouter router,
                                   Scheduler subscribeScheduler,
                                   Scheduler observeScheduler,
                                   RetryScheduler retryScheduler,
                                   ResourceProvider resourceProvider,
                                   AnalyticsTracker2 crashReporter,
                                   AnalyticsTracker analytics,
                                   RequestFactory dataMapper,
                                   AppsFlyerDeeplinkMapper welcomeRouter,
                                   TrainingPlanView view)
    {
        // The two Scheduler arguments are handed to BasePresenter in the order observeScheduler,
        // subscribeScheduler; loadData reads subscribeScheduler and observeScheduler rather than
        // keeping its own copies.
        super(onlineStatusProvider, observeScheduler, subscribeScheduler,
                retryScheduler, resourceProvider, crashReporter);
        this.router = router;
        this.analytics = analytics;
        this.dataMapper = dataMapper;
        this.welcomeRouter = welcomeRouter;
        this.view = view;
    }

    /**
     * Compares by reference, so only the EMPTY instance itself is skipped; a distinct but equal
     * empty value would still be opened.
     */
    private void handleResult(DeeplinkCredentials deepLink)
    {
        if (deepLink != DeeplinkCredentials.EMPTY)
        {
            view.openDeepLink(welcomeRouter.toDeeplink(deepLink));
        }
    }

    /**
     * In RxJava 1 an error ends the subscription, so no further results arrive until the next
     * onStart subscribes again.
     */
    private void logLoadError(Throwable error)
    {
        logException(error);
    }

    /**
     * Every value observeProperties emits is mapped and handled on its own, so one subscription
     * can call handleResult many times.
     */
    private void loadData()
    {
        // Work runs on subscribeScheduler, and handleResult runs on observeScheduler.
        addSubscription(analytics.observeProperties()
                .map(dataMapper::create)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(this::handleResult, this::logLoadError));
    }

    @Override
    public void onEntryClicked(Point coordinates)
    {
        // The coordinates are passed on unchanged; the router shown here does not use them.
        router.showLanguageSelection(coordinates);
    }

    @Override
    public void handleBack()
    {
        // Whether this pops a fragment or leaves the screen is decided by the router.
        router.goBack();
    }

    /**
     * Runs after super.onStart(). Each resume subscribes to the analytics event map again.
     */
    @Override
    public void onStart()
    {
        super.onStart();
        loadData();
    }
}
