/*
 * Rx mapping function. For each emitted value it casts the value to String and passes it, with the
 * held use case and lesson item, to CourseActsTranslationUseCase.applyTranslation.
 */
package rosetta;

import rx.functions.Func1;

/**
 * Pairs the fixed act with each emitted translated text.
 */
public final class TranslationMapper implements Func1 {
    public final CourseActsTranslationUseCase useCase;
    public final LessonItem lessonItem;

    public TranslationMapper(CourseActsTranslationUseCase useCase, LessonItem lessonItem) {
        this.useCase = useCase;
        this.lessonItem = lessonItem;
    }

    @Override
    public final Object call(Object obj) {
        // A value that is not a String fails here with ClassCastException before the use case is
        // reached.
        return CourseActsTranslationUseCase.applyTranslation(useCase, lessonItem, (String) obj);
    }
}
