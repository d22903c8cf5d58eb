package rosetta;

import rx.Single;
import rx.functions.Func1;

/**
 * Looks the act's translation up only when the translations feature is on for the user.
 */
public final class TranslationSelector implements Func1<Boolean, Single<String>> {
    public final LessonTranslationProvider provider;
    public final LessonTranslationsRepository.Request request;

    public TranslationSelector(LessonTranslationProvider provider, LessonTranslationsRepository.Request request) {
        this.provider = provider;
        this.request = request;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Single<String> call(Boolean featureAvailable) {
        return (Single<String>) LessonTranslationProvider.callSelectTranslation(provider, request, featureAvailable);
    }
}
