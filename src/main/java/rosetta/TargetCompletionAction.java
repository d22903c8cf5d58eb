/*
 * An Action0 that calls f on the target given at construction each time it runs.
 */
package rosetta;

import rx.functions.Action0;

public final class TargetCompletionAction implements Action0 {
    public final ActionTarget target;

    public TargetCompletionAction(ActionTarget actionTarget) {
        this.target = actionTarget;
    }

    @Override
    public final void call() {
        this.target.f();
    }
}
