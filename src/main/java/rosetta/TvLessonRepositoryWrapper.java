/*
 * Thin wrapper over LearningApi: loadTvLessons unpacks a LanguageRequest into its language and
 * locale and returns the repository's getLessonsForUnit Single for them. Both the wrapper and the
 * request pass each reference argument, with its parameter name, to
 * Preconditions5.checkNotNullParameter before using it.
 */
package rosetta;

import java.util.List;

import rx.Single;

public final class TvLessonRepositoryWrapper {
    private final LearningApi repository;

    public TvLessonRepositoryWrapper(LearningApi rsTvRepository) {
        Preconditions5.checkNotNullParameter(rsTvRepository, "rsTvRepository");
        this.repository = rsTvRepository;
    }

    public Single<List<TopicVideosModel>> loadTvLessons(LanguageRequest request) {
        Preconditions5.checkNotNullParameter(request, "request");
        // Language goes first and locale second in the call to getLessonsForUnit.
        return this.repository.getLessonsForUnit(request.getLanguage(), request.getLocale());
    }

    public static final class LanguageRequest {
        private final String language;
        private final String locale;

        public LanguageRequest(String language, String locale) {
            Preconditions5.checkNotNullParameter(language, "language");
            Preconditions5.checkNotNullParameter(locale, "locale");
            this.language = language;
            this.locale = locale;
        }

        public final String getLanguage() {
            return this.language;
        }

        public final String getLocale() {
            return this.locale;
        }
    }
}
