/*
 * Stateless singleton Func2 that casts its arguments to Integer and TrainingPlan, in that order,
 * and returns TrainingPlanDayItemsLoader.toPair of them.
 */
package rosetta;

import rx.functions.Func2;

public final class DayNumberPlanPairFunc implements Func2 {

    public static final DayNumberPlanPairFunc INSTANCE = new DayNumberPlanPairFunc();

    private DayNumberPlanPairFunc() {
    }

    @Override
    public final Object call(Object obj, Object obj2) {
        return TrainingPlanDayItemsLoader.toPair((Integer) obj, (TrainingPlan) obj2);
    }
}
