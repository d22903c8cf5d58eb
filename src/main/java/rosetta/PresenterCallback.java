/*
 * A deferred Rx action that, when called, hands the stored LanguageSessionPreferences to
 * CourseRepository6.applyPreferences.
 */
package rosetta;

import rx.functions.Action0;

public final class PresenterCallback implements Action0 {
    public final CourseRepository6 presenter;
    public final LanguageSessionPreferences argument;

    public PresenterCallback(CourseRepository6 courseRepository6, LanguageSessionPreferences languageSessionPreferences) {
        this.presenter = courseRepository6;
        this.argument = languageSessionPreferences;
    }

    @Override
    public final void call() {
        this.presenter.applyPreferences(this.argument);
    }
}
