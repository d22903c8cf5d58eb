/*
 * Connects the Amazon in-app purchasing service to BillingRepository by turning its listener
 * callbacks into RxJava emissions. observeResults must run first, because it registers the
 * listener that routes responses back here. queryPurchases then requests product data and returns
 * statusSubject. When product data arrives, a new PurchaseCache is filled with SkuDetails and
 * purchase updates are requested. When those arrive, receipts that are not canceled are fed in and
 * the filled cache is emitted with INVENTORY_REFRESH_SUCCESS; if either request fails, an error
 * goes out on the subject and the subject is replaced.
 */
package rosetta;

import android.content.Context;

import com.amazon.device.iap.PurchasingListener;
import com.amazon.device.iap.PurchasingService;
import com.amazon.device.iap.model.Product;
import com.amazon.device.iap.model.ProductDataResponse;
import com.amazon.device.iap.model.PurchaseResponse;
import com.amazon.device.iap.model.PurchaseUpdatesResponse;
import com.amazon.device.iap.model.Receipt;
import com.amazon.device.iap.model.UserDataResponse;
import com.galneno.inappbilling.BillingResult;
import com.galneno.inappbilling.InAppBillingException;
import com.galneno.inappbilling.data.model.Purchase;
import com.galneno.inappbilling.data.model.SkuDetails;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Single;
import rx.subjects.PublishSubject;

public final class AmazonBillingClient implements BillingRepository {
  /**
   * Rebuilt on each successful product data response; the purchase step adds to whichever cache is
   * current at that moment.
   */
  private PurchaseCache inventory;
  /**
   * Carries inventory results to queryPurchases subscribers. It is swapped for a new subject after
   * any error, because a PublishSubject that has received onError emits nothing more.
   */
  private PublishSubject<BillingFlowContext> statusSubject;

  /**
   * Used as the receipt filter: true keeps the receipt, so canceled receipts are dropped.
   */
  static boolean access$4000(final Receipt receipt) {
    return !receipt.isCanceled();
  }

  private void onPurchaseUpdates(final PurchaseUpdatesResponse response) {
    if (response.getRequestStatus() == PurchaseUpdatesResponse.RequestStatus.SUCCESSFUL) {
      Stream.of(response.getReceipts())
          .filter(AmazonBillingClient::access$4000)
          .forEach(new ReceiptConsumer(this));
      // Emitted only after every kept receipt has been consumed, so subscribers see the complete
      // cache.
      this.statusSubject.onNext(new BillingFlowContext(inventory, BillingResult.INVENTORY_REFRESH_SUCCESS));
    } else {
      this.statusSubject.onError(new InAppBillingException(-1002, "Error refreshing inventory (querying owned items)."));
      this.resetStatusSubject();
    }
  }

  private void onProductData(final ProductDataResponse productDataResponse) {
    if (productDataResponse.getRequestStatus() == ProductDataResponse.RequestStatus.SUCCESSFUL) {
      inventory = new PurchaseCache();
      Stream.of(productDataResponse.getProductData())
          .forEach(this::addProduct);
      // Second half of the refresh; its response arrives through the listener in
      // onPurchaseUpdates.
      PurchasingService.getPurchaseUpdates(true);
    } else {
      this.statusSubject.onError(new InAppBillingException(-1002, "Error refreshing inventory"));
      this.resetStatusSubject();
    }
  }

  private void resetStatusSubject() {
    this.statusSubject = PublishSubject.create();
  }

  /**
   * Receives one entry of the product-data map; the value is cast to Product, so the map must hold
   * Product values.
   */
  public void addProduct(final Map.Entry entry) {
    addSkuDetails((Product) entry.getValue());
  }

  private void addSkuDetails(final Product product) {
    inventory.addSkuDetails(new SkuDetails(
        product.getSku(), product.getPrice(), product.getTitle(),
        product.getDescription()
    ));
  }

  /**
   * Every receipt is recorded with the fixed item type inapp, whatever kind of product it was for.
   */
  public void addPurchase(final Receipt receipt) {
    inventory.addPurchase(new Purchase(receipt.getSku(), "inapp"));
  }

  private final Context context;

  public AmazonBillingClient(final Context context) {
    statusSubject = PublishSubject.create();
    this.context = context;
  }

  @Override
  public Observable<BillingResult> observeResults() {
    PurchasingService.registerListener(context, new WeakPurchasingListener(this));
    return Observable.just(BillingResult.SETUP_SUCCESS);
  }

  @Override
  public Observable<BillingFlowContext> queryPurchases(
      final List<String> purchaseSkus) {
    PurchasingService.getProductData(new HashSet<>(purchaseSkus));
    return statusSubject;
  }

  @Override
  public void dispose() {
    // Replaces the listener registered in observeResults with null, so later responses no longer
    // reach this client.
    PurchasingService.registerListener(context, null);
  }

  @Override
  public Single<List<SkuDetails>> querySkuDetails(
      final String itemType, final List<String> skus, final String developerPayload, final boolean withInventory) {
    // Only starts a product data request. The Single yields an empty list at once; the details
    // reach statusSubject subscribers through onProductData instead.
    PurchasingService.getProductData(new HashSet<>(skus));
    return Single.just(Collections.emptyList());
  }

  /**
   * Registered with the service in place of the client itself. The weak reference lets the client
   * be collected while still registered, and responses that arrive after that are dropped.
   */
  private final class WeakPurchasingListener implements PurchasingListener {
    private final WeakReference<AmazonBillingClient> reference;

    @Override
    public void onProductDataResponse(ProductDataResponse productDataResponse) {
      final AmazonBillingClient client = reference.get();
      if (client != null) {
        client.onProductData(productDataResponse);
      }
    }

    @Override
    public void onUserDataResponse(UserDataResponse userDataResponse) {
      // do nothing.
    }

    @Override
    public void onPurchaseUpdatesResponse(PurchaseUpdatesResponse response) {
      final AmazonBillingClient client = reference.get();
      if (client != null) {
        client.onPurchaseUpdates(response);
      }
    }

    @Override
    public void onPurchaseResponse(PurchaseResponse purchaseResponse) {
      // do nothing.
    }

    private WeakPurchasingListener(final AmazonBillingClient client) {
      reference = new WeakReference<>(client);
    }
  }
}
