/*
 * Wraps a BuildAction as an Action0 whose call() hands it to ActionUtil.runBuildAction, deferring
 * the work.
 */
package rosetta;

import rx.functions.Action0;

public final class DeferredAction implements Action0 {
    public final BuildAction buildAction;

    public DeferredAction(BuildAction buildAction) {
        this.buildAction = buildAction;
    }

    @Override
    public final void call() {
        ActionUtil.runBuildAction(this.buildAction);
    }
}
