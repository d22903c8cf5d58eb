/*
 * Creates per-screen dependency components: one for an AppCompatActivity and another for a
 * Fragment.
 */
package rosetta;

import androidx.fragment.app.Fragment;

public interface ScreenComponentFactory {

    RsTvActivityInjector createActivityComponent(androidx.appcompat.app.AppCompatActivity activity);

    VideoScreenRouter createFragmentComponent(Fragment fragment);
}
