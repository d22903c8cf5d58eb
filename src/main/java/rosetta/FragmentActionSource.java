/*
 * Looks up the HomeScreenLoader from the component of the fragment's host activity, and hands it
 * to a subscriber only when one is found.
 */
package rosetta;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import rx.functions.Action1;

public final class FragmentActionSource implements Subscribable {
    private final Fragment fragment;

    public FragmentActionSource(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void subscribe(Action1<HomeScreenLoader> action1) {
        getActivityStream().ifPresent(action1::call);
    }

    public Optional3<HomeScreenLoader> getActivityStream() {
        // The lookup is done again on every call, so the result follows the fragment's current
        // attachment rather than a cached value.
        FragmentActivity activity = this.fragment.getActivity();
        // Empty when the fragment has no activity or the activity isn't a BaseActivity2.
        return activity instanceof BaseActivity2 ? Optional3.ofNullable(((BaseActivity2) activity).getComponent().getHomeScreenLoader()) : Optional3.empty();
    }
}
