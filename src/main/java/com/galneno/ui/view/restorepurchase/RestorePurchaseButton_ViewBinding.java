/*
 * Wires RestorePurchaseButton's views: restore_purchase_button is bound to the restoreButton
 * TextView field, and restore_purchase gets a ButterKnife debouncing click listener that calls
 * onRestorePurchaseClicked. unbind reverses both and may be called only once.
 */
package com.galneno.ui.view.restorepurchase;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class RestorePurchaseButton_ViewBinding implements Unbinder {

    private RestorePurchaseButton target;

    private View restorePurchaseView;

    public RestorePurchaseButton_ViewBinding(final RestorePurchaseButton target) {
        // The button itself is the search root, so its layout must already be inflated and added
        // before binding.
        this(target, target);
    }

    public RestorePurchaseButton_ViewBinding(final RestorePurchaseButton target,
                                             final View view) {
        this.target = target;
        // Throws if the id is missing or the found view is not a TextView. The description string
        // is used in that error.
        target.restoreButton = Utils.findRequiredViewAsType(view,
                R.id.restore_purchase_button,
                "field 'restoreButton'",
                TextView.class);
        View restoreView;
        restoreView = Utils.findRequiredView(view, R.id.restore_purchase, "method 'onRestorePurchaseClicked'");
        // The view is kept so unbind can remove its listener.
        restorePurchaseView = restoreView;
        restoreView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(final View view) {
                target.onRestorePurchaseClicked();
            }
        });
    }

    public void unbind() {
        final RestorePurchaseButton target = this.target;
        if (target != null) {
            // target is cleared first, so a second call finds it null and throws
            // IllegalStateException.
            this.target = null;
            target.restoreButton = null;
            restorePurchaseView.setOnClickListener(null);
            restorePurchaseView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
