package rosetta;

import androidx.fragment.app.Fragment;

/**
 * A fragment the fragment component injects (FragmentInjector.injectStepFragment); it has no injected members.
 */
public class StepFragment extends Fragment {
}
