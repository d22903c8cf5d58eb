/*
 * Shared stateless Rx action that casts each emitted item to SessionManager and calls clearAll on
 * it.
 */
package rosetta;

import rx.functions.Action1;

public final class ReleaseAction implements Action1 {
    public static final ReleaseAction INSTANCE = new ReleaseAction();

    private ReleaseAction() {
    }

    @Override
    public final void call(Object o) {
        ((SessionManager) o).clearAll();
    }
}
