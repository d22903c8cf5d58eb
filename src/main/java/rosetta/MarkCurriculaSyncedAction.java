/*
 * Rx Action0 that, when called, passes the stored LanguageSessionPreferences to the stored
 * CourseRepository6's process method.
 */
package rosetta;

import rx.functions.Action0;

public final class MarkCurriculaSyncedAction implements Action0 {

    public final CourseRepository6 presenter;

    public final LanguageSessionPreferences callback;

    public MarkCurriculaSyncedAction(final CourseRepository6 presenter, final LanguageSessionPreferences callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public final void call() {
        presenter.process(callback);
    }
}
