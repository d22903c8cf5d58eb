/*
 * Stores a helper, an activity and a fragment when built, then on every call() passes the activity
 * and fragment to the helper's handle method. The work can therefore be handed around as an Rx
 * Action0 and run later.
 */
package rosetta;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import rx.functions.Action0;

/**
 * Specialized wrapper for the {@link ActivityFragmentHelper#handle(Activity, Fragment)} call.
 */
public final class ActivityFragmentHelperAction
        implements Action0 {

    public final ActivityFragmentHelper helper;

    public final Activity activity;

    public final Fragment fragment;

    public ActivityFragmentHelperAction(final ActivityFragmentHelper helper, final Activity activity,
                                   final Fragment fragment) {
        this.helper = helper;
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public final void call() {
        helper.handle(activity, fragment);
    }
}
