/*
 * Adapts a product-details query to an rx Action1: call casts its argument to a SingleEmitter and
 * passes it, with the stored item list, to SamsungIapBillingClient.queryProductDetails. An
 * argument that is not a SingleEmitter makes call throw ClassCastException.
 */
package rosetta;

import java.util.List;

import rx.SingleEmitter;
import rx.functions.Action1;

public final class SingleEmitterAction2 implements Action1 {

    public final SamsungIapBillingClient presenter;

    public final List items;

    public SingleEmitterAction2(final SamsungIapBillingClient presenter, final List items) {
        super();
        this.presenter = presenter;
        this.items = items;
    }

    @Override
    public final void call(final Object p1) {
        this.presenter.queryProductDetails(this.items, (SingleEmitter)p1);
    }
}
