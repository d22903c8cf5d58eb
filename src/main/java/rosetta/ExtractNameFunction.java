/*
 * Stateless singleton Rx function that maps a UserProperties value to the result of
 * TrainingPlanReminderUseCase.extractNameStatic.
 */
package rosetta;

import rx.functions.Func1;

public final class ExtractNameFunction implements Func1 {
    public static final ExtractNameFunction INSTANCE = new ExtractNameFunction();

    private ExtractNameFunction() {
    }

    @Override
    public final Object call(Object o) {
        return TrainingPlanReminderUseCase.extractNameStatic((UserProperties) o);
    }
}
