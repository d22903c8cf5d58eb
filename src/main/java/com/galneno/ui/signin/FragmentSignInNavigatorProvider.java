/*
 * Looks up the SignInNavigator through the activity that hosts a fragment, and gives an empty
 * Optional3 when there is none. runWithNavigator builds on get, so its block runs only when a
 * navigator was found.
 */
package com.galneno.ui.signin;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import rosetta.BaseActivity2;
import rosetta.Optional3;

import rx.functions.Action1;

public final class FragmentSignInNavigatorProvider implements SignInNavigatorProvider {

    private final Fragment fragment;

    public FragmentSignInNavigatorProvider(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void runWithNavigator(Action1<SignInNavigator> block) {
        get()
                .ifPresent(block::call);
    }

    @Override
    public Optional3<SignInNavigator> get() {
        FragmentActivity activity = fragment.getActivity();

        // getActivity returns null for a detached fragment, and instanceof is false for null, so
        // that case also returns empty.
        if (activity instanceof BaseActivity2) {
            return Optional3.ofNullable(((BaseActivity2) activity).getComponent().getSignInFragmentComponent());
        } else {
            return Optional3.empty();
        }
    }
}
