package rosetta;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.galneno.ui.home.HomeActivity;

/**
 * Gives a fragment the Home screen's event bus when its host is the Home activity (empty
 * otherwise).
 */
public final class FragmentResultSource implements ResultSource {
    private final Fragment fragment;

    public FragmentResultSource(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Optional3<PathEventsProvider> get() {
        FragmentActivity activity = this.fragment.getActivity();
        return activity instanceof HomeActivity ? Optional3.ofNullable(((HomeActivity) activity).getComponent().getMainComponent()) : Optional3.empty();
    }
}
