/*
 * Adapts a DismissHandler to an RxJava Action0, so calling the action calls dismiss on the stored
 * handler.
 */
package rosetta;

import rx.functions.Action0;

public final class DismissAction implements Action0 {
    public final DismissHandler target;

    public DismissAction(DismissHandler dismissHandler) {
        this.target = dismissHandler;
    }

    @Override
    public final void call() {
        // Runs synchronously on whatever thread invokes the action.
        target.dismiss();
    }
}
