/*
 * An Rx Action0 that, when invoked, calls onRetryClicked on the PathController given at
 * construction.
 */
package rosetta;

import rx.functions.Action0;

public final class ControllerStopAction implements Action0 {
    public final PathController controller;

    public ControllerStopAction(PathController pathController) {
        this.controller = pathController;
    }

    @Override
    public final void call() {
        this.controller.onRetryClicked();
    }
}
