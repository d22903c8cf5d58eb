package rosetta;

import androidx.fragment.app.Fragment;

public interface FragmentScreenFactory {

    /**
     * Returns the Callback3 that serves as presenter for the given fragment.
     */
    Callback3 createPresenter(Fragment fragment);

}
