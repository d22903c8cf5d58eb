package rosetta;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * Handles a fragment of an activity, when ActivityFragmentHelperAction runs.
 */
public interface ActivityFragmentHelper {
    void handle(Activity activity, Fragment fragment);
}
