/*
 * Hooks the got-it button in the inflated instruction layout to the fragment's onGotIt through a
 * debounced click listener, and removes that hook on unbind.
 */
package com.galneno.ui.stories;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StoryInstructionFragment_ViewBinding implements Unbinder {

    private StoryInstructionFragment target;

    private View viewGotItButton;

    public StoryInstructionFragment_ViewBinding(final StoryInstructionFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks got_it_button.
        view = Utils.findRequiredView(source, R.id.got_it_button, "method 'onGotIt'");
        viewGotItButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onGotIt();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws. The button view is kept so that its listener can be cleared
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewGotItButton.setOnClickListener(null);
        viewGotItButton = null;
    }
}
