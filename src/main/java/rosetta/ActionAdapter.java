/*
 * Wraps a TileHintPresenter as an rx Action0 whose call passes that presenter to
 * TileHintPresenter.showTileHintPromptFor.
 */
package rosetta;

import rx.functions.Action0;

public final class ActionAdapter implements Action0 {
    public final TileHintPresenter owner;

    public ActionAdapter(final TileHintPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void call() {
        TileHintPresenter.showTileHintPromptFor(owner);
    }
}
