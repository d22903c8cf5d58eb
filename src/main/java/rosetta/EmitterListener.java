/*
 * Bridges the Samsung IAP owned-products callback to an Rx Emitter: it keeps the billing client
 * and emitter given at construction and, when the owned list arrives, forwards the error value,
 * the product list and that emitter to the client's onOwnedProducts.
 */
package rosetta;

import com.samsung.android.sdk.iap.lib.listener.OnGetOwnedListListener;
import com.samsung.android.sdk.iap.lib.vo.ErrorVo;
import com.samsung.android.sdk.iap.lib.vo.OwnedProductVo;

import java.util.ArrayList;

import rx.Emitter;

public final class EmitterListener implements OnGetOwnedListListener {
    public final SamsungIapBillingClient billingClient;
    public final Emitter emitter;

    public EmitterListener(SamsungIapBillingClient samsungIapBillingClient, Emitter emitter) {
        this.billingClient = samsungIapBillingClient;
        this.emitter = emitter;
    }

    @Override
    public final void onGetOwnedProducts(ErrorVo listEvent, ArrayList<OwnedProductVo> arrayList) {
        this.billingClient.onOwnedProducts(this.emitter, listEvent, arrayList);
    }
}
