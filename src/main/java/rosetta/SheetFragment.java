package rosetta;

import androidx.fragment.app.Fragment;

/**
 * A fragment the fragment component injects (FragmentInjector.injectSheetFragment); it has no injected members.
 */
public class SheetFragment extends Fragment {
}
