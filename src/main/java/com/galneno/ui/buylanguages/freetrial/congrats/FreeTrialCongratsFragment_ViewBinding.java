/*
 * Binds the fragment's continue_button to onContinueClicked through a debouncing click listener;
 * unbind detaches that listener and drops both references.
 */
package com.galneno.ui.buylanguages.freetrial.congrats;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class FreeTrialCongratsFragment_ViewBinding implements Unbinder {
    private FreeTrialCongratsFragment target;
    private View continueButton;

    public FreeTrialCongratsFragment_ViewBinding(FreeTrialCongratsFragment target, View source) {
        this.target = target;

        // findRequiredView fails the binding when the layout has no continue_button; the text
        // names the method for that error message.
        continueButton = Utils.findRequiredView(source, R.id.continue_button, "method 'onContinueClicked'");
        continueButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onContinueClicked();
            }
        });
    }

    @Override
    public void unbind() {
        FreeTrialCongratsFragment target = this.target;
        // A second unbind throws, since the first one cleared the target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        continueButton.setOnClickListener(null);
        continueButton = null;
    }
}
