/*
 * Runs purchase restoration and publishes its progress as RestoreState values. reset() cancels any
 * earlier run, emits RESTORING and checks connectivity through the session repository; when
 * online, it asks the resolver to restore with a 15-second timeout. The result, a failure and
 * being offline each map to a final state. restore(override) is a separate path that returns the
 * boolean outcome directly and never touches the state stream. Both in-flight subscriptions share
 * one CompositeSubscription, so a new reset or a result clears them together.
 */
package com.galneno;

import com.galneno.domain.PurchaseRestorer;
import com.galneno.exceptions.PurchaseRestoreException;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import rosetta.AnalyticsLogger2;
import rosetta.Resolver;
import rosetta.SessionRepository;

import rx.Observable;
import rx.Scheduler;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

/**
 * Handles requests to restore purchases.
 */
public final class RestorePurchasesController implements PurchaseRestorer {

    private final Resolver purchaseService;
    private final Scheduler scheduler;
    private final AnalyticsLogger2 errorReporter;
    private final SessionRepository restoreService;
    /**
     * PublishSubject keeps no last value, so observers see only the states emitted after they
     * subscribe.
     */
    private final PublishSubject<RestoreState> stateSubject = PublishSubject.create();
    private CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Creates a {@link RestorePurchasesController}.
     */
    public RestorePurchasesController(
            Resolver purchaseService,
            Scheduler scheduler,
            AnalyticsLogger2 errorReporter,
            SessionRepository restoreService) {

        this.purchaseService = purchaseService;
        this.scheduler = scheduler;
        this.errorReporter = errorReporter;
        this.restoreService = restoreService;

        emitState(RestoreState.IDLE);
    }

    private void clearSubscriptions() {
        subscriptions.clear();
    }

    private void verifyConnection(boolean connected) {
        if (connected) {
            // Added to the same composite as the connectivity check, so a later reset() or the
            // result handler cancels it.
            subscriptions.add(
                    purchaseService.restorePurchases(true)
                            .timeout(15, TimeUnit.SECONDS)
                            .subscribeOn(scheduler)
                            .observeOn(scheduler)
                            .subscribe(this::onRestoreResult, this::onRestoreFailure));
        } else {
            emitState(RestoreState.NO_INTERNET);
        }
    }

    private void onRestoreError(Throwable error) {
        emitState(RestoreState.ERROR);
        errorReporter.logException(error);
    }

    private void onRestoreResult(boolean result) {
        // true means something was restored; false maps to NOTHING_TO_RESTORE rather than to an
        // error.
        emitState(result ? RestoreState.SUCCESSFUL : RestoreState.NOTHING_TO_RESTORE);
        clearSubscriptions();
    }

    private void onRestoreFailure(Throwable error) {
        errorReporter.logException(new PurchaseRestoreException(error));

        // A timeout counts as a network problem: a call still pending after 15 seconds fails with
        // TimeoutException and ends in NO_INTERNET, not ERROR.
        if (isNetworkError(error)) {
            emitState(RestoreState.NO_INTERNET);
        } else {
            emitState(RestoreState.ERROR);
        }
    }

    private void emitState(RestoreState state) {
        stateSubject.onNext(state);
    }

    @Override
    public void reset() {
        // CompositeSubscription.clear() unsubscribes earlier work but leaves the composite usable,
        // which the add below relies on.
        clearSubscriptions();

        emitState(RestoreState.RESTORING);
        subscriptions.add(
                restoreService.isConnected()
                        .subscribeOn(scheduler)
                        .observeOn(scheduler)
                        .subscribe(this::verifyConnection, this::onRestoreError));
    }

    @Override
    public Observable<Boolean> restore(boolean override) {
        return purchaseService.restorePurchases(override)
                .timeout(15, TimeUnit.SECONDS)
                .onErrorResumeNext(e -> {
                    errorReporter.logException(new PurchaseRestoreException(e));
                    return Observable.just(false); // false for error
                });
    }

    @Override
    public Observable<RestoreState> observeState() {
        return stateSubject;
    }

    /**
     * Checks whether {@code error} is connectivity related.
     */
    protected boolean isNetworkError(Throwable error) {
        return restoreService.isNetworkError(error) || error instanceof TimeoutException;
    }
}
