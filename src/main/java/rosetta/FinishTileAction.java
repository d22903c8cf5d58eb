package rosetta;

import rx.functions.Action0;

/**
 * Records the tile hint as shown once its first showing ends (TileHintPresenter.markTileHintShown).
 */
public final class FinishTileAction implements Action0 {
    private final TileHintPresenter presenter;

    public FinishTileAction(TileHintPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.markTileHintShown();
    }
}
