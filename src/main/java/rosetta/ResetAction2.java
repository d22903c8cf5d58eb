package rosetta;

import rx.functions.Action0;

/**
 * Marks the presenter as needing a refresh when invoked.
 */
public final class ResetAction2 implements Action0 {
    public final TileHintPresenter interactor;

    public ResetAction2(TileHintPresenter tileHintPresenter) {
        this.interactor = tileHintPresenter;
    }

    @Override // rx.functions.Action0
    public final void call() {
        this.interactor.markNeedsRefresh();
    }
}
