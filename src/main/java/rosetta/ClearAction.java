/*
 * Rx Action0 that empties the given IntStore each time it is invoked.
 */
package rosetta;

import rx.functions.Action0;

public final class ClearAction implements Action0 {
    public final IntStore store;

    public ClearAction(IntStore intStore) {
        this.store = intStore;
    }

    @Override
    public final void call() {
        this.store.clear();
    }
}
