package rosetta;

import rx.functions.Func1;

/**
 * Keeps freshly loaded lesson translations in the repository's cache and passes them on.
 */
public final class CacheAndReturnFunc implements Func1<LessonTranslations, LessonTranslations> {
    public final LessonTranslationsRepository2 repository;

    public CacheAndReturnFunc(LessonTranslationsRepository2 repository) {
        this.repository = repository;
    }

    @Override
    public LessonTranslations call(LessonTranslations translations) {
        return LessonTranslationsRepository2.cacheAndReturn(repository, translations);
    }
}
