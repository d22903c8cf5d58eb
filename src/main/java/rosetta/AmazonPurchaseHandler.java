/*
 * Runs in-app purchases through the Amazon PurchasingService and reports them as a stream of
 * PurchaseEntry values. startPurchase registers a listener and requests the purchase. A successful
 * purchase response records the SKU as pendingPurchase and asks for purchase updates. A successful
 * updates response then processes the receipts, saves the mapped purchase to the store and emits
 * it. Either failure emits an error on the current subject and swaps in a fresh one, so the next
 * startPurchase hands out a subject that has not terminated. Callers should subscribe before
 * responses arrive, because a PublishSubject does not replay earlier values.
 */
package rosetta;

import android.content.Context;
import android.content.Intent;

import com.amazon.device.iap.PurchasingListener;
import com.amazon.device.iap.PurchasingService;
import com.amazon.device.iap.model.FulfillmentResult;
import com.amazon.device.iap.model.ProductDataResponse;
import com.amazon.device.iap.model.PurchaseResponse;
import com.amazon.device.iap.model.PurchaseUpdatesResponse;
import com.amazon.device.iap.model.Receipt;
import com.amazon.device.iap.model.UserDataResponse;
import com.galneno.inappbilling.BillingResult;
import com.galneno.inappbilling.InAppBillingException;
import com.galneno.inappbilling.data.model.Purchase;
import com.galneno.ui.buylanguages.LanguagePurchaseMapper;

import java.lang.ref.WeakReference;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

public final class AmazonPurchaseHandler implements ServiceSession {    
    /**
     * Not final because resetSubject replaces it after an error; startPurchase returns whichever
     * subject is current when it is called.
     */
    private PublishSubject<PurchaseEntry> purchaseSubject;
    private final Context context;
    private final ItemStore store;
    private final LanguagePurchaseMapper catalog;

    /**
     * Set by a successful purchase response and read by the following purchase-updates response,
     * so for one purchase the two callbacks must arrive in that order.
     */
    private Purchase pendingPurchase;


    public AmazonPurchaseHandler(Context context, ItemStore store, LanguagePurchaseMapper catalog){
    	this.context = context;
    	this.store = store;
    	this.catalog = catalog;
    	purchaseSubject = PublishSubject.create();
	}

    /**
     * Returns false unconditionally; purchase results come back through the PurchasingListener
     * rather than through activity results.
     */
    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    
    @Override
    public void dispose() {
    }

    /**
     * A null receipt list is skipped without error; otherwise every receipt goes through the
     * filter, map and forEach stages in that order.
     */
    private void fulfillReceipts(List<Receipt> receipts) {
       if(receipts != null){
             Stream.of(receipts)
                    .filter(AmazonReceiptFilter.INSTANCE)
                    .map(ReceiptIdExtractor.INSTANCE)
                    .forEach(StringLogger.INSTANCE);
		   }
	   }

    static boolean isNotCanceled(Receipt receipt) {
        return !receipt.isCanceled();
    }

    /**
     * Reports the given receipt id to PurchasingService with the FULFILLED result.
     */
    static void notifyFulfilled(String receiptId) {
    	PurchasingService.notifyFulfillment(receiptId, FulfillmentResult.FULFILLED);
    }


    /**
     * Reports setup success at once; no connection step is performed for this store.
     */
    @Override
    public Observable<BillingResult> observeConnection() {
        return Observable.just(BillingResult.SETUP_SUCCESS);
    }

	@Override
	public Observable<PurchaseEntry> startPurchase(final String productId, final String oldProductId, final List<String> productType) {
	    // A new listener is registered on every call. It holds this handler only weakly, so
	    // responses that arrive after the handler has been collected are dropped.
	    PurchasingService.registerListener(context,new WeakPurchasingListener(this));
	    PurchasingService.purchase(productId);
	    return purchaseSubject;
	}

	/**
	 * Forwards the purchase and purchase-updates callbacks to the handler; user and product data
	 * responses are ignored.
	 */
	private static final class WeakPurchasingListener implements PurchasingListener {

        private final WeakReference<AmazonPurchaseHandler> handlerRef;
     
        private WeakPurchasingListener(AmazonPurchaseHandler handler) {
            handlerRef = new WeakReference<>(handler);
        }
     
        @Override
        public void onUserDataResponse(UserDataResponse response) {
        }
     
        @Override
        public void onProductDataResponse(ProductDataResponse response) {
        }
     
        @Override
        public void onPurchaseResponse(PurchaseResponse response) {
            AmazonPurchaseHandler handler = handlerRef.get();
            if (handler != null) {
                handler.handlePurchaseResponse(response);
            }
        }
     
        @Override
        public void onPurchaseUpdatesResponse(PurchaseUpdatesResponse response) {
            AmazonPurchaseHandler handler = handlerRef.get();
            if (handler != null) {
                handler.handlePurchaseUpdates(response);
            }
        }
    }
    
     private void handlePurchaseResponse(PurchaseResponse response) {
       // Any status other than SUCCESSFUL ends the purchase with an InAppBillingException of code
       // 6.
       if (response.getRequestStatus() == PurchaseResponse.RequestStatus.SUCCESSFUL) {
           pendingPurchase = new Purchase(response.getReceipt().getSku(), "inapp");
           // Passing true asks for the full receipt history rather than only the changes since the
           // previous request.
           PurchasingService.getPurchaseUpdates(true);
       } else {
           purchaseSubject.onError(new InAppBillingException(6, "Purchase error"));
           resetSubject();
       }
    }


    private void handlePurchaseUpdates(PurchaseUpdatesResponse response) {
        // Receipts are processed and the purchase saved before onNext, so subscribers only see a
        // purchase after it has been stored.
        if (response.getRequestStatus() == PurchaseUpdatesResponse.RequestStatus.SUCCESSFUL ) {
              fulfillReceipts(response.getReceipts());
              store.save(catalog.mapPurchase(pendingPurchase));
              purchaseSubject.onNext(new PurchaseEntry(pendingPurchase, BillingResult.SUCCESS));
          } else {
              purchaseSubject.onError(new InAppBillingException(6, "Error fulfilling receipt"));
              resetSubject();
          }
    }
    
    /**
     * Needed because the old subject has terminated with onError and would deliver nothing further
     * to new subscribers.
     */
    private void resetSubject() {
        purchaseSubject = PublishSubject.create();
    }
}
