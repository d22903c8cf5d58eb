/*
 * Looks up the home component through the activity's app component and wraps it in an Optional3,
 * which is empty when the activity or its component is null.
 */
package rosetta;

import android.app.Activity;

public final class HomeComponentProvider implements ProvidesSource {
    private Activity activity;

    public HomeComponentProvider(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Optional3<LessonPresenter> getData() {
        // An activity that is not a BaseActivity2 throws ClassCastException; a null activity
        // passes the cast and reaches the empty branch.
        BaseActivity2 homeActivity = (BaseActivity2) this.activity;
        if (homeActivity != null) {
            AppComponent4 appComponent = homeActivity.getComponent();
            if (appComponent != null) {
                return Optional3.of(appComponent.getHomeComponent());
            }
        }
        return Optional3.empty();
    }
}
