package rosetta;

import androidx.fragment.app.Fragment;

/**
 * A fragment the fragment component injects (FragmentInjector.injectListScreenFragment); it has no injected members.
 */
public class ListScreenFragment extends Fragment {
}
