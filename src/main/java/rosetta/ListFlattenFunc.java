/*
 * Shared stateless Func1 that maps a List to TrainingPlanDayItemsLoader.allItemsCompleted's result
 * for it.
 */
package rosetta;

import java.util.List;

import rx.functions.Func1;

public final class ListFlattenFunc implements Func1 {
    public static final ListFlattenFunc INSTANCE = new ListFlattenFunc();

    private ListFlattenFunc() {
    }

    @Override
    public final Object call(Object obj) {
        return TrainingPlanDayItemsLoader.allItemsCompleted((List) obj);
    }
}
