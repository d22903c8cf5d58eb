/*
 * rx Action0 that, when invoked, passes its held View to ViewAnimations.access$5000.
 */
package rosetta;

import android.view.View;

import rx.functions.Action0;

public final class ViewHideAction implements Action0 {
    public final View view;

    public ViewHideAction(View view) {
        this.view = view;
    }

    @Override
    public final void call() {
        ViewAnimations.access$5000(view);
    }
}
