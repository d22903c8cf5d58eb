/*
 * Adapts the Samsung IapHelper to BillingRepository using RxJava. Owned subscriptions and product
 * details are requested from the helper, and onOwnedProducts and onProductDetails turn its results
 * into Purchase and SkuDetails models. Owned items are emitted as a BillingFlowContext holding a
 * PurchaseCache, and product details are emitted as a list of SkuDetails. Both streams are
 * observed on the injected scheduler. Setup is reported as an immediate SETUP_SUCCESS.
 */
package rosetta;

import com.galneno.core.utils.CollectionHelper;
import com.galneno.inappbilling.BillingResult;
import com.galneno.inappbilling.InAppBillingException;
import com.galneno.inappbilling.data.model.Purchase;
import com.galneno.inappbilling.data.model.SkuDetails;
import com.samsung.android.sdk.iap.lib.helper.IapHelper;
import com.samsung.android.sdk.iap.lib.vo.ErrorVo;
import com.samsung.android.sdk.iap.lib.vo.OwnedProductVo;
import com.samsung.android.sdk.iap.lib.vo.ProductVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Emitter;
import rx.Observable;
import rx.Scheduler;
import rx.Single;
import rx.SingleEmitter;

public final class SamsungIapBillingClient implements BillingRepository {

    private final IapHelper iapHelper;

    private final Scheduler scheduler;

    private final CollectionHelper skuValidator;

    private final SubscriptionUtils converter;

    public SamsungIapBillingClient(IapHelper iapHelper, Scheduler scheduler, CollectionHelper skuValidator,
                                   SubscriptionUtils converter) {

        this.iapHelper = iapHelper;
        this.scheduler = scheduler;
        this.skuValidator = skuValidator;
        this.converter = converter;
    }

    /**
     * Each owned product yields a Purchase, with the payment id as order id and the purchase id as
     * token, and a SkuDetails with its price string, name and description; both go into the same
     * cache.
     */
    private void fillPurchase(OwnedProductVo product, PurchaseCache cache) {
        Purchase purchase = new Purchase(product.getItemId(), converter.normalizeString(product.getPurchaseDate()));
        purchase.orderId = product.getPaymentId();
        purchase.token = product.getPurchaseId();
        cache.addPurchase(purchase);
        cache.addSkuDetails(new SkuDetails(product.getItemId(), product.getItemPriceString(), product.getItemName(), product.getItemDesc()));
    }

    public static SkuDetails toSkuDetails(SamsungIapBillingClient client, ProductVo subscription) {
        return client.buildSubscriptionDetails(subscription);
    }

    /**
     * The item type is fixed to "subs", the numeric price goes through the converter's
     * doubleToLong for priceAmountMicros, and the period joins the duration multiplier and unit
     * via mergeStrings.
     */
    private SkuDetails buildSubscriptionDetails(ProductVo subscription) {
        SkuDetails details = new SkuDetails(subscription.getItemId(), subscription.getItemPriceString(), subscription.getItemName(),
                subscription.getItemDesc());
        details.itemType = "subs";
        details.price = subscription.getItemPriceString();
        details.priceAmountMicros = converter.doubleToLong(subscription.getItemPrice());
        details.subscriptionPeriod = converter.mergeStrings(subscription.getSubscriptionDurationMultiplier(), subscription.getSubscriptionDurationUnit());
        details.priceCurrencyCode = subscription.getCurrencyCode();
        return details;
    }

    @Override
    public Observable<BillingResult> observeResults() {
        return Observable.just(BillingResult.SETUP_SUCCESS);
    }

    @Override
    public Observable<BillingFlowContext> queryPurchases(List<String> skuIds) {
        return Observable.create(new EmitterConsumer(this), Emitter.BackpressureMode.BUFFER).observeOn(scheduler);
    }

    /**
     * Item ids are joined into one string, so ["a", "b"] becomes "a,b", and the callback is built
     * from this client and the emitter.
     */
    public void queryProductDetails(List list, SingleEmitter singleEmitter) {
        UnitProgressCallback unitProgressCallback = new UnitProgressCallback(this, singleEmitter);
        IapHelper iapHelper = this.iapHelper;
        // the helper expects the item ids as one comma-separated string
        iapHelper.getProductsDetails((String) Stream.of(list).collect(CollectorUtils.joining(",")), unitProgressCallback);
    }

    @Override
    public void dispose() {

    }

    @Override
    public Single<List<SkuDetails>> querySkuDetails(String type, List<String> skuIds, String extra, boolean flag) {
        // An empty id list gives an empty list at once without contacting the helper.
        if (!skuValidator.isCollectionEmpty(skuIds)) {
            return Single.fromEmitter(new SingleEmitterAction2(this, skuIds)).observeOn(scheduler);
        }
        return Single.just(Collections.emptyList());
    }

    public void addPurchase(PurchaseCache cache, OwnedProductVo product) {
        fillPurchase(product, cache);
    }

    public void onOwnedProducts(Emitter emitter, ErrorVo event, ArrayList products) {
        // Error code 0 means success: every owned product goes into one fresh cache and a single
        // SUCCESS context is emitted; any other code emits an InAppBillingException with code
        // -1002.
        if (event.getErrorCode() == 0) {
            PurchaseCache cache = new PurchaseCache();
            Stream.of(products).forEach(new ActionConsumer(this, cache));
            emitter.onNext(new BillingFlowContext(cache, BillingResult.SUCCESS));
        } else {
            emitter.onError(new InAppBillingException(-1002, "Error onOwnedProductList inventory"));
        }
        emitter.onCompleted();
    }

    public void onProductDetails(SingleEmitter emitter, ErrorVo event, ArrayList products) {
        // On error code 0 each product is converted to SkuDetails in list order; otherwise the
        // single fails with code -1002.
        if (event.getErrorCode() == 0) {
            emitter.onSuccess(Stream.of(products).map(new ConverterFunction(this)).collect(CollectorUtils.toList()));
        } else {
            emitter.onError(new InAppBillingException(-1002, "Error onProductDetails inventory"));
        }
    }

    public void queryActiveSubscriptions(Emitter emitter) {
        IapHelper iapHelper = this.iapHelper;
        EmitterListener listener = new EmitterListener(this, emitter);
        // Only items of type "subscription" are requested.
        iapHelper.getOwnedList("subscription", listener);
    }
}
