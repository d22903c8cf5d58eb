/*
 * Captures a view and a flag. When the Rx chain runs this action, ViewAnimations.access$6700
 * applies the flag to that view, so the same action can be run more than once.
 */
package rosetta;

import android.view.View;

import rx.functions.Action0;

/**
 * Sets the captured view's enabled and clickable state (setEnabledAction).
 */
public final class ViewEnabledAction implements Action0 {
    public final View view;
    public final boolean enabled;

    public ViewEnabledAction(View view, boolean enabled) {
        this.view = view;
        this.enabled = enabled;
    }

    @Override
    public final void call() {
        ViewAnimations.access$6700(this.view, this.enabled);
    }
}
