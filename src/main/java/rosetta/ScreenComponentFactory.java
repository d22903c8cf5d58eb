package rosetta;

import androidx.fragment.app.Fragment;

/**
 * Builds per-screen components for an activity or a fragment.
 */
public interface ScreenComponentFactory {

    ActivityInjector createActivityComponent(androidx.appcompat.app.d activity);

    VideoScreenRouter createFragmentComponent(Fragment fragment);
}
