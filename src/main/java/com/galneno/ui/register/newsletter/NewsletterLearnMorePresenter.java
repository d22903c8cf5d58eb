/*
 * Presenter behind the newsletter learn-more links; connectivity, scheduler, resource and
 * analytics dependencies go to BasePresenter, and both link actions go through the router.
 * openPrivacyPolicy loads a string from ProfileNameLoader.loadDisplayName on subscribeScheduler,
 * receives it on observeScheduler and passes it to sendEmail, which opens that string as a URL
 * through the router's openUrlInChrome; failures go to handleError. openPrivacyOfficerEmail loads
 * nothing and asks the router straight away to compose an email to a fixed address.
 */
package com.galneno.ui.register.newsletter;

import com.galneno.core.BasePresenter;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.BaseView;
import com.galneno.domain.interactor.ProfileNameLoader;

import rosetta.ActivityRouter;
import rosetta.AnalyticsTracker2;
import rosetta.OnlineStatusProvider;

import rx.Scheduler;

public final class NewsletterLearnMorePresenter extends BasePresenter<BaseView> implements LearnMorePresenter {

    private final ProfileNameLoader privacyPolicyInteractor;
    private final ActivityRouter router;


    public NewsletterLearnMorePresenter(OnlineStatusProvider onlineStatusProvider,
                                        Scheduler observeScheduler,
                                        Scheduler subscribeScheduler,
                                        RetryScheduler schedulers,
                                        ResourceProvider resourceUtils,
                                        ProfileNameLoader privacyPolicyInteractor,
                                        ActivityRouter router,
                                        AnalyticsTracker2 analyticsTracker) {
        super(onlineStatusProvider,
                observeScheduler,
                subscribeScheduler,
                schedulers,
                resourceUtils,
                analyticsTracker);

        this.privacyPolicyInteractor = privacyPolicyInteractor;
        this.router = router;
    }

    @Override
    public void openPrivacyPolicy() {
        // Each tap starts a fresh load, and the subscription is registered through BasePresenter's
        // addSubscription.
        addSubscription(privacyPolicyInteractor
        .loadDisplayName()
        .subscribeOn(subscribeScheduler)
        .observeOn(observeScheduler)
        .subscribe(this::sendEmail,
                this::handleError));
    }

    private void sendEmail (String recipient){
        router.subscribe(appRouter -> appRouter.openUrlInChrome(recipient));
    }

    @Override
    public void openPrivacyOfficerEmail() {
        router.subscribe(appRouter -> appRouter.sendEmail("data.protection@company.example"));
    }
}
