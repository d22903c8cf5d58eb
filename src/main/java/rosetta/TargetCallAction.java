/*
 * Action0 that runs the captured ActionTarget's perform method each time it is invoked.
 */
package rosetta;

import rx.functions.Action0;

public final class TargetCallAction implements Action0 {
    public final ActionTarget target;

    public TargetCallAction(ActionTarget target) {
        this.target = target;
    }

    @Override
    public final void call() {
        this.target.perform();
    }
}
