package rosetta;

import androidx.fragment.app.Fragment;

/**
 * A fragment the fragment component injects (FragmentInjector.injectSectionFragment); it has no injected members.
 */
public class SectionFragment extends Fragment {
}
