package rosetta;

import androidx.fragment.app.Fragment;

/**
 * Implemented by the application: the component of a fragment, for the views it hosts.
 */
public interface PresenterProvider2 {
    FragmentComponent presenterFor(Fragment fragment);
}
