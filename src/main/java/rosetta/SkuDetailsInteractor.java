/*
 * Produces subscription plans as an RxJava Single. execute takes the inventory repository at index
 * 0, unwraps it and continues through ItemFilterFunc with the requested ids. fetchSkuDetails waits
 * for the first billing result and queries purchases on success. It then derives a string key
 * through GroupingFunc, queries SKU details of type "subs" with that key, and maps them to plans.
 * Each plan comes from LanguagePurchaseMapper with both of its flags set to false.
 */
package rosetta;

import com.galneno.domain.interactor.SingleUseCase;
import com.galneno.inappbilling.BillingResult;
import com.galneno.inappbilling.data.model.SkuDetails;
import com.galneno.inappbilling.domain.interactor.InventoryRepositorySelector;
import com.galneno.ui.buylanguages.LanguagePurchaseMapper;

import java.util.Collections;
import java.util.List;

import javax.inject.Named;

import rx.Observable;
import rx.Scheduler;
import rx.Single;

public final class SkuDetailsInteractor implements SingleUseCase<List<String>, List<SubscriptionPlan>> {

    private final LanguagePurchaseMapper productMapper;

    private final Scheduler backgroundScheduler;

    private final SingleStringProvider subscriptionRepository;

    private final InventoryRepositorySelector skuInteractor;

    public SkuDetailsInteractor(InventoryRepositorySelector skuInteractor, LanguagePurchaseMapper productMapper, SingleStringProvider subscriptionRepository, @Named("background_scheduler") Scheduler backgroundScheduler) {
        this.skuInteractor = skuInteractor;
        this.productMapper = productMapper;
        this.subscriptionRepository = subscriptionRepository;
        this.backgroundScheduler = backgroundScheduler;
    }

    /**
     * Static wrapper so code outside this class can reach the private toProductList.
     */
    public static List mapToProductList(SkuDetailsInteractor interactor, List list) {
        return interactor.toProductList(list);
    }

    // On success continues with an empty purchase query, otherwise emits the failed result.
    static Observable handleBillingResult(BillingRepository billingRepository, BillingResult billingResult) {
        if (billingResult.isSuccess()) {
            return billingRepository.queryPurchases(Collections.emptyList());
        }
        // A failure is wrapped with a null first value so it travels down the same stream as a
        // success would.
        return Observable.just(new BillingFlowContext(null, billingResult));
    }

    static Single querySubscriptionSkuDetails(BillingRepository billingRepository, List skuIds, String key) {
        // Queries the subscription SKU type; the final flag is always false here.
        return billingRepository.querySkuDetails("subs", skuIds, key, false);
    }

    private List<SubscriptionPlan> toProductList(List<SkuDetails> list) {
        return Stream.of(list).map(this::toProduct).toList();
    }
    @Override
    public Single<List<SubscriptionPlan>> execute(List<String> productIds) {
        return skuInteractor.getStoreInventoryRepository(0).map(ProviderUnwrapper.INSTANCE).flatMap(new ItemFilterFunc(this, productIds));
    }

    public Single fetchSkuDetails(final List subscriptionIds, final BillingRepository billingRepository) {
        // observeOn moves the later steps onto the background scheduler. firstOrDefault takes only
        // the first context; if the stream completes empty, a context carrying NULL_PURCHASE_DATA
        // is used instead, so toSingle always receives one item.
        return billingRepository.observeResults().observeOn(backgroundScheduler).flatMap(result -> handleBillingResult(billingRepository, result)).firstOrDefault(new BillingFlowContext(null, BillingResult.NULL_PURCHASE_DATA)).toSingle().flatMap(new GroupingFunc(this)).flatMap(key -> querySubscriptionSkuDetails(billingRepository, subscriptionIds, (String) key)).map(new ListTransformFunc(this));
    }

    public SubscriptionPlan toProduct(SkuDetails skuDetails) {
        return productMapper.toProduct(skuDetails, false, false);
    }

    public Single getSubscriptionStatus(BillingFlowContext stringPair) {
        // The argument is ignored; the result is always the repository's own Single.
        return subscriptionRepository.asSingle();
    }
}
