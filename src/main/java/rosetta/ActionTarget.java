/*
 * Wraps a SessionQueue as an rx Action0, so running call() or perform() invokes cancelAll on that
 * queue.
 */
package rosetta;

import rx.functions.Action0;

public final class ActionTarget implements Action0 {
    public final SessionQueue target;

    public ActionTarget(SessionQueue sessionQueue) {
        this.target = sessionQueue;
    }

    @Override
    public final void call() {
        perform();
    }

    public final void perform() {
        target.cancelAll();
    }
}
