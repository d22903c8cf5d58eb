/*
 * Presenter that decides whether the restore-purchase control is shown and handles its clicks. On
 * each start it loads the user type on the subscribe scheduler and delivers the result on the
 * observe scheduler. It shows the control for any type except INSTITUTIONAL. Load errors go to the
 * base class's handleError, and clicks are delegated to the PurchaseRestorer's reset.
 */
package com.galneno.ui.view.restorepurchase;

import com.galneno.core.BasePresenter;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.domain.interactor.UserTypeInteractor;
import com.galneno.domain.PurchaseRestorer;
import com.galneno.userlib.UserType;

import rosetta.AnalyticsTracker2;
import rosetta.OnlineStatusProvider;

import rx.Scheduler;

public final class RestorePurchasePresenterImpl extends BasePresenter<RestorePurchaseView> implements RestorePurchasePresenter {

    private final UserTypeInteractor interactor;
    private final PurchaseRestorer restorePurchaseInteractor;

    public RestorePurchasePresenterImpl(final OnlineStatusProvider onlineStatusProvider,
                                        final Scheduler mainScheduler,
                                        final Scheduler backgroundScheduler,
                                        final RetryScheduler retryScheduler,
                                        final ResourceProvider resourceProvider,
                                        final UserTypeInteractor interactor,
                                        final PurchaseRestorer restorePurchaseInteractor,
                                        final AnalyticsTracker2 analyticsTracker) {
        // Shared dependencies go to BasePresenter. Only the user-type interactor and the purchase
        // restorer are kept in this class.
        super(onlineStatusProvider,
                mainScheduler,
                backgroundScheduler,
                retryScheduler,
                resourceProvider,
                analyticsTracker);

        this.interactor = interactor;
        this.restorePurchaseInteractor = restorePurchaseInteractor;

    }

    @Override
    public void onStart() {
        super.onStart();

        // The load runs on every start, and the button starts the presenter each time it attaches.
        // Visibility is therefore worked out again on each attach.
        load();
    }

    @Override
    public void restorePurchase() {
        // This method only calls reset on the restorer and makes no view callback of its own.
        restorePurchaseInteractor.reset();
    }

    private void load() {
        // The load runs on the background (subscribe) scheduler and results arrive on the main
        // (observe) scheduler, because updateVisibility touches views. Failures go to handleError.
        addSubscription(interactor.load()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(this::updateVisibility, this::handleError));
    }

    private void updateVisibility(final UserType userType) {
        // The result is applied through withView to the attached view.
        withView(view -> view.setVisible(shouldShowButton(userType)));
    }

    private boolean shouldShowButton(final UserType userType) {
        // Example: INSTITUTIONAL gives false, so the control stays GONE. Every other UserType
        // value gives true.
        return userType != UserType.INSTITUTIONAL;
    }
}
