/*
 * Action0 that, when run, hands the captured LanguageSessionPreferences to
 * CourseRepository6.handleCompletion. It is the success-side counterpart of ErrorAction2, which
 * passes the same pair to handleError.
 */
package rosetta;

import rx.functions.Action0;

public final class CompleteAction implements Action0 {
    public final CourseRepository6 repository;
    public final LanguageSessionPreferences preferences;

    public CompleteAction(CourseRepository6 repository, LanguageSessionPreferences preferences) {
        this.repository = repository;
        this.preferences = preferences;
    }

    @Override
    public final void call() {
        this.repository.handleCompletion(this.preferences);
    }
}
