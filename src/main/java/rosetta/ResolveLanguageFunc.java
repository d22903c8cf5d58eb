/*
 * Rx step that takes a language identifier and passes it, together with the repository and request
 * captured at construction, to LessonTranslationsRepository2's static bridge.
 */
package rosetta;

import rx.Single;
import rx.functions.Func1;

/**
 * Serves a lesson's translations in the given language, from the cache or by loading them.
 */
public final class ResolveLanguageFunc implements Func1<String, Single<LessonTranslations>> {
    public final LessonTranslationsRepository2 repository;
    public final LessonTranslationsRepository2.LessonTranslationRequest request;

    public ResolveLanguageFunc(LessonTranslationsRepository2 repository,
                               LessonTranslationsRepository2.LessonTranslationRequest request) {
        this.repository = repository;
        this.request = request;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Single<LessonTranslations> call(String languageIsoIdentifier) {
        // The cast is unchecked, so a bridge result of another Single type only fails later, where
        // its items are used.
        return (Single<LessonTranslations>) LessonTranslationsRepository2.resolveLanguageTranslationsBridge(repository, request, languageIsoIdentifier);
    }
}
