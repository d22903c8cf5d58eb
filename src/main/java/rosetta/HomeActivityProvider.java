/*
 * Looks up home navigation through the activity that hosts a fragment. It returns the profile
 * component only when that activity is a HomeActivity, and otherwise returns an empty optional.
 */
package rosetta;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galneno.ui.home.HomeActivity;

import rx.functions.Action1;

public final class HomeActivityProvider implements PrefsProvider {
    private final Fragment fragment;

    public HomeActivityProvider(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void observeNavigation(Action1<HomeNavigation> action) {
        get().ifPresent(action::call);
    }

    @Override
    public Optional3<HomeNavigation> get() {
        FragmentActivity activity = this.fragment.getActivity();
        // instanceof is false for null, so a fragment whose getActivity returns null also yields
        // empty rather than throwing.
        return activity instanceof HomeActivity ? Optional3.ofNullable(((HomeActivity) activity).getComponent().getProfileComponent()) : Optional3.empty();
    }
}
