package rosetta;

import rx.functions.Func1;

/**
 * Stateless singleton. The input must be a CourseRequest or the cast throws ClassCastException.
 */
public final class ResponseUnwrapper2 implements Func1 {
    public static final ResponseUnwrapper2 INSTANCE = new ResponseUnwrapper2();

    private ResponseUnwrapper2() {
    }

    @Override
    public final Object call(Object obj) {
        return UpdateActiveTrainingPlanUseCase.getLanguageIdentifier((CourseRequest) obj);
    }
}
