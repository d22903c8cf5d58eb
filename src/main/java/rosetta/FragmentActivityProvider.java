package rosetta;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * The activity of a fragment, read at each call: empty while the fragment is detached.
 */
public final class FragmentActivityProvider implements ActivityProvider {
    private final Fragment fragment;

    public FragmentActivityProvider(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Optional3<FragmentActivity> get() {
        return Optional3.ofNullable(fragment.getActivity());
    }
}
