/*
 * Forwards each accepted value, cast to an owned-product record, together with the stored cache,
 * to the billing client's addPurchase method.
 */
package rosetta;

public final class ActionConsumer implements ValueConsumer3 {
    public final SamsungIapBillingClient owner;
    public final PurchaseCache listener;
    public ActionConsumer(SamsungIapBillingClient owner, PurchaseCache listener) {
        this.owner = owner;
        this.listener = listener;
    }
    @Override
    public final void accept(Object value) {
        this.owner.addPurchase(this.listener, (com.samsung.android.sdk.iap.lib.vo.OwnedProductVo) value);
    }
}
