/*
 * Presenter for the manage-subscriptions screen. On each start it runs the subscriber use case and
 * passes the boolean result to the view, which shows or hides the subscriber cards. The web button
 * fetches a URL from an interactor and opens it. The store button opens a fixed subscriptions page
 * and falls back to a store listing. Background work runs on the subscribe scheduler, results
 * arrive on the observe scheduler, and each Rx subscription is registered with the base presenter
 * through addSubscription.
 */
package com.galneno.ui.settings.language;

import android.content.ActivityNotFoundException;

import com.galneno.core.BasePresenter;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.domain.interactor.GetSubscribeOnWebUrlInteractor;

import rosetta.AnalyticsTracker2;
import rosetta.GooglePlaySubscriberUseCase;
import rosetta.OnlineStatusProvider;
import rosetta.ActivityRouter;

import rx.Scheduler;

public final class ManageSubscriptionsPresenterImpl extends BasePresenter<ManageSubscriptionsView>
        implements ManageSubscriptionsPresenter {

    private final GetSubscribeOnWebUrlInteractor subscriptionsInteractor;
    private final ActivityRouter urlOpener;
    private final GooglePlaySubscriberUseCase tracker;

    public ManageSubscriptionsPresenterImpl(
            final OnlineStatusProvider onlineStatusProvider,
            final Scheduler subscribeScheduler,
            final Scheduler observeScheduler,
            final RetryScheduler retryScheduler,
            final ResourceProvider resourceProvider,
            final ActivityRouter urlOpener,
            final GetSubscribeOnWebUrlInteractor subscriptionsInteractor,
            final AnalyticsTracker2 analyticsTracker,
            final GooglePlaySubscriberUseCase tracker
    ) {
        super(onlineStatusProvider,
                subscribeScheduler, observeScheduler,
                retryScheduler,
                resourceProvider,
                analyticsTracker);

        this.urlOpener = urlOpener;
        this.subscriptionsInteractor = subscriptionsInteractor;
        this.tracker = tracker;
    }

    private void openUrl(String url) {
        // Pages open through the navigator that the router hands to its subscribe callback.
        urlOpener.subscribe(navigator -> navigator.openUrlInChrome(url));
    }

    private void notifyPlatformVisibility(Boolean visible) {
        // Takes the use case result and passes it to the view through withView.
        withView(view -> view.setPlatformSubscribersVisible(visible));
    }

    private void loadSubscriptionState() {
        // Errors here are only logged, so the cards keep their current visibility.
        // subscribeOnTheWeb, by contrast, routes its errors to handleError.
        addSubscription(tracker.execute()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(this::notifyPlatformVisibility, this::logException));
    }

    @Override
    public void subscribeOnTheWeb() {
        // Each tap starts a new request. The URL opens only when the interactor emits it, and
        // failures go to handleError.
        addSubscription(subscriptionsInteractor.execute()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(this::openUrl, this::handleError));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart on every start, so the card visibility is refreshed each time
        // the screen resumes.
        loadSubscriptionState();
    }

    @Override
    public void manageInGooglePlay() {
        // Only an ActivityNotFoundException thrown synchronously by subscribe triggers the fallback
        // below.
        try {
            urlOpener.subscribe(navigator -> navigator.openUrlInChrome("https://play.google.com/store/account/subscriptions?id=com.example.courseapp"));
        } catch (ActivityNotFoundException e) {
            // Falls back to the store listing when the subscriptions page can't be opened
            urlOpener.subscribe(navigator -> navigator.openUrlInChrome("http://play.google.com/store/apps/details?id=com.example.courseapp"));
        }
    }
}
