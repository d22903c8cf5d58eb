/*
 * Looks up a presenter for a fragment by walking from its activity. If the activity is a
 * ProgressProvider whose getProgress result is an AppComponent4, the presenter is that component's
 * getSplashComponent. A failed type check, or a fragment with no activity, leaves the presenter
 * null, so getPresenter callers must handle null.
 */
package rosetta;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class FragmentPresenterHolder implements ExitRouter {
    private ScreenEventHandler presenter;

    @Override
    public ScreenEventHandler getPresenter() {
        return presenter;
    }

    public FragmentPresenterHolder(Fragment fragment) {
        AppComponent4 appComponent4;
        ProgressProvider progressProvider;
        Preconditions5.checkNotNullParameter(fragment, "fragment");
        // The activity is read once, at construction, so later reattachment does not change the
        // presenter.
        FragmentActivity fragmentActivity = fragment.getActivity();
        ScreenEventHandler screenEventHandler = null;
        if (fragmentActivity instanceof ProgressProvider) {
            progressProvider = (ProgressProvider) fragmentActivity;
        } else {
            progressProvider = null;
        }
        if (progressProvider != null) {
            ItemMarker progress = progressProvider.getProgress();
            if (progress instanceof AppComponent4) {
                appComponent4 = (AppComponent4) progress;
            } else {
                appComponent4 = null;
            }
            if (appComponent4 != null) {
                screenEventHandler = appComponent4.getSplashComponent();
            }
        }
        this.presenter = screenEventHandler;
    }
}
