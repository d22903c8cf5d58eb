package rosetta;

import java.util.ArrayList;

import rx.SingleEmitter;

/**
 * Hands each loaded progress result, along with the emitter given at construction, to the billing
 * client's handleListResult.
 */
public final class UnitProgressCallback implements ResultListener3 {

    public final SamsungIapBillingClient billingClient;

    public final SingleEmitter emitter;

    public UnitProgressCallback(SamsungIapBillingClient billingClient, SingleEmitter emitter) {
        this.billingClient = billingClient;
        this.emitter = emitter;
    }

    @Override
    public final void onProgressLoaded(ListEvent listEvent, ArrayList list) {
        this.billingClient.handleListResult(this.emitter, listEvent, list);
    }
}
