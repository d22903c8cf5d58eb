/*
 * Holds a handler together with an Activity and a Fragment, all fixed at construction, so that
 * each later call() passes that same pair to handler.handle.
 */
package rosetta;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import rx.functions.Action0;

public final class ActivityFragmentAction implements Action0 {

    public final ActivityFragmentHandler handler;
    public final Activity activity;
    public final Fragment fragment;

    public ActivityFragmentAction(ActivityFragmentHandler handler, Activity activity, Fragment fragment) {
        this.handler = handler;
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public final void call() {
        // No null checks are made, so any null given to the constructor reaches the handler as is.
        handler.handle(activity, fragment);
    }
}
