/*
 * Stateless singleton rx Action1 that casts each item to View and passes it to
 * ViewAnimations.access$5400.
 */
package rosetta;

import android.view.View;

import rx.functions.Action1;

public final class ViewCleanupAction implements Action1 {
    public static final ViewCleanupAction INSTANCE = new ViewCleanupAction();

    private ViewCleanupAction() {
    }

    @Override
    public final void call(Object obj) {
        ViewAnimations.access$5400((View) obj);
    }
}
