package rosetta;

import rx.functions.Func1;

/**
 * Stateless singleton Func1 that maps a CourseRequest through LessonTranslationsRepository2.map. Other input fails
 * the cast.
 */
public final class LanguageIdentifierMapper implements Func1 {
    public static final LanguageIdentifierMapper INSTANCE = new LanguageIdentifierMapper();

    private LanguageIdentifierMapper() {}

    @Override
    public final Object call(Object obj) {
        return LessonTranslationsRepository2.map((CourseRequest) obj);
    }
}
