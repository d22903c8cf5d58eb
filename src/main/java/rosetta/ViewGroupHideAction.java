package rosetta;

import android.view.ViewGroup;

import rx.functions.Action0;

/**
 * Makes every leaf view of the captured group transparent (hideGroup).
 */
public final class ViewGroupHideAction implements Action0 {
    public final ViewGroup group;

    public ViewGroupHideAction(ViewGroup group) {
        this.group = group;
    }

    @Override
    public final void call() {
        ViewAnimations.hideChildren(this.group);
    }
}
