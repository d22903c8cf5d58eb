/*
 * Stateless singleton Func1 that maps a CourseRequest to
 * UpdateActiveTrainingPlanUseCase.getLanguageIdentifier.
 */
package rosetta;

import rx.functions.Func1;

public final class LanguageIdUnwrapper implements Func1 {
    public static final LanguageIdUnwrapper INSTANCE = new LanguageIdUnwrapper();

    private LanguageIdUnwrapper() {
    }

    @Override
    public final Object call(Object obj) {
        return UpdateActiveTrainingPlanUseCase.getLanguageIdentifier((CourseRequest) obj);
    }
}
