package rosetta;

import rx.functions.Func1;

/**
 * Picks the requested act's text for the requested locale out of a lesson's translations.
 */
public final class LessonTranslationsMapFunction implements Func1<LessonTranslations, String> {
    public final LessonTranslationsRepository.Request request;
    public final LessonTranslationsRepository repository;

    public LessonTranslationsMapFunction(LessonTranslationsRepository.Request request, LessonTranslationsRepository repository) {
        this.request = request;
        this.repository = repository;
    }

    @Override
    public String call(LessonTranslations translations) {
        return LessonTranslationsRepository.findTranslation(request, repository, translations);
    }
}
