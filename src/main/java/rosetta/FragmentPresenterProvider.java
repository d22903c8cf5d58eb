package rosetta;

import androidx.fragment.app.Fragment;

public interface FragmentPresenterProvider {
    /**
     * Returns the FragmentPresenter to use for the given fragment.
     */
    FragmentPresenter presenterFor(Fragment fragment);
}
