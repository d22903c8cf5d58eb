/*
 * An Rx map function that holds a request and use case, so that each emitted locale is passed to
 * the static applyLocale together with them.
 */
package rosetta;

import rx.functions.Func1;

/**
 * Translates every act of the request into the emitted locale.
 */
public final class ActTranslationsForLocaleFunc implements Func1 {
    public final CourseActsTranslationUseCase.Request request;
    public final CourseActsTranslationUseCase useCase;

    public ActTranslationsForLocaleFunc(CourseActsTranslationUseCase.Request request, CourseActsTranslationUseCase useCase) {
        this.request = request;
        this.useCase = useCase;
    }

    @Override
    public final Object call(Object obj) {
        // An input that is not a LocaleTag fails here with ClassCastException.
        return CourseActsTranslationUseCase.applyLocale(request, useCase, (LocaleTag) obj);
    }
}
