/*
 * Rx action that passes each emitted Throwable, together with the stored tracker, to
 * AppboyTracker's static handleDelayedError. An input that is not a Throwable throws
 * ClassCastException.
 */
package rosetta;

import rx.functions.Action1;

public final class ThrowableHandlerAction implements Action1 {
    public final AppboyTracker tracker;

    public ThrowableHandlerAction(AppboyTracker appboyTracker) {
        this.tracker = appboyTracker;
    }

    @Override
    public final void call(Object obj) {
        AppboyTracker.handleDelayedError(this.tracker, (Throwable) obj);
    }
}
