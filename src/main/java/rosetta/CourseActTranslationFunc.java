/*
 * Adapts CourseActsTranslationUseCase.applyCourseAct to an Rx Func1, with the use case, request
 * and locale fixed at construction and each emitted item passed in with them.
 */
package rosetta;

import rx.functions.Func1;

/**
 * Looks up the translation of each emitted act in the fixed locale.
 */
public final class CourseActTranslationFunc implements Func1 {
    public final CourseActsTranslationUseCase useCase;
    public final CourseActsTranslationUseCase.Request request;
    public final LocaleTag locale;

    public CourseActTranslationFunc(CourseActsTranslationUseCase useCase, CourseActsTranslationUseCase.Request request, LocaleTag locale) {
        this.useCase = useCase;
        this.request = request;
        this.locale = locale;
    }

    @Override
    public final Object call(Object obj) {
        // Anything emitted other than an ActivityEvent fails here with ClassCastException.
        return CourseActsTranslationUseCase.applyCourseAct(useCase, request, locale, (ActivityEvent) obj);
    }
}
