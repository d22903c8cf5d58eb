/*
 * rx Action0 that, when invoked, calls onHintCompleted on the held TileHintPresenter and carries
 * no other state.
 */
package rosetta;

import rx.functions.Action0;

public final class HintCompletedAction implements Action0 {
    public final TileHintPresenter target;

    public HintCompletedAction(TileHintPresenter target) {
        this.target = target;
    }

    @Override
    public final void call() {
        target.onHintCompleted();
    }
}
