package rosetta;

import androidx.fragment.app.FragmentActivity;

/**
 * Gives the activity the provider was built for, empty when it has none (yet).
 */
public interface ActivityProvider {
    Optional3<FragmentActivity> get();
}
