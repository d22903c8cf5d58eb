package rosetta;

import androidx.fragment.app.Fragment;

/**
 * A fragment the fragment component injects (FragmentInjector.injectContentFragment); it has no injected members.
 */
public class ContentFragment extends Fragment {
}
