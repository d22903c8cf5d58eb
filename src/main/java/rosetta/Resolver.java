/*
 * Works as a chain of Rx stages. restorePurchases takes the selected store inventory repository
 * into ConditionalMapper, and resolve(Boolean, BillingRepository) takes the repository's first
 * result into ReceiptMapper. resolve(BillingRepository, Boolean, BillingResult) checks the billing
 * results, queries purchases, decides whether a restore is wanted and, if so, runs verifyAll. A
 * failed billing result at either check becomes an InAppBillingException error.
 */
package rosetta;

import com.galneno.core.utils.CollectionHelper;
import com.galneno.domain.interactor.ContentAvailabilityUseCase;
import com.galneno.inappbilling.BillingResult;
import com.galneno.inappbilling.InAppBillingException;
import com.galneno.inappbilling.data.model.Purchase;
import com.galneno.inappbilling.data.model.VerifyPurchaseData;
import com.galneno.inappbilling.domain.interactor.InventoryRepositorySelector;
import com.galneno.inappbilling.domain.interactor.VerifyPurchaseUseCase;
import com.galneno.activity.VerifyReceiptPacket;
import com.galneno.ui.buylanguages.LanguagePurchaseMapper;

import java.util.Collections;
import java.util.List;

import javax.inject.Provider;

import rx.Observable;
import rx.Scheduler;

/**
 * Restores the purchases the store holds: each one is verified by the purchase server, and once
 * any is verified the session restarts so the new product rights arrive. Emits true when something
 * was restored.
 */
public final class Resolver {
    /**
     * Sent as the action of every verification request that verifyAll builds.
     */
    private static final String RESTORE_ACTION = "restore";

    private final ContentAvailabilityUseCase contentAvailabilityUseCase;
    private final VerifyPurchaseUseCase verifyPurchaseUseCase;
    private final LearningSessionManager sessionManager;
    private final LanguagePurchaseMapper languagePurchaseMapper;
    private final CollectionHelper collectionHelper;
    private final SubscriptionUtils subscriptionUtils;
    private final InventoryRepositorySelector inventoryRepositorySelector;
    private final Scheduler scheduler;

    public Resolver(ContentAvailabilityUseCase contentAvailabilityUseCase, VerifyPurchaseUseCase verifyPurchaseUseCase,
                    LearningSessionManager sessionManager, LanguagePurchaseMapper languagePurchaseMapper,
                    CollectionHelper collectionHelper, SubscriptionUtils subscriptionUtils,
                    InventoryRepositorySelector inventoryRepositorySelector, Scheduler scheduler) {
        this.contentAvailabilityUseCase = contentAvailabilityUseCase;
        this.verifyPurchaseUseCase = verifyPurchaseUseCase;
        this.sessionManager = sessionManager;
        this.languagePurchaseMapper = languagePurchaseMapper;
        this.collectionHelper = collectionHelper;
        this.subscriptionUtils = subscriptionUtils;
        this.inventoryRepositorySelector = inventoryRepositorySelector;
        this.scheduler = scheduler;
    }

    /**
     * Without override, nothing is restored when the device already holds every purchased
     * product.
     */
    @SuppressWarnings("unchecked")
    public Observable<Boolean> restorePurchases(boolean override) {
        // Provider::get unwraps the repository only once the selector emits, and subscribeOn makes
        // the subscription to the selector's result happen on the injected scheduler.
        return inventoryRepositorySelector.getStoreInventoryRepository(0)
                .toObservable()
                .map(Provider::get)
                .flatMap(new ConditionalMapper(this, override))
                .subscribeOn(scheduler);
    }

    /**
     * Waits for the store connection, then restores from it; the store session is disposed
     * afterwards.
     */
    @SuppressWarnings("unchecked")
    public Observable<Boolean> resolve(Boolean override, BillingRepository billingRepository) {
        // first() ignores later results and errors if the stream completes without one. That
        // error, like any other, goes to ThrowableMapper4, while dispose is attached to normal
        // completion only.
        return billingRepository.observeResults()
                .first()
                .flatMap(new ReceiptMapper(this, billingRepository, override))
                .onErrorResumeNext(new ThrowableMapper4(this, billingRepository))
                .doOnCompleted(billingRepository::dispose);
    }

    @SuppressWarnings("unchecked")
    public Observable<Boolean> resolve(BillingRepository billingRepository, Boolean override, BillingResult result) {
        // A failed result short-circuits before any purchase query runs.
        if (!result.isSuccess()) {
            return Observable.error(new InAppBillingException(result));
        }
        return billingRepository.queryPurchases(Collections.emptyList())
                .first()
                .flatMap(context -> {
                    if (!context.billingClient.isSuccess()) {
                        return Observable.error(new InAppBillingException(context.billingClient));
                    }
                    // Kept for the last step, which verifies only when the restore flag is true
                    // and this list is non-empty; otherwise that step emits false.
                    List<Purchase> purchases = context.flow.getPurchases();
                    return contentAvailabilityUseCase.execute(languagePurchaseMapper.mapPurchaseHistory(context.flow))
                            .toObservable()
                            .map(new BooleanFilterFunc(this, override))
                            .flatMap(restore -> (Boolean) restore && !purchases.isEmpty()
                                    ? verifyAll(purchases) : Observable.just(false));
                });
    }

    /**
     * A restore is wanted when forced or when some purchased product is not on the device yet.
     */
    public Boolean resolve(boolean override, Boolean allAvailable) {
        // Example: override false with all products available gives false, and with any product
        // missing gives true. Override true gives true without reading allAvailable, so only then
        // may it be null.
        return override || !allAvailable;
    }

    public Observable<Boolean> handle(BillingRepository billingRepository, Throwable error) {
        // Disposing before emitting the error releases the store session on the failure path as
        // well.
        billingRepository.dispose();
        return Observable.error(error);
    }

    static Boolean and(Boolean first, Boolean second) {
        // Short-circuits, so second is not unboxed when first is false; a null operand that is
        // read throws NullPointerException.
        return first && second;
    }

    static Boolean mapReceipt(VerifyReceiptPacket packet) {
        // The packet's contents are ignored, and any packet counts as success.
        return Boolean.TRUE;
    }

    /**
     * Every purchase must verify; the session then restarts.
     */
    @SuppressWarnings("unchecked")
    private Observable<Boolean> verifyAll(List<Purchase> purchases) {
        // concatMap verifies one purchase at a time in list order, and the first failure ends the
        // chain before the session reset. reduce has no seed, and the only caller reaches here
        // with a non-empty list. After reduce, the session reset completes and true is emitted.
        return Observable.from(purchases)
                .concatMap(purchase -> verifyPurchaseUseCase.verifyPurchase(new VerifyPurchaseData(purchase.token,
                        purchase.sku, RESTORE_ACTION, subscriptionUtils.getPrefixSegment(purchase.sku), ""))
                        .toObservable())
                .map(ResponseMapper4.INSTANCE)
                .reduce(BooleanAndFunc.INSTANCE)
                .flatMap(verified -> sessionManager.reset().andThen(Observable.just(true)));
    }
}
