package rosetta;

import androidx.fragment.app.Fragment;

/**
 * A fragment the fragment component injects (FragmentInjector.injectHeaderFragment); it has no injected members.
 */
public class HeaderFragment extends Fragment {
}
