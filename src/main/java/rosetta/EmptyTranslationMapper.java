/*
 * Singleton Rx Func1 that maps an error value through
 * LessonTranslationsRepository.emptyTranslation and returns whatever that call produces.
 */
package rosetta;

import rx.functions.Func1;

public final class EmptyTranslationMapper implements Func1 {
    public static final EmptyTranslationMapper INSTANCE = new EmptyTranslationMapper();

    private EmptyTranslationMapper() {
    }

    /**
     * The argument must be a Throwable; any other object fails the cast with ClassCastException
     * before the repository is reached.
     */
    @Override
    public final Object call(Object obj) {
        // Any throwable is turned into the result of LessonTranslationsRepository.emptyTranslation.
        Throwable throwable = (Throwable) obj;
        return LessonTranslationsRepository.emptyTranslation(throwable);
    }
}
