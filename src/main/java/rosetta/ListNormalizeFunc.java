/*
 * Rx one-argument function that casts its input to List and returns
 * TrainingPlanInitialProgressUseCase.normalize of it.
 */
package rosetta;

import java.util.List;

import rx.functions.Func1;

public final class ListNormalizeFunc implements Func1 {
    public static final ListNormalizeFunc INSTANCE = new ListNormalizeFunc();

    private ListNormalizeFunc() {
    }

    @Override
    public final Object call(Object list) {
        return TrainingPlanInitialProgressUseCase.normalize((List) list);
    }
}
