package rosetta;

import rx.functions.Action1;

public final class ErrorAction implements Action1 {
    public final PathController controller;

    public ErrorAction(final PathController controller) {
        this.controller = controller;
    }

    /**
     * Every error reaching this action is reported to the controller as fatal.
     */
    @Override
    public final void call(final Object o) {
        PathController.onFatalError(this.controller, (Throwable)o);
    }
}
