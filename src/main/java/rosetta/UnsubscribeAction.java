package rosetta;

import rx.functions.Action0;

/**
 * Runs the wrapped action when a subscription is unsubscribed.
 */
public final class UnsubscribeAction implements Action0 {
    private final Action0 action;

    public UnsubscribeAction(Action0 action) {
        this.action = action;
    }

    @Override
    public void call() {
        action.call();
    }
}
