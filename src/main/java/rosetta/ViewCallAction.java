/*
 * Rx action that runs ViewAnimations.access$6100 on the view captured at construction.
 */
package rosetta;

import android.view.View;

import rx.functions.Action0;

public final class ViewCallAction implements Action0 {
    public final View view;

    public ViewCallAction(View view) {
        this.view = view;
    }

    @Override
    public final void call() {
        ViewAnimations.access$6100(this.view);
    }
}
