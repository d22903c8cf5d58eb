/*
 * Adapts the billing library's SKU-details callback by forwarding each response, together with the
 * stored callback, to the static BillingManager2.onSkuDetailsResponse.
 */
package rosetta;

import java.util.List;

public final class BillingUpdateListener implements com.android.billingclient.api.SkuDetailsResponseListener {

    public final BillingManager2.SkuDetailsCallback handler;
    public BillingUpdateListener(BillingManager2.SkuDetailsCallback skuDetailsCallback) {
        this.handler = skuDetailsCallback;
    }

    @Override
    public final void onSkuDetailsResponse(com.android.billingclient.api.BillingResult gVar, List<com.android.billingclient.api.SkuDetails> list) {
        BillingManager2.onSkuDetailsResponse(handler, gVar, list);
    }
}
