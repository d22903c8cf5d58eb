/*
 * Looks up store details for one SKU. The SKU's item type is derived from the SKU and combined
 * with the session username into a FetchSkuRequest. That request waits while a repository is
 * obtained, its first setup result is confirmed, and its existing purchases are checked against
 * the current language identifier. Each step is chained with flatMap, so a failed setup or a
 * detected ownership conflict ends the Single with an error and no SKU query is made.
 */
package com.galneno.inappbilling.domain.interactor

import com.galneno.inappbilling.BillingResult
import com.galneno.inappbilling.data.model.Purchase
import com.galneno.inappbilling.data.model.SkuDetails
import com.galneno.inappbilling.exception.PurchaseMadeWithADifferentAccountException
import java.util.Locale
import rosetta.BillingRepository
import rosetta.CurrentLanguageIdentifier
import rosetta.BillingFlowContext
import rosetta.SingleStringProvider
import rosetta.SubscriptionUtils
import rx.Observable
import rx.Single

class GetSkuDetailsUseCase(
    private val inventoryRepositoryProviderUseCase: InventoryRepositorySelector,
    private val subscriptionUtils: SubscriptionUtils,
    private val getUsernameFromSessionUseCase: SingleStringProvider,
    private val getCurrentLanguageIdentifierUseCase: CurrentLanguageIdentifier
) {

    /**
     * Both the item type and the username must resolve before the request is built. If either
     * fails, the whole Single fails.
     */
    operator fun invoke(sku: String): Single<SkuDetails> {
        return Single.zip(
            getSkuType(sku),
            getUsernameFromSessionUseCase.asSingle()
        ) { skuItemType, username -> FetchSkuRequest(sku, skuItemType, username) }
            .flatMap { getSkuDetails(it) }
    }

    /**
     * The steps must stay in this order. The ownership check and the details query both use the
     * repository only after its setup has reported success.
     */
    private fun getSkuDetails(fetchSkuRequest: FetchSkuRequest): Single<SkuDetails> =
        inventoryRepositoryProviderUseCase
            .getStoreInventoryRepository(0) // regular environment
            .map { it.get() }
            .flatMap { setupInventoryRepository(it) }
            .flatMap { checkIfPurchaseMadeWithDifferentAccount(it.inventoryRepository) }
            .flatMap { fetchSkuDetailsWithInventoryRepository(it.inventoryRepository, fetchSkuRequest) }

    private fun getSkuType(sku: String): Single<String> {
        // The SKU is tested when the method is called, not on subscription. For example, if
        // hasNumericSegment(sku, 0) returns true, the item type becomes "subs"; otherwise it is
        // "inapp".
        return Single.just(subscriptionUtils.hasNumericSegment(sku, 0))
            .map { skuIsSubscription ->
                toItemType(skuIsSubscription)
            }
    }

    private fun toItemType(skuIsSubscription: Boolean) =
        if (skuIsSubscription) "subs" else "inapp"

    private fun setupInventoryRepository(inventoryRepository: BillingRepository): Single<InventorySetupResult> {
        // Only the first setup result is used and later emissions are ignored. If the stream
        // completes without emitting, first() fails the Single.
        return inventoryRepository.observeResults()
            .flatMap { setupResult -> createSetupObservable(inventoryRepository, setupResult) }
            .first()
            .toSingle()
    }

    private fun createSetupObservable(
        inventoryRepository: BillingRepository,
        setupResult: BillingResult
    ): Observable<InventorySetupResult> {
        // A successful setup carries the repository forward. Any other result becomes
        // InventoryRepositorySetupUnsuccessfulException, which ends the chain.
        if (setupResult.isSuccess) {
            return Observable.just(InventorySetupResult(inventoryRepository))
        } else {
            return Observable.error(InventoryRepositorySetupUnsuccessfulException())
        }
    }

    private fun checkIfPurchaseMadeWithDifferentAccount(inventoryRepository: BillingRepository): Single<PurchaseNotMadeWithDiffAccount> {
        // Without firstOrDefault, a purchase stream that completes empty would fail toSingle. The
        // default context, holding null and UNKNOWN_ERROR, lets the check still run.
        return Single.zip(
            inventoryRepository.queryPurchases(emptyList())
                .firstOrDefault(BillingFlowContext(null, BillingResult.UNKNOWN_ERROR))
                .toSingle(),
            getCurrentLanguageIdentifierUseCase.getIdentifier()
        ) { queryInventoryResult: BillingFlowContext, languageIdentifier: String ->
            CheckIfPurchaseMadeWithDiffAccountRequest(queryInventoryResult, languageIdentifier)
        }.flatMap { request -> checkAccountOwnership(inventoryRepository, request) }
    }

    private fun fetchSkuDetailsWithInventoryRepository(
        inventoryRepository: BillingRepository,
        fetchSkuRequest: FetchSkuRequest
    ): Single<SkuDetails> {
        // Only the first returned entry is used. An empty list yields SkuDetails.EMPTY rather than
        // an error.
        return createSkuDetailsObservable(inventoryRepository, fetchSkuRequest)
            .map { getFirstReportOrNull(it) }
    }

    private fun createSkuDetailsObservable(
        inventoryRepository: BillingRepository,
        fetchSkuRequest: FetchSkuRequest
    ): Single<List<SkuDetails>> {
        // The query always asks for exactly one SKU, wrapped in a single-element list.
        return inventoryRepository.querySkuDetails(
            fetchSkuRequest.itemType,
            listOf(fetchSkuRequest.sku),
            fetchSkuRequest.username,
            true
        )
    }

    private fun getFirstReportOrNull(skuDetailsReport: List<SkuDetails>) =
        skuDetailsReport.firstOrNull() ?: SkuDetails.EMPTY

    data class FetchSkuRequest(val sku: String, val itemType: String, val username: String)
    /**
     * Marks that the ownership check passed and hands the same repository to the details query.
     */
    class PurchaseNotMadeWithDiffAccount(val inventoryRepository: BillingRepository)
    class InventorySetupResult(val inventoryRepository: BillingRepository)
    class InventoryRepositorySetupUnsuccessfulException : RuntimeException()

    private fun checkAccountOwnership(
        inventoryRepository: BillingRepository,
        request: CheckIfPurchaseMadeWithDiffAccountRequest
    ): Single<out PurchaseNotMadeWithDiffAccount> {
        val queryInventoryResult = request.queryInventoryResult
        val languageIdentifier = request.languageIdentifier

        /**
         * If the purchase query did not succeed, the ownership check is skipped and the chain
         * continues as if there were no conflict.
         */
        return if (queryInventoryResult.billingClient.isSuccess) {
            val subscriptionsList = queryInventoryResult.flow.purchases
            if (
                isPurchaseMadeWithADifferentAccount(subscriptionsList, languageIdentifier)
            ) {
                // The purchase belongs to another account
                Single.error(PurchaseMadeWithADifferentAccountException())
            } else {
                Single.just(PurchaseNotMadeWithDiffAccount(inventoryRepository))
            }
        } else {
            Single.just(PurchaseNotMadeWithDiffAccount(inventoryRepository))
        }
    }

    data class CheckIfPurchaseMadeWithDiffAccountRequest(
        val queryInventoryResult: BillingFlowContext,
        val languageIdentifier: String
    )

    private fun isPurchaseMadeWithADifferentAccount(list: List<Purchase>, languageIdentifier: String) =
        list.any { value -> isPurchaseForLanguage(languageIdentifier, value) }

    // The fifth dot-separated part of the SKU holds its language identifier
    private fun isPurchaseForLanguage(languageIdentifier: String, value: Purchase): Boolean {
        val sku = value.sku
        val skuLanguageIdentifierIndex = 4
        // For example, the SKU "a.b.c.d.EN.x" lowercases and splits to index 4 "en", which matches
        // the identifier "En". The SKU must have at least five dot-separated parts, or indexing
        // throws.
        val skuLanguageIdentifier = sku.toLowerCase(Locale.US).split("\\.".toRegex())[skuLanguageIdentifierIndex]
        return skuLanguageIdentifier == languageIdentifier.toLowerCase(Locale.US) ||
            skuLanguageIdentifier == "all"
    }
}
