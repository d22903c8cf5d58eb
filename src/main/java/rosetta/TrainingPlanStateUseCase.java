/*
 * Works out which training plan screen state applies by loading the active plan and its completion
 * flag together and ranking them: no plan wins over completion, and completion over the home
 * state.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;

import rx.Single;

public final class TrainingPlanStateUseCase {
    private final TrainingPlanCompletionChecker isActiveTrainingPlanCompletedUseCase;
    private final LearningItemLoader activeTrainingPlanUseCase;

    public TrainingPlanStateUseCase(TrainingPlanCompletionChecker getIsActiveTrainingPlanCompletedUseCase, LearningItemLoader getActiveTrainingPlanUseCase) {
        Intrinsics.checkNotNullParameter(getIsActiveTrainingPlanCompletedUseCase, "getIsActiveTrainingPlanCompletedUseCase");
        Intrinsics.checkNotNullParameter(getActiveTrainingPlanUseCase, "getActiveTrainingPlanUseCase");
        this.isActiveTrainingPlanCompletedUseCase = getIsActiveTrainingPlanCompletedUseCase;
        this.activeTrainingPlanUseCase = getActiveTrainingPlanUseCase;
    }

    /**
     * The plan is compared with TrainingPlan.EMPTY by equality, not identity, and when it matches
     * the Boolean is never looked at, so it may be null.
     */
    private static final TrainingPlanScreenState determineState(TrainingPlan trainingPlan, Boolean bool) {
        if (Intrinsics.areEqual(trainingPlan, TrainingPlan.EMPTY)) {
            return TrainingPlanScreenState.TRAINING_PLAN_EMPTY_STATE;
        }
        // Past the empty check a null flag is rejected; otherwise true gives
        // TRAINING_PLAN_COMPLETED and false TRAINING_PLAN_HOME.
        Intrinsics.checkNotNullExpressionValue(bool, "isActiveTrainingPlanCompleted");
        return bool.booleanValue() ? TrainingPlanScreenState.TRAINING_PLAN_COMPLETED : TrainingPlanScreenState.TRAINING_PLAN_HOME;
    }

    /**
     * Static access to determineState for code outside this class.
     */
    public static TrainingPlanScreenState resolveState(TrainingPlan trainingPlan, Boolean bool) {
        return determineState(trainingPlan, bool);
    }

    public Single<TrainingPlanScreenState> execute() {
        // zip subscribes to both sources and emits once both succeed, combining them with
        // PairCombiner.INSTANCE; if either fails the result fails.
        Single zip = Single.zip(this.activeTrainingPlanUseCase.load(), this.isActiveTrainingPlanCompletedUseCase.isActivePlanCompleted(), PairCombiner.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(zip, "zip(\n            getActiveTrainingPlanUseCase.execute(),\n            getIsActiveTrainingPlanCompletedUseCase.execute()\n        ) { activeTrainingPlan, isActiveTrainingPlanCompleted ->\n            if (activeTrainingPlan == TrainingPlan.EMPTY) {\n                TRAINING_PLAN_EMPTY_STATE\n            } else {\n                if (isActiveTrainingPlanCompleted) {\n                    TRAINING_PLAN_COMPLETED\n                } else {\n                    TRAINING_PLAN_HOME\n                }\n            }\n        }");
        return zip;
    }
}
