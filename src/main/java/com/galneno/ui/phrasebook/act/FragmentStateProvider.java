/*
 * Resolves the phrasebook state through the fragment's host activity, reachable only while that
 * activity is a BaseActivity.
 */
package com.galneno.ui.phrasebook.act;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import rosetta.BaseActivity;
import rosetta.Optional3;

public final class FragmentStateProvider implements PhrasebookStateProvider {

    private final Fragment fragment;

    public FragmentStateProvider(Fragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public Optional3<PhrasebookState> get() {
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment returns a null activity, which fails this check and yields the empty
        // result.
        if (activity instanceof BaseActivity) {
            return Optional3.ofNullable(((BaseActivity) activity).getComponent().getPhrasebookComponent());
        }

        return Optional3.empty();
    }
}
