package rosetta;

import androidx.fragment.app.Fragment;

/**
 * A fragment the fragment component injects (FragmentInjector.injectPanelFragment); it has no injected members.
 */
public class PanelFragment extends Fragment {
}
