package rosetta;

import androidx.fragment.app.Fragment;

/**
 * A fragment the fragment component injects (FragmentInjector.injectTabFragment); it has no injected members.
 */
public class TabFragment extends Fragment {
}
