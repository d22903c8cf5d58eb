package rosetta;

import androidx.fragment.app.Fragment;

/**
 * A fragment the fragment component injects (FragmentInjector.injectCardFragment); it has no injected members.
 */
public class CardFragment extends Fragment {
}
