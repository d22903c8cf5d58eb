/*
 * Action0 that fixes one ActivityEvent when it is built and passes it to target.requestTileHint
 * each time it is called.
 */
package rosetta;

import rx.functions.Action0;

public final class BoundAction0 implements Action0 {
    public final TileHintPresenter target;
    public final ActivityEvent value;

    public BoundAction0(TileHintPresenter delegate, ActivityEvent value) {
        this.target = delegate;
        this.value = value;
    }

    @Override
    public final void call() {
        target.requestTileHint(value);
    }
}
