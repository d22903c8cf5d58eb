/*
 * Adapts a result stream to BooleanResultHandler: each value is cast to Boolean and passed, with
 * the stored handler, to its static onResult.
 */
package rosetta;

import rx.functions.Action1;

public final class BooleanConsumer implements Action1 {
    public final BooleanResultHandler owner;

    public BooleanConsumer(BooleanResultHandler manager) {
        this.owner = manager;
    }

    @Override // rx.functions.Action1
    public final void call(Object response) {
        BooleanResultHandler.onResult(this.owner, (Boolean) response);
    }
}
