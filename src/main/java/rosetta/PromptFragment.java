package rosetta;

import androidx.fragment.app.Fragment;

/**
 * A fragment the fragment component injects (FragmentInjector.injectPromptFragment); it has no injected members.
 */
public class PromptFragment extends Fragment {
}
