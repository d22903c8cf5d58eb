/*
 * Decides whether to offer trying a training plan. fetchEmptiness answers false at once when its
 * flag is off. Otherwise it loads the active plan and answers true only when that plan equals
 * TrainingPlan.EMPTY. shouldShowTryTrainingPlan2 runs the feature-availability use case and
 * flatMaps its result through a ToggleFilterFunc built on this object. The static methods are
 * public entry points to the private steps.
 */
package rosetta;

import rx.Single;

public final class TryTrainingPlanVisibilityUseCase {

	private final CanUseTrainingPlanUseCase featureAvailabilityUseCase;
	private final LearningItemLoader activeTrainingPlanUseCase;

	public TryTrainingPlanVisibilityUseCase(CanUseTrainingPlanUseCase getIsTrainingPlanFeatureAvailableUseCase, LearningItemLoader getActiveTrainingPlanUseCase) {
		Preconditions5.checkNotNullParameter(getIsTrainingPlanFeatureAvailableUseCase, "getIsTrainingPlanFeatureAvailableUseCase");
		Preconditions5.checkNotNullParameter(getActiveTrainingPlanUseCase, "getActiveTrainingPlanUseCase");
		this.featureAvailabilityUseCase = getIsTrainingPlanFeatureAvailableUseCase;
		this.activeTrainingPlanUseCase = getActiveTrainingPlanUseCase;
	}

	/**
	 * The flag is unboxed here, so a null Boolean fails at this point rather than reaching
	 * fetchEmptiness.
	 */
	private static final Single resolveAvailability(TryTrainingPlanVisibilityUseCase this$0, Boolean it) {
		Preconditions5.checkNotNullParameter(this$0, "this$0");
		Preconditions5.checkNotNullExpressionValue(it, "it");
		return this$0.fetchEmptiness(it.booleanValue());
	}

	public Single<Boolean> shouldShowTryTrainingPlan2() {
		// An error from the availability check passes through flatMap unchanged and skips the plan
		// load.
		Single single = this.featureAvailabilityUseCase.execute().flatMap(new ToggleFilterFunc(this));
		Preconditions5.checkNotNullExpressionValue(single, "getIsTrainingPlanFeatureAvailableUseCase\n            .execute()\n            .flatMap { shouldShowTryTrainingPlan(it) }");
		return single;
	}

	private Single<Boolean> fetchEmptiness(boolean premium) {

      Single single;
      if(premium) {
         // Any plan not equal to EMPTY gives false; a load error becomes the Single's error.
         single = this.activeTrainingPlanUseCase.load().map(activeTrainingPlan -> Preconditions5.areEqual(activeTrainingPlan, TrainingPlan.EMPTY));
         Preconditions5.checkNotNullExpressionValue(single, "{\n            getActiveTrainingPlanUseCase\n                .execute()\n                .map { activeTrainingPlan -> activeTrainingPlan == TrainingPlan.EMPTY }\n        }");
      } else {
         // With the flag off the answer is a constant false, and no plan is loaded.
         single = Single.just(Boolean.valueOf(false));
         Preconditions5.checkNotNullExpressionValue(single, "{\n            Single.just(DEFAULT_SHOULD_SHOW_TRY_TRAINING_PLAN_VALUE)\n        }");
      }

      return single;
   }

	public static Single availabilityFor(TryTrainingPlanVisibilityUseCase this$, Boolean premium) {
		return resolveAvailability(this$, premium);
	}

	/**
	 * The same comparison as the lambda in fetchEmptiness, boxed and exposed for use outside the
	 * class.
	 */
	public static Boolean toEmptyFlag(TrainingPlan plan) {
		return isEmptyPlan(plan);
	}

	private static final Boolean isEmptyPlan(TrainingPlan activeTrainingPlan) {
		return Boolean.valueOf(Preconditions5.areEqual(activeTrainingPlan, TrainingPlan.EMPTY));
	}
}
