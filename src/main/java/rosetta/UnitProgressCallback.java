/*
 * Adapts the product-details listener callback to the billing client. It pairs each callback with
 * the rx SingleEmitter captured when the listener was created, so the billing client knows which
 * pending Single the error object and product list belong to.
 */
package rosetta;

import com.samsung.android.sdk.iap.lib.listener.OnGetProductsDetailsListener;
import com.samsung.android.sdk.iap.lib.vo.ErrorVo;
import com.samsung.android.sdk.iap.lib.vo.ProductVo;

import java.util.ArrayList;

import rx.SingleEmitter;

public final class UnitProgressCallback implements OnGetProductsDetailsListener {

    public final SamsungIapBillingClient billingClient;

    public final SingleEmitter emitter;

    public UnitProgressCallback(SamsungIapBillingClient billingClient, SingleEmitter emitter) {
        this.billingClient = billingClient;
        this.emitter = emitter;
    }

    /**
     * Passes the emitter first, then the error object and product list unchanged, to
     * onProductDetails.
     */
    @Override
    public final void onGetProducts(ErrorVo listEvent, ArrayList<ProductVo> list) {
        this.billingClient.onProductDetails(this.emitter, listEvent, list);
    }
}
