/*
 * Deferred action that holds a course repository and language session preferences; each call
 * passes the same stored preferences object to the repository, so every run repeats that call.
 */
package rosetta;

import rx.functions.Action0;

public final class PresenterCallAction implements Action0 {
    public final CourseRepository6 courseRepository;
    public final LanguageSessionPreferences languageSessionPreferences;

    public PresenterCallAction(CourseRepository6 courseRepository6, LanguageSessionPreferences languageSessionPreferences) {
        this.courseRepository = courseRepository6;
        this.languageSessionPreferences = languageSessionPreferences;
    }

    @Override
    public final void call() {
        this.courseRepository.applyLanguageSessionPreferences(this.languageSessionPreferences);
    }
}
