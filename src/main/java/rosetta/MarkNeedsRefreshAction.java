/*
 * Rx zero-argument action that, when run, calls markNeedsRefresh on the stored TileHintPresenter.
 */
package rosetta;

import rx.functions.Action0;

public final class MarkNeedsRefreshAction implements Action0 {
    public final TileHintPresenter interactor;

    public MarkNeedsRefreshAction(TileHintPresenter tileHintPresenter) {
        this.interactor = tileHintPresenter;
    }

    @Override // rx.functions.Action0
    public final void call() {
        this.interactor.markNeedsRefresh();
    }
}
