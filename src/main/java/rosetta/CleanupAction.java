/*
 * Stateless singleton Action0 whose call forwards to the static TileHintPresenter.access$3700 with
 * no arguments.
 */
package rosetta;

import rx.functions.Action0;

public final class CleanupAction implements Action0 {
    public static final CleanupAction INSTANCE = new CleanupAction();

    private CleanupAction() {
    }

    @Override
    public final void call() {
        TileHintPresenter.access$3700();
    }
}
