/*
 * Adapts SamsungIapBillingClient to an rx Action1: each call casts its argument to an rx Emitter
 * and hands it to queryActiveSubscriptions.
 */
package rosetta;

import rx.Emitter;
import rx.functions.Action1;

public final class EmitterConsumer implements Action1 {
    public final SamsungIapBillingClient handler;

    public EmitterConsumer(SamsungIapBillingClient samsungIapBillingClient) {
        this.handler = samsungIapBillingClient;
    }

    @Override
    public final void call(Object obj) {
        this.handler.queryActiveSubscriptions((Emitter) obj);
    }
}
