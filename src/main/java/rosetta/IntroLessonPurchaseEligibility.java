/*
 * Picks the experiment variant for the current user. execute loads the user type and turns it into
 * an eligibility Boolean. For an eligible user it defers to the parent provider's own variant
 * choice; anyone else gets BASELINE without the parent being asked. The static applyEligibility
 * and checkNotEnterpriseUser give outside code access to the private decision helpers.
 */
package rosetta;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.domain.interactor.UserTypeInteractor;
import com.galneno.userlib.UserType;

import rx.Single;

public final class IntroLessonPurchaseEligibility extends ExperimentVariationProvider<Experiment, Experiment.Variant> implements ExperimentMarker {
    /**
     * Source of the user type that decides eligibility.
     */
    private final UserTypeInteractor userTypeUseCase;

    public IntroLessonPurchaseEligibility(ValueStore valueStore, AnalyticsTracker analyticsTracker, AnalyticsLogger2 analyticsLogger2, UserTypeInteractor userTypeInteractor) {
        super(valueStore, analyticsTracker, analyticsLogger2);
        // These checks run after super because the super call must come first, so the parent
        // constructor has already received the arguments before any of them is checked here.
        Preconditions5.checkParameterIsNotNull(valueStore, "firebaseRemoteConfigWrapper");
        Preconditions5.checkParameterIsNotNull(analyticsTracker, "analyticsWrapper");
        Preconditions5.checkParameterIsNotNull(analyticsLogger2, "crashlyticsActivityLogger");
        Preconditions5.checkParameterIsNotNull(userTypeInteractor, "getUserTypeUseCase");
        this.userTypeUseCase = userTypeInteractor;
    }

    // Eligible users get the regular experiment variation, everyone else the baseline.
    private static Single<Experiment.Variant> chooseVariation(IntroLessonPurchaseEligibility self, Boolean isEligible) {
        Preconditions5.checkParameterIsNotNull(self, "this$0");
        Preconditions5.checkNotNullExpressionValue(isEligible, "isEligible");
        // Goes through executeBase because a static helper cannot call super.execute on self.
        return isEligible.booleanValue() ? self.executeBase() : Single.just(Experiment.Variant.BASELINE);
    }

    private final Single<Boolean> isUserEligibleForExperiment() {
        // The user-type load drives the whole chain. If it errors, execute emits that error
        // instead of a variant.
        Single map = this.userTypeUseCase.load().map(UserTypeMapper2.INSTANCE);
        Preconditions5.checkNotNullExpressionValue(map, "getUserTypeUseCase.execute()\n            .map { it.isEnterpriseUser.not() }");
        return map;
    }

    /**
     * Only enterprise users are excluded: isEnterpriseUser true yields false, and anything else
     * yields true.
     */
    private static final Boolean isNotEnterpriseUser(UserType userType) {
        return !userType.isEnterpriseUser();
    }

    /**
     * A public static bridge to the private check, so code outside the class can use it as a
     * mapping step.
     */
    public static Boolean checkNotEnterpriseUser(UserType userType) {
        return isNotEnterpriseUser(userType);
    }

    /**
     * A public static bridge to chooseVariation for use from outside the class.
     */
    public static Single applyEligibility(IntroLessonPurchaseEligibility eligibility, Boolean isEligible) {
        return chooseVariation(eligibility, isEligible);
    }

    @Override
    public VariantResolver<Experiment.Variant> getExperiment() {
        return Experiment.RESOLVER;
    }

    @Override
    public Single<Experiment.Variant> execute() {
        // The parent's variant selection starts only after the eligibility result arrives, and
        // only when that result is true.
        Single flatMap = isUserEligibleForExperiment().flatMap(new BooleanResultMapper(this));
        Preconditions5.checkNotNullExpressionValue(flatMap, "isUserEligibleForExperiment().flatMap { isEligible ->\n            if (isEligible) {\n                super.execute()\n            } else Single.just(\n                LaunchUserIntoIntroLessonAfterPurchaseFlowExperiment.Variation.BASELINE\n            )\n        }");
        return flatMap;
    }

    /**
     * Reaches the parent's execute directly, bypassing this class's override. Calling execute here
     * would re-enter the eligibility check and never finish.
     */
    private Single<Experiment.Variant> executeBase() {
        return super.execute();
    }
}
