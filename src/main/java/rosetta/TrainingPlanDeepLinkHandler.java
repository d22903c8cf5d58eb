/*
 * Handles deep links whose path prefix matches the training plan prefix read from resources at
 * construction. handle starts an availability check that subscribes the use case on one scheduler
 * and observes it on another. A true result makes the view open its third home tab, while false or
 * an error hides the progress dialog. One Subscription field holds the current check. Each new
 * check and each result first unsubscribes it and resets it to an already unsubscribed
 * placeholder, so at most one check is live at a time.
 */
package rosetta;

import air.com.rosettastone.mobile.CoursePlaye.R;

import java.util.Map;

import com.galneno.core.utils.ResourceProvider;
import rx.Scheduler;
import rx.Subscription;
import rx.subscriptions.Subscriptions;

public final class TrainingPlanDeepLinkHandler implements RequestInterceptor {
    private final CanUseTrainingPlanUseCase availabilityUseCase;
    private final Scheduler observeScheduler;
    private final Scheduler subscribeScheduler;
    private Subscription subscription;
    private final String trainingPlanPrefix;

    public TrainingPlanDeepLinkHandler(
            ResourceProvider resourceUtils,
            Scheduler scheduler,
            Scheduler scheduler2,
            CanUseTrainingPlanUseCase canUseTrainingPlanUseCase) {
        Preconditions5.checkParameterIsNotNull(resourceUtils, "resourceUtils");
        Preconditions5.checkParameterIsNotNull(scheduler, "subscribeScheduler");
        Preconditions5.checkParameterIsNotNull(scheduler2, "observeScheduler");
        Preconditions5.checkParameterIsNotNull(canUseTrainingPlanUseCase, "getIsTrainingPlanFeatureAvailableUseCase");
        this.subscribeScheduler = scheduler;
        this.observeScheduler = scheduler2;
        this.availabilityUseCase = canUseTrainingPlanUseCase;
        // The prefix is read once here, so isAllowed always compares against this value.
        String stringById = resourceUtils.getStringById(R.string.deep_link_training_plan_prefix);
        Preconditions5.checkExpressionValueIsNotNull(stringById, "resourceUtils.getString(R.string.deep_link_training_plan_prefix)");
        this.trainingPlanPrefix = stringById;
        // Starting with an already unsubscribed Subscription lets unsubscribe run before the first
        // check without a null test.
        this.subscription = Subscriptions.unsubscribed();
    }

    private final void checkTrainingPlanAvailability(final TrainingPlanView trainingPlanView) {
        // Cancels any earlier check, so after repeated deep links only the latest check stays
        // subscribed and only its result routes the view.
        unsubscribe();
        this.subscription = this.availabilityUseCase.execute()
                .subscribeOn(this.subscribeScheduler)
                .observeOn(this.observeScheduler)
                .subscribe(
                        bool -> checkTrainingPlanAvailability$lambda0(this, trainingPlanView, bool),
                        th -> checkTrainingPlanAvailability$lambda1(this, trainingPlanView, th));
    }

    private static final void checkTrainingPlanAvailability$lambda0(
            TrainingPlanDeepLinkHandler trainingPlanDeepLinkHandler,
            TrainingPlanView trainingPlanView,
            Boolean bool) {
        Preconditions5.checkParameterIsNotNull(trainingPlanDeepLinkHandler, "this$0");
        Preconditions5.checkParameterIsNotNull(trainingPlanView, "$router");
        Preconditions5.checkExpressionValueIsNotNull(bool, "it");
        trainingPlanDeepLinkHandler.routeOnAvailability(bool.booleanValue(), trainingPlanView);
    }

    private static final void checkTrainingPlanAvailability$lambda1(
            TrainingPlanDeepLinkHandler trainingPlanDeepLinkHandler,
            TrainingPlanView trainingPlanView,
            Throwable th) {
        Preconditions5.checkParameterIsNotNull(trainingPlanDeepLinkHandler, "this$0");
        Preconditions5.checkParameterIsNotNull(trainingPlanView, "$router");
        Preconditions5.checkExpressionValueIsNotNull(th, "it");
        trainingPlanDeepLinkHandler.routeOnError(th, trainingPlanView);
    }

    private final void unsubscribe() {
        // Replacing the subscription with an unsubscribed placeholder keeps the field non-null and
        // makes a second unsubscribe harmless.
        this.subscription.unsubscribe();
        this.subscription = Subscriptions.unsubscribed();
    }

    private final void routeOnAvailability(boolean z, TrainingPlanView trainingPlanView) {
        // A result ends the check, so the subscription is released before routing; for example,
        // true opens the third tab, while false only hides the dialog.
        unsubscribe();
        if (z) {
            trainingPlanView.openHomeThirdTab();
        } else {
            trainingPlanView.hideProgressDialog();
        }
    }

    private final void routeOnError(Throwable th, TrainingPlanView trainingPlanView) {
        unsubscribe();
        // An error is printed and the dialog is hidden, with no other routing.
        th.printStackTrace();
        trainingPlanView.hideProgressDialog();
    }

    @Override
    public void handle(TrainingPlanView trainingPlanView, Map<String, String> map) {
        Preconditions5.checkParameterIsNotNull(trainingPlanView, "router");
        Preconditions5.checkParameterIsNotNull(map, "queryParams");
        checkTrainingPlanAvailability(trainingPlanView);
    }

    @Override
    public boolean isAllowed(String str) {
        Preconditions5.checkParameterIsNotNull(str, "deepLinkPathPrefix");
        // Accepts a link only when Preconditions5.areEqual reports the given prefix equal to the
        // stored one.
        return Preconditions5.areEqual(this.trainingPlanPrefix, str);
    }
}
