/*
 * Supplies a ScreenOrientationListener by walking from the fragment to its host activity, then to
 * that activity's progress object, then to that object's network component. If any link is missing
 * or has the wrong type, get returns null instead of throwing.
 */
package rosetta;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class ActivityBackedTrainingPlanProvider implements HomePresenterProvider {
    private final Fragment fragment;

    public ActivityBackedTrainingPlanProvider(Fragment fragment) {
        Preconditions5.checkParameterNotNull(fragment, "fragment");
        this.fragment = fragment;
    }

    @Override
    public ScreenOrientationListener get() {
        ItemMarker itemMarker = null;
        FragmentActivity activity = this.fragment.getActivity();
        // The instanceof test also covers a detached fragment, whose getActivity gives null,
        // because null is never an instance of any type.
        ProgressProvider progressProvider = (ProgressProvider) (activity instanceof ProgressProvider ? activity : null);
        if (progressProvider != null) {
            itemMarker = progressProvider.getProgress();
        }

        AppComponent4 appComponent4 = (AppComponent4) (itemMarker instanceof AppComponent4 ? itemMarker : null);
        return appComponent4 != null ? appComponent4.getNetworkComponent() : null;
    }
}
