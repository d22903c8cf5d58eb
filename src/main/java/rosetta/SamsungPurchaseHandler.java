/*
 * Buys a product through Samsung's IapHelper and reports the outcome as a single PurchaseEntry on
 * an Observable. The connection is reported ready at once, and the payment callback builds a
 * Purchase from the store's answer. Activity results are not handled here, and dispose does
 * nothing.
 */
package rosetta;

import android.content.Intent;

import com.galneno.inappbilling.BillingResult;
import com.galneno.inappbilling.data.model.Purchase;
import com.samsung.android.sdk.iap.lib.helper.IapHelper;

import java.util.List;

import rx.Emitter;
import rx.Observable;

/**
 * Purchase flow through Samsung IAP: the store's payment screen, whose answer becomes one
 * PurchaseEntry.
 */
public final class SamsungPurchaseHandler implements ServiceSession {
    private final IapHelper iapHelper;

    public SamsungPurchaseHandler(IapHelper iapHelper) {
        this.iapHelper = iapHelper;
    }

    @Override
    public Observable<BillingResult> observeConnection() {
        // Emits SETUP_SUCCESS immediately, without contacting the store.
        return Observable.just(BillingResult.SETUP_SUCCESS);
    }

    /**
     * A payment the store did not complete arrives as a purchase error with the store's code.
     */
    @Override
    public Observable<PurchaseEntry> startPurchase(String sku, String oldSku, List<String> skuTypes) {
        return Observable.create(emitter -> iapHelper.startPayment(sku, "", (error, purchaseVo) -> {
            // Success needs both error code 0 and a result object. The item id, payment id and
            // purchase id become the purchase's sku, orderId and token, and the type is always
            // "subs".
            if (error.getErrorCode() == 0 && purchaseVo != null) {
                Purchase purchase = new Purchase(purchaseVo.getItemId(), "subs");
                purchase.orderId = purchaseVo.getPaymentId();
                purchase.token = purchaseVo.getPurchaseId();
                emitter.onNext(new PurchaseEntry(purchase, BillingResult.SUCCESS));
            } else {
                emitter.onNext(new PurchaseEntry(null, BillingResult.createPurchaseError(error.getErrorCode())));
            }
            // Exactly one entry is emitted before completion; BUFFER holds it until the subscriber
            // requests it.
            emitter.onCompleted();
        }), Emitter.BackpressureMode.BUFFER);
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns false, so results passed in are reported as not handled here.
        return false;
    }

    @Override
    public void dispose() {
    }
}
