/*
 * On start, subscribes to the property maps emitted by the analytics tracker and turns each map
 * into deep link credentials with the request factory. Credentials other than
 * DeeplinkCredentials.EMPTY are mapped to a deep link and opened through the router. Any stream
 * error is passed to the base presenter's logException and ends that subscription. The
 * subscription is handed to the base presenter through addSubscription, and each onStart call
 * creates a new one.
 */
package com.galneno.ui.signin;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.BasePresenter;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.BaseView;
import com.galneno.ui.welcome.AppsFlyerDeeplinkMapper;

import java.util.Map;

import rosetta.AnalyticsTracker2;
import rosetta.DeeplinkCredentials;
import rosetta.OnlineStatusProvider;
import rosetta.Preconditions5;
import rosetta.RequestFactory;
import rosetta.TrainingPlanView;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Func1;

/**
 * Deep link attribution
 */
public final class DeepLinkAttributionPresenter extends BasePresenter<BaseView> implements SignInActivityView {
    /**
     * Source of the property-map stream read in subscribeToAttribution.
     */
    private final AnalyticsTracker analyticsWrapper;
    /**
     * Converts each raw property map into DeeplinkCredentials.
     */
    private final RequestFactory attributionParser;
    private final TrainingPlanView router;
    /**
     * Turns non-empty credentials into the deep link that the router opens.
     */
    private final AppsFlyerDeeplinkMapper welcomeScreenDeepLinkMapper;

    public DeepLinkAttributionPresenter(
            AnalyticsTracker analyticsWrapper,
            RequestFactory attributionParser,
            TrainingPlanView router,
            AppsFlyerDeeplinkMapper welcomeScreenDeepLinkMapper,
            OnlineStatusProvider connectivityReceiver,
            Scheduler observeScheduler,
            Scheduler subscribeScheduler,
            RetryScheduler rxUtils,
            ResourceProvider resourceUtils,
            AnalyticsTracker2 mainErrorHandler) {
        // The base class receives the connectivity, scheduling, retry, resource and error-handling
        // collaborators; Java requires this call before any other statement, so the null checks
        // below run after it.
        super(connectivityReceiver, observeScheduler, subscribeScheduler, rxUtils, resourceUtils, mainErrorHandler);
        // Every constructor argument goes through checkNotNullParameter with its own parameter
        // name, including those that are only passed to super.
        Preconditions5.checkNotNullParameter(analyticsWrapper, "analyticsWrapper");
        Preconditions5.checkNotNullParameter(attributionParser, "attributionParser");
        Preconditions5.checkNotNullParameter(router, "router");
        Preconditions5.checkNotNullParameter(welcomeScreenDeepLinkMapper, "welcomeScreenDeepLinkMapper");
        Preconditions5.checkNotNullParameter(connectivityReceiver, "connectivityReceiver");
        Preconditions5.checkNotNullParameter(observeScheduler, "observeScheduler");
        Preconditions5.checkNotNullParameter(subscribeScheduler, "subscribeScheduler");
        Preconditions5.checkNotNullParameter(rxUtils, "rxUtils");
        Preconditions5.checkNotNullParameter(resourceUtils, "resourceUtils");
        Preconditions5.checkNotNullParameter(mainErrorHandler, "mainErrorHandler");

        this.analyticsWrapper = analyticsWrapper;
        this.attributionParser = attributionParser;
        this.router = router;
        this.welcomeScreenDeepLinkMapper = welcomeScreenDeepLinkMapper;
    }

    /**
     * Only credentials that differ from DeeplinkCredentials.EMPTY, compared with
     * Preconditions5.areEqual, are mapped and opened; the EMPTY value leads to no navigation.
     */
    private final void routeToAttributedScreen(DeeplinkCredentials deeplinkCredentials) {
        if (!Preconditions5.areEqual(deeplinkCredentials, DeeplinkCredentials.EMPTY)) {
            router.openDeepLink(welcomeScreenDeepLinkMapper.toDeeplink(deeplinkCredentials));
        }
    }

    /**
     * Errors are only logged; no message is shown and nothing retries, and the Rx stream has
     * already terminated when this runs.
     */
    private final void handleAttributionError(Throwable e) {
        logException(e);
    }

    /**
     * Each event map from analytics is parsed into credentials and may route to a screen. Work is
     * subscribed on the subscribe scheduler and routing runs on the observe scheduler. An error ends
     * the subscription, and later event maps are not handled.
     */
    private final void subscribeToAttribution() {
        // The Observable is raw, so elements are cast to Map in map and to DeeplinkCredentials and
        // Throwable in the subscribe callbacks.
        Observable observable = analyticsWrapper.observeProperties();
        // The lambda captures this local rather than reading the field through this.
        RequestFactory attributionParser = this.attributionParser;
        addSubscription(observable.map((Func1<Map, DeeplinkCredentials>) map -> attributionParser.create(map))
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(credentials -> routeToAttributedScreen((DeeplinkCredentials) credentials),
                        error -> handleAttributionError((Throwable) error)));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each call adds a new subscription through addSubscription.
        subscribeToAttribution();
    }
}
