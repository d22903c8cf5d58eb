/*
 * Action0 that calls startAll on the SessionQueue given at construction, once per call.
 */
package rosetta;

import rx.functions.Action0;

public final class StartAllAction implements Action0 {
    public final SessionQueue presenter;

    public StartAllAction(SessionQueue sessionQueue) {
        this.presenter = sessionQueue;
    }

    @Override
    public final void call() {
        this.presenter.startAll();
    }
}
