package rosetta;

import android.content.Intent;

import com.galneno.inappbilling.BillingResult;

import java.util.List;

import rx.Observable;

/**
 * One store's billing session for a purchase screen: connect, run a purchase flow, dispose.
 */
public interface ServiceSession {
    Observable<BillingResult> observeConnection();

    Observable<PurchaseEntry> startPurchase(String sku, String oldSku, List<String> skuTypes);

    boolean handleActivityResult(int requestCode, int resultCode, Intent data);

    void dispose();
}
