package rosetta;

import androidx.fragment.app.Fragment;

public interface FragmentScreenFactory {

    /**
     * Returns the component that serves as presenter for the given fragment.
     */
    FragmentComponent createPresenter(Fragment fragment);

}
