/*
 * Adapts SessionQueue.clearSessions to an rx Action0 and calls it each time the action runs.
 */
package rosetta;

import rx.functions.Action0;

public final class LifecycleAction implements Action0 {
    public final SessionQueue presenter;

    public LifecycleAction(SessionQueue presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        this.presenter.clearSessions();
    }
}
