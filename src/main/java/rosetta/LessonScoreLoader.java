/*
 * Stores the language repository wrapper, the course lesson loader and the score settings loader
 * in final fields, so each one is fixed for the object's lifetime.
 */
package rosetta;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class LessonScoreLoader {
    private final rosetta.LanguageRepositoryWrapper languageRepositoryWrapper;
    private final com.galneno.domain.interactor.CourseLessonLoader courseLessonLoader;
    private final com.galneno.domain.interactor.ScoreSettingsLoader scoreSettingsLoader;

    /**
     * No argument is null-checked; whatever is passed, null included, is stored as is.
     */
    public LessonScoreLoader(rosetta.LanguageRepositoryWrapper languageRepositoryWrapper, com.galneno.domain.interactor.CourseLessonLoader courseLessonLoader, com.galneno.domain.interactor.ScoreSettingsLoader scoreSettingsLoader) {
        this.languageRepositoryWrapper = languageRepositoryWrapper;
        this.courseLessonLoader = courseLessonLoader;
        this.scoreSettingsLoader = scoreSettingsLoader;
    }
}
