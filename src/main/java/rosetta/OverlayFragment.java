package rosetta;

import androidx.fragment.app.Fragment;

/**
 * A fragment the fragment component injects (FragmentInjector.injectOverlayFragment); it has no injected members.
 */
public class OverlayFragment extends Fragment {
}
