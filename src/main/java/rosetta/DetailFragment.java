package rosetta;

import androidx.fragment.app.Fragment;

/**
 * A fragment the fragment component injects (FragmentInjector.injectDetailFragment); it has no injected members.
 */
public class DetailFragment extends Fragment {
}
