/*
 * Shared, stateless Rx action; each call runs a static PathController routine that takes and
 * returns nothing.
 */
package rosetta;

import rx.functions.Action0;

public final class PathResetAction implements Action0 {

    public static final PathResetAction INSTANCE = new PathResetAction();

    private PathResetAction() {
    }

    @Override
    public final void call() {
        PathController.access$5300();
    }
}
