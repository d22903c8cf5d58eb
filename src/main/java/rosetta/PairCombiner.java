/*
 * A stateless Func2 singleton that combines a TrainingPlan and a Boolean through
 * TrainingPlanStateUseCase.resolveState, in that argument order.
 */
package rosetta;

import rx.functions.Func2;

public final class PairCombiner implements Func2 {
    public static final PairCombiner INSTANCE = new PairCombiner();

    private PairCombiner() {
    }

    @Override
    public final Object call(Object obj, Object obj2) {
        return TrainingPlanStateUseCase.resolveState((TrainingPlan) obj, (Boolean) obj2);
    }
}
