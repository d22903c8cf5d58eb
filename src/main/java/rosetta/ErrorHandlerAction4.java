/*
 * Rx callback that forwards each error it receives, along with the session preferences captured at
 * construction, to CourseRepository6.handleError.
 */
package rosetta;

import rx.functions.Action1;

public final class ErrorHandlerAction4 implements Action1 {
    public final CourseRepository6 courseRepository;
    public final LanguageSessionPreferences preferences;

    public ErrorHandlerAction4(CourseRepository6 courseRepository, LanguageSessionPreferences preferences) {
        super();
        this.courseRepository = courseRepository;
        this.preferences = preferences;
    }

    @Override
    public final void call(Object error) {
        CourseRepository6 repository = this.courseRepository;
        LanguageSessionPreferences sessionPreferences = this.preferences;
        // An argument that is not a Throwable fails here with ClassCastException.
        repository.handleError(sessionPreferences, (Throwable) error);
    }
}
