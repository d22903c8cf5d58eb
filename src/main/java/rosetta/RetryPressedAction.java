/*
 * Action0 that forwards each invocation to the captured PathController's onRetryPressed, for use
 * as an Rx callback.
 */
package rosetta;

import rx.functions.Action0;

public final class RetryPressedAction implements Action0 {
    public final PathController controller;

    public RetryPressedAction(PathController controller) {
        this.controller = controller;
    }

    @Override
    public final void call() {
        this.controller.onRetryPressed();
    }
}
