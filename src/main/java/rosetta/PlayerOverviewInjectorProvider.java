package rosetta;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Implemented by the application: hands the player overview its injectors.
 */
public interface PlayerOverviewInjectorProvider {
    PlayerOverviewActivityDependencyInjector createPlayerOverviewActivityInjector(AppCompatActivity activity);

    PlayerOverviewFragmentInjector createPlayerOverviewFragmentInjector(Fragment fragment);
}
