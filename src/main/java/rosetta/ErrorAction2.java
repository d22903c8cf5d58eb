/*
 * Action1 that casts each error to Throwable and passes it, with the captured preferences, to
 * CourseRepository6.handleError. CompleteAction does the same on completion.
 */
package rosetta;

import rx.functions.Action1;

public final class ErrorAction2 implements Action1 {
    public final CourseRepository6 repository;
    public final LanguageSessionPreferences preferences;

    public ErrorAction2(CourseRepository6 repository, LanguageSessionPreferences preferences) {
        this.repository = repository;
        this.preferences = preferences;
    }

    @Override
    public final void call(Object obj) {
        this.repository.handleError(this.preferences, (Throwable) obj);
    }
}
