/*
 * Base presenter that loads the user's capability set, subscribing on one scheduler and reacting
 * on the other: subclasses decide through hasResults whether the set warrants showResults;
 * otherwise finishWithoutResults runs, which by default hides the progress dialog. At most one
 * load subscription is held, and starting a new load, receiving a result or receiving an error
 * each cancel the held one.
 */
package rosetta;

import java.util.Map;
import java.util.Set;

import rx.Scheduler;
import rx.Subscription;
import rx.subscriptions.Subscriptions;

/**
 * Convenience class that encapsulates boiler plate Rx subscription logic.
 */
public abstract class SubscriptionPresenter implements RequestInterceptor {
    /**
     * Starts as an already-unsubscribed placeholder so unsubscribeCurrent never meets null, even
     * before the first handle call.
     */
    private Subscription subscription = Subscriptions.unsubscribed();
    private final com.galneno.domain.interactor.UserCapabilityInteractor useCase;
    private final AnalyticsLogger2 errorReporter;
    private final Scheduler subscribeScheduler;
    private final Scheduler observeScheduler;

    public SubscriptionPresenter(com.galneno.domain.interactor.UserCapabilityInteractor useCase,
                                 AnalyticsLogger2 errorReporter,
                                 Scheduler subscribeScheduler,
                                 Scheduler observeScheduler) {
        this.useCase = useCase;
        this.errorReporter = errorReporter;
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
    }

    private void unsubscribeCurrent() {
        subscription.unsubscribe();
        subscription = Subscriptions.unsubscribed();
    }

    private void handleResults(Set<OfflineFeature> offlineFeatures,
                               TrainingPlanView mainView) {
        unsubscribeCurrent();
        if (hasResults(offlineFeatures)) {
            showResults(mainView);
        } else {
            finishWithoutResults(mainView);
        }

    }

    /**
     * Errors are logged through the analytics logger and then treated like an empty result, so the
     * view is finished the same way.
     */
    private void handleError(Throwable throwable, TrainingPlanView mainView) {
        unsubscribeCurrent();
        errorReporter.logException(throwable);
        finishWithoutResults(mainView);
    }

    @Override
    public void handle(TrainingPlanView mainView, Map<String, String> pushNotification) {
        // Cancels any load still running before starting another, so a stale result cannot reach
        // the view after a newer handle call.
        unsubscribeCurrent();
        this.subscription = useCase.loadCapabilities()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(offlineFeatures -> handleResults(offlineFeatures, mainView),
                        throwable -> handleError(throwable, mainView));
    }

    protected abstract boolean hasResults(Set<OfflineFeature> offlineFeatures);

    protected void finishWithoutResults(TrainingPlanView mainView) {
        mainView.hideProgressDialog();
    }

    protected abstract void showResults(TrainingPlanView mainView);
}
