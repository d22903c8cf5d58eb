package rosetta;

import java.util.List;

public final class BillingUpdateListener implements com.android.billingclient.api.j {

    public final BillingManager2.SkuDetailsCallback handler;
    public BillingUpdateListener(BillingManager2.SkuDetailsCallback skuDetailsCallback) {
        this.handler = skuDetailsCallback;
    }

    @Override
    public final void a(com.android.billingclient.api.g gVar, List list) {
        // Passes the stored callback and both arguments, exactly as received, to BillingManager2.
        BillingManager2.access$3700(handler, gVar, list);
    }
}
