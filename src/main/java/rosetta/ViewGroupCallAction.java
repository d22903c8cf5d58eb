/*
 * Rx action that runs ViewAnimations.showChildren on the view group captured at construction, each
 * time it is called.
 */
package rosetta;

import android.view.ViewGroup;

import rx.functions.Action0;

public final class ViewGroupCallAction implements Action0 {
    public final ViewGroup viewGroup;

    public ViewGroupCallAction(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override // rx.functions.Action0
    public final void call() {
        ViewAnimations.showChildren(this.viewGroup);
    }
}
