/*
 * Deferred Action0 that sends progress for the index fixed at construction to the stored presenter
 * each time it is called.
 */
package rosetta;

import rx.functions.Action0;

public final class ItemSelectAction implements Action0 {
    public final SessionTimerPresenter target;
    public final int index;

    public ItemSelectAction(final SessionTimerPresenter target, final int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void call() {
        this.target.sendProgress(this.index);
    }
}
