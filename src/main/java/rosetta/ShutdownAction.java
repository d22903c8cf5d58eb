/*
 * Rx no-argument action that calls shutdown on the ShutdownHandler given at construction, each
 * time it runs.
 */
package rosetta;

import rx.functions.Action0;

public final class ShutdownAction implements Action0 {
    public final ShutdownHandler owner;

    public ShutdownAction(ShutdownHandler owner) {
        this.owner = owner;
    }

    @Override // rx.functions.Action0
    public final void call() {
        this.owner.shutdown();
    }
}
