/*
 * Each handle call cancels any pending course-status request and subscribes a new one, so the
 * handler keeps at most one live subscription. The status is loaded on the subscribe scheduler and
 * delivered on the observe scheduler. Both the success path and the error path drop the
 * subscription before they act. Subclasses supply canHandle, isFeatureEnabled and openScreen.
 */
package rosetta;

import com.galneno.domain.interactor.CourseStatusLoader;

import java.util.Map;

import rx.Scheduler;
import rx.Subscription;
import rx.subscriptions.Subscriptions;

/**
 * A deep link into one of the extras (phrasebook, stories): it opens the screen only when the
 * current course offers that extra to the user, else it just ends the link handling.
 */
public abstract class DeepLinkHandler implements RequestInterceptor {
    /**
     * Starts as an already-unsubscribed placeholder, so unsubscribeCurrent can run before the
     * first handle call.
     */
    private Subscription subscription = Subscriptions.unsubscribed();
    private final CourseStatusLoader courseStatusLoader;
    private final AnalyticsLogger2 errorReporter;
    private final Scheduler subscribeScheduler;
    private final Scheduler observeScheduler;

    public DeepLinkHandler(CourseStatusLoader courseStatusLoader, AnalyticsLogger2 errorReporter, Scheduler subscribeScheduler,
                           Scheduler observeScheduler) {
        this.courseStatusLoader = courseStatusLoader;
        this.errorReporter = errorReporter;
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
    }

    private void unsubscribeCurrent() {
        subscription.unsubscribe();
        // Replaces the spent subscription with a placeholder so later calls never act on it again.
        subscription = Subscriptions.unsubscribed();
    }

    private void handleAccess(CourseAccess access, TrainingPlanView mainView) {
        unsubscribeCurrent();
        if (isFeatureEnabled(access)) {
            openScreen(mainView);
        } else {
            mainView.hideProgressDialog();
        }
    }

    /**
     * On failure the error is logged and the dialog is hidden, and no screen opens.
     */
    private void handleError(Throwable throwable, TrainingPlanView mainView) {
        unsubscribeCurrent();
        errorReporter.logException(throwable);
        mainView.hideProgressDialog();
    }

    @Override
    public void handle(TrainingPlanView mainView, Map<String, String> params) {
        // If a second link arrives before the first status returns, the first request is cancelled
        // and only the latest link acts.
        unsubscribeCurrent();
        subscription = courseStatusLoader.zipStatus()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(access -> handleAccess(access, mainView), throwable -> handleError(throwable, mainView));
    }

    @Override
    public boolean isAllowed(String link) {
        return canHandle(link);
    }

    public abstract boolean canHandle(String link);

    protected abstract boolean isFeatureEnabled(CourseAccess access);

    protected abstract void openScreen(TrainingPlanView mainView);
}
