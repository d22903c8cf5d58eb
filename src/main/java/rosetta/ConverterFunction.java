/*
 * ValueMapper4 adapter that casts each input to a Samsung IAP ProductVo and converts it through
 * SamsungIapBillingClient.toSkuDetails, using the held client.
 */
package rosetta;

public final class ConverterFunction implements ValueMapper4 {
    public final SamsungIapBillingClient client;

    public ConverterFunction(SamsungIapBillingClient samsungIapBillingClient) {
        this.client = samsungIapBillingClient;
    }

    @Override
    public final Object apply(Object obj) {
        return SamsungIapBillingClient.toSkuDetails(this.client, (com.samsung.android.sdk.iap.lib.vo.ProductVo) obj);
    }
}
