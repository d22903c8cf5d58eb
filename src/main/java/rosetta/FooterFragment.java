package rosetta;

import androidx.fragment.app.Fragment;

/**
 * A fragment the fragment component injects (FragmentInjector.injectFooterFragment); it has no injected members.
 */
public class FooterFragment extends Fragment {
}
