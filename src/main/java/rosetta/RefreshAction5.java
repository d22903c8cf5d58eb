package rosetta;

import rx.functions.Action0;

/**
 * Treats each invocation as a retry press.
 */
public final class RefreshAction5 implements Action0 {
    public final PathController controller;

    public RefreshAction5(PathController controller) {
        this.controller = controller;
    }

    @Override
    public final void call() {
        this.controller.onRetryPressed();
    }
}
