/*
 * Stateless rx Func1 singleton that casts its input to TrainingPlanLearningItemWithProgress and
 * returns TrainingPlanInitialProgressUseCase.isItemProgressCompletedStatic for it.
 */
package rosetta;

import rx.functions.Func1;

public final class ExtractFunction implements Func1 {
    public static final ExtractFunction INSTANCE = new ExtractFunction();

    private ExtractFunction() {
    }

    @Override
    public final Object call(Object obj) {
        return TrainingPlanInitialProgressUseCase.isItemProgressCompletedStatic((TrainingPlanLearningItemWithProgress) obj);
    }
}
