package rosetta;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * Handles a fragment of an activity, when ActivityFragmentAction runs.
 */
public interface ActivityFragmentHandler {
    void handle(Activity activity, Fragment fragment);
}
