package rosetta;

import androidx.fragment.app.Fragment;

/**
 * A fragment the fragment component injects (FragmentInjector.injectSummaryFragment); it has no injected members.
 */
public class SummaryFragment extends Fragment {
}
