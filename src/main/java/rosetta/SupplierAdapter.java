/*
 * Rx Func0 that returns the tile prompt of the held TileHintPresenter, read fresh at each call
 * rather than at construction.
 */
package rosetta;

import rx.functions.Func0;

public final class SupplierAdapter implements Func0 {
    public final TileHintPresenter source;

    public SupplierAdapter(TileHintPresenter source) {
        this.source = source;
    }

    @Override
    public final Object call() {
        return this.source.getTilePrompt();
    }
}
