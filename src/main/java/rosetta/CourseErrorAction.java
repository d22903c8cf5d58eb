/*
 * RxJava error callback that captures a repository and its session preferences. It passes each
 * emitted value, cast to Throwable, to repository.handleError together with those same
 * preferences.
 */
package rosetta;

import rx.functions.Action1;

public final class CourseErrorAction implements Action1 {
    public final CourseRepository6 repository;
    public final LanguageSessionPreferences preferences;

    public CourseErrorAction(final CourseRepository6 repository, final LanguageSessionPreferences preferences) {
        this.repository = repository;
        this.preferences = preferences;
    }

    @Override
    public final void call(final Object o) {
        this.repository.handleError(this.preferences, (Throwable)o);
    }
}
