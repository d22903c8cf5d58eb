/*
 * Looks up the post-sign-in navigator through the fragment's host activity, cast to BaseActivity2,
 * and returns that activity component's sign-in presenter wrapped in Optional3. The result is
 * empty when the fragment is not attached to an activity.
 */
package com.galneno.ui.signin;

import androidx.fragment.app.Fragment;

import rosetta.BaseActivity2;
import rosetta.Optional3;

/**
 * Provides the activity navigator
 */
public final class ActivityNavigatorProvider implements PostSignInNavigatorProvider {

    private final Fragment fragment;

    public ActivityNavigatorProvider(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Optional3<PostSignInNavigator> get() {
        // The cast throws ClassCastException if the host activity is not a BaseActivity2.
        final BaseActivity2 activity = (BaseActivity2) fragment.getActivity();
        if (activity == null) {
            return Optional3.empty();
        }

        return Optional3.ofNullable(activity.getComponent().getSignInPresenter());
    }
}
