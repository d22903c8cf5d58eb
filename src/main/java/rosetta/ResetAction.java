/*
 * Stateless singleton action that calls PathController.resetState each time it is invoked.
 */
package rosetta;

import rx.functions.Action0;

public final class ResetAction implements Action0 {

    public static final ResetAction INSTANCE = new ResetAction();

    private ResetAction() {
    }

    @Override
    public final void call() {
        PathController.resetState();
    }
}
