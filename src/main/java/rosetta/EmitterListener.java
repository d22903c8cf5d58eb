package rosetta;

import java.util.ArrayList;

import rx.Emitter;

/**
 * Passes each result batch to the billing client along with the emitter captured at construction.
 */
public final class EmitterListener implements ResultListener2 {
    public final SamsungIapBillingClient billingClient;
    public final Emitter emitter;

    public EmitterListener(SamsungIapBillingClient samsungIapBillingClient, Emitter emitter) {
        this.billingClient = samsungIapBillingClient;
        this.emitter = emitter;
    }

    @Override
    public final void onResults(ListEvent listEvent, ArrayList arrayList) {
        this.billingClient.emitResults(this.emitter, listEvent, arrayList);
    }
}
