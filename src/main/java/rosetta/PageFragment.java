package rosetta;

import androidx.fragment.app.Fragment;

/**
 * A fragment the fragment component injects (FragmentInjector.injectPageFragment); it has no injected members.
 */
public class PageFragment extends Fragment {
}
