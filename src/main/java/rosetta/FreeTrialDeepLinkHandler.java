/*
 * Handles the free-trial deep link by checking whether the user is signed in and then routing.
 * isAllowed accepts only the path that equals the free-trial string resolved at construction.
 * handle starts an asynchronous activation load; when it emits, a signed-in user is sent to the
 * free-trial purchase screen, and otherwise, or on error, to the welcome screen with empty
 * deep-link data. The single subscription field holds the pending check and is cancelled before a
 * new one starts and after each outcome.
 */
package rosetta;

import air.com.rosettastone.mobile.CoursePlaye.R;

import java.util.Map;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.domain.interactor.ActivationFlagLoader;
import com.galneno.ui.deeplinking.DeepLinkData;

import rx.Scheduler;
import rx.Subscription;
import rx.subscriptions.Subscriptions;

public final class FreeTrialDeepLinkHandler implements RequestInterceptor {

    private final Scheduler subscribeScheduler;
    private final Scheduler observeScheduler;
    private final ActivationFlagLoader isUserSignedInUseCase;

    /**
     * Resolved once in the constructor, so later resource changes are not seen.
     */
    private final String freeTrialDeepLink;

    /**
     * Never null: it starts as an already-unsubscribed placeholder and is reset to one after every
     * cancel.
     */
    private Subscription subscription;

    public FreeTrialDeepLinkHandler(ResourceProvider resourceUtils,
                                    Scheduler subscribeScheduler,
                                    Scheduler observeScheduler,
                                    ActivationFlagLoader isUserSignedInUseCase) {
        Preconditions5.checkParameterIsNotNull(resourceUtils, "resourceUtils");
        Preconditions5.checkParameterIsNotNull(subscribeScheduler, "subscribeScheduler");
        Preconditions5.checkParameterIsNotNull(observeScheduler, "observeScheduler");
        Preconditions5.checkParameterIsNotNull(isUserSignedInUseCase, "isUserSignedInUseCase");

        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        this.isUserSignedInUseCase = isUserSignedInUseCase;

        freeTrialDeepLink = resourceUtils.getStringById(R.string.deep_link_free_trial);
        subscription = Subscriptions.unsubscribed();
    }

    @Override
    public boolean isAllowed(String deepLinkPathPrefix) {
        Preconditions5.checkParameterIsNotNull(deepLinkPathPrefix, "deepLinkPathPrefix");
        // Exact equality, not a prefix test, despite the parameter name.
        return Preconditions5.areEqual(freeTrialDeepLink, deepLinkPathPrefix);
    }

    @Override
    public void handle(TrainingPlanView router, Map<String, String> queryParams) {
        Preconditions5.checkParameterIsNotNull(router, "router");
        Preconditions5.checkParameterIsNotNull(queryParams, "queryParams");
        // queryParams is only null-checked; routing does not depend on it.
        checkUserSignedIn(router);
    }

    private void checkUserSignedIn(TrainingPlanView router) {
        // Cancels any earlier pending check, so only the latest deep link navigates.
        unsubscribeCurrent();

        // The loaded flag is wrapped in NextScreenConditions; loading runs on subscribeScheduler
        // and results arrive on observeScheduler.
        subscription = isUserSignedInUseCase.loadActivation()
                .map(NextScreenConditions::new)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(
                        conditions -> onConditionsLoaded(router, conditions),
                        error -> onConditionsFailed(router, error)
                );
    }

    private void navigateByConditions(NextScreenConditions conditions, TrainingPlanView router) {
        unsubscribeCurrent();

        // Signed-in users go to the purchase screen; others go to the welcome screen with no
        // deep-link data.
        if (conditions.isUserSignedIn()) {
            router.openFreeTrialPurchase();
        } else {
            router.openWelcomeFromDeepLink(DeepLinkData.EMPTY);
        }
    }

    private void onConditionsLoaded(TrainingPlanView router, NextScreenConditions conditions) {
        navigateByConditions(conditions, router);
    }

    private void onConditionsFailed(TrainingPlanView router, Throwable e) {
        handleConditionsError(e, router);
    }

    /**
     * Errors fall back to the same welcome screen as a signed-out user, after printing the stack
     * trace.
     */
    private void handleConditionsError(Throwable e, TrainingPlanView router) {
        unsubscribeCurrent();
        e.printStackTrace();
        router.openWelcomeFromDeepLink(DeepLinkData.EMPTY);
    }

    private void unsubscribeCurrent() {
        subscription.unsubscribe();
        subscription = Subscriptions.unsubscribed();
    }

    /**
     * Value object carrying the signed-in flag; equals and hashCode depend only on that flag (true
     * hashes to 1, false to 0).
     */
    public static final class NextScreenConditions {
        private final boolean isUserSignedIn;

        public NextScreenConditions(boolean isUserSignedIn) {
            this.isUserSignedIn = isUserSignedIn;
        }

        public final boolean isUserSignedIn() {
            return isUserSignedIn;
        }

        @Override
        public String toString() {
            return "NextScreenConditions(isUserSignedIn=" + isUserSignedIn + ")";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }

            if (!(o instanceof NextScreenConditions)) {
                return false;
            }

            NextScreenConditions that = (NextScreenConditions) o;

            return this.isUserSignedIn == that.isUserSignedIn;
        }

        @Override
        public int hashCode() {
            return isUserSignedIn ? 1 : 0;
        }
    }
}
