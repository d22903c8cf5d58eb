/*
 * Builds and updates the view models and view states of the language purchase and free-trial
 * screens from billing data, string resources and language lookups. createScreenState and
 * createFromFreeTrialAction make a starting LanguagePurchaseViewModel with no plans. withProducts
 * then fills in the purchasable plans and marks the annual one, and withSelectedProduct changes
 * the selection; both return a copy and leave the input as it is. createFreeTrialState turns a
 * model carrying SkuDetails into the free-trial screen's texts, including clickable terms-of-use
 * and privacy-policy links. mapPurchaseHistory, mapPurchase and toProduct convert billing records
 * into LanguageProduct and SubscriptionPlan values, and SkuLanguageMap.skuToLanguage decides which
 * skus count as languages.
 */
package com.galneno.ui.buylanguages

import air.com.rosettastone.mobile.CoursePlaye.R
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.URLSpan
import com.galneno.core.utils.ResourceProvider
import com.galneno.core.utils.TextSpanFormatter
import com.galneno.inappbilling.data.model.Purchase
import com.galneno.inappbilling.data.model.SkuDetails
import com.galneno.ui.ProductBadge
import com.galneno.ui.ProductBadgeFactory
import com.galneno.ui.buylanguages.freetrial.purchase.FreeTrialPurchaseViewModel
import com.galneno.ui.buylanguages.freetrial.purchase.FreeTrialPurchaseViewState
import rosetta.ContentPathProvider
import rosetta.LanguageProduct
import rosetta.PurchaseCache
import rosetta.SubscriptionPlan
import rosetta.SubscriptionUtils
import rosetta.TimeRecord
import java.util.Locale

/**
 * Keeps no mutable state of its own: every method works only from its arguments, the four injected
 * helpers and the shared SkuLanguageMap.
 */
class LanguagePurchaseMapper2(
    private val resourceUtils: ResourceProvider,
    private val languageMappingUtils: ContentPathProvider,
    private val subscriptionUtils: SubscriptionUtils,
    private val stringUtils: TextSpanFormatter
) : LanguagePurchaseMapper {
    /**
     * The ArrayList constructor copies the map's keys, so a caller changing the returned list does
     * not touch the map; the order follows the map's key iteration order.
     */
    override fun getSkuList(): List<String> = ArrayList(SkuLanguageMap.skuToLanguage.keys)

    override fun createFreeTrialState(
        languagePurchaseViewModel: LanguagePurchaseViewModel,
        termsOfUseUrl: String,
        privacyPolicyUrl: String
    ): FreeTrialPurchaseViewState {
        val imageResId = languagePurchaseViewModel.languageImageRes
        val subTitle = languagePurchaseViewModel.languageName
        // With no subtitle (null or empty) the title is only the formatted learn title; otherwise
        // " - " and the subtitle are appended, e.g. subtitle "Latin America" gives "<learn title>
        // - Latin America".
        val title: String? = if (TextUtils.isEmpty(languagePurchaseViewModel.languageSubtitle)) {
            resourceUtils.getFormattedString(
                R.string._learn_language_title,
                subTitle
            )
        } else {
            (
                resourceUtils.getFormattedString(
                    R.string
                        ._learn_language_title,
                    subTitle
                ) + " - " +
                    languagePurchaseViewModel.languageSubtitle
                )
        }
        val subscriptionPrice = languagePurchaseViewModel.skuDetails.price
        val subscriptionPeriod = languagePurchaseViewModel.skuDetails.subscriptionPeriod
        // The period is turned into a month count, which is passed with priceAmountMicros to
        // pricePerPeriod.
        val numDaysPerPeriod = subscriptionUtils.parsePeriod(subscriptionPeriod)
        val subscriptionPricePerDay = subscriptionUtils.pricePerPeriod(
            languagePurchaseViewModel.skuDetails.priceAmountMicros,
            numDaysPerPeriod
        )
        val currencyCode = languagePurchaseViewModel.skuDetails.priceCurrencyCode
        // The resource receives three arguments in this order: display price, the per-period price
        // from pricePerPeriod, and currency code; reordering them requires the resource's
        // placeholders to change as well.
        val freeTrialDescription = resourceUtils.getFormattedString(
            R.string.free_trial_price_message,
            subscriptionPrice,
            subscriptionPricePerDay,
            currencyCode
        )

        // The free-trial length text comes from a fixed resource styled with the two fonts, not
        // from the sku's data.
        val freeTrialDuration = stringUtils.formatWithParams(
            R.string.free_trial_offer_card_3_day_free_trial_text,
            R.font.effra_medium,
            R.font.effra_light
        )

        // The newline is appended before bolding, so it sits inside the bold span.
        val freeTrialTermsTitle: SpannableString = stringUtils.boldAll(
            resourceUtils.getStringById(
                R.string
                    .free_trial_subscription_details_heading
            ) + "\n"
        )

        val termsOfUseText = resourceUtils.getStringById(R.string.free_trial_subscription_terms_of_use)
        val privacyPolicyText = resourceUtils.getStringById(R.string.free_trial_subscription_privacy_policy)

        // The two link labels are inserted into this bullet as plain text; their positions are
        // found later by searching the final text for them.
        val linksText = resourceUtils.getFormattedString(
            R.string.free_trial_subscription_details_bullet_links, termsOfUseText, privacyPolicyText
        ) + "\n\n"

        // Five bullets are joined with blank lines, and the links bullet comes last, so the label
        // search below runs over all of them.
        val termsText = (
            resourceUtils.getStringById(
                R.string
                    .free_trial_subscription_details_bullet_payment
            ) + "\n\n" +
                resourceUtils.getStringById(
                    R.string.free_trial_subscription_details_bullet_auto_renew
                ) + "\n\n" +
                resourceUtils.getStringById(
                    R.string
                        .free_trial_subscription_details_bullet_charged
                ) + "\n\n" +
                resourceUtils.getStringById(
                    R.string
                        .free_trial_subscription_details_bullet_manage
                ) + "\n\n" +
                resourceUtils.getStringById(
                    R.string
                        .free_trial_subscription_details_bullet_unused_free_trial
                ) + "\n\n" +
                linksText
            )

        val formattedText = SpannableString(termsText)
        // indexOf returns the first match anywhere in the text, so if a label's words also appear
        // in an earlier bullet, the link is placed there; a label that is absent gives -1, which
        // setSpan rejects with an exception.
        val termsOfUseStartIndex = termsText.indexOf(termsOfUseText)
        val privacyPolicyStartIndex = termsText.indexOf(privacyPolicyText)

        // SPAN_INCLUSIVE_EXCLUSIVE lets text inserted at the start of the label join the link,
        // while text inserted at its end stays outside it.
        formattedText.setSpan(
            URLSpan(termsOfUseUrl),
            termsOfUseStartIndex,
            termsOfUseStartIndex + termsOfUseText.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        formattedText.setSpan(
            URLSpan(privacyPolicyUrl),
            privacyPolicyStartIndex,
            privacyPolicyStartIndex + privacyPolicyText.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // The loading state is set to CONTENT_VISIBLE here, so the returned state already shows
        // its content.
        return FreeTrialPurchaseViewState(
            imageResId,
            title,
            subTitle,
            FreeTrialPurchaseViewState.LoadingState.CONTENT_VISIBLE,
            freeTrialDescription,
            freeTrialTermsTitle,
            formattedText,
            freeTrialDuration
        )
    }

    override fun createFromFreeTrialAction(
        initialFreeTrialScreenData: FreeTrialPurchaseViewModel.FreeTrialData
    ): LanguagePurchaseViewModel {
        // Locale.ENGLISH makes the lowercasing independent of the device locale, so the resource
        // name stays the same everywhere; on a Turkish locale, for instance, "I" would otherwise
        // become a dotless ı.
        val language = initialFreeTrialScreenData.language.identifier.toLowerCase(Locale.ENGLISH)
        // The string is looked up by a built name, e.g. identifier "FRA" becomes "fra" and looks
        // up "language_fra".
        val languageName = resourceUtils.getStringByName("language_" + language)
        val imageResId = languageMappingUtils.resolveOriginCode(language,
            ContentPathProvider.PurchaseOrigin.PURCHASE
        )
        val name = languageMappingUtils.normalizePath(languageName)
        val subTitle = languageMappingUtils.buildCardPath(languageName)
        // The 0 sits in the slot that withProducts later fills with R.string._subscribe_now;
        // plans, selection and badges start empty, the sku details come from the free-trial data,
        // and the close control is the X button.
        return LanguagePurchaseViewModel(
            imageResId, 0, name, subTitle, language, emptyList(),
            initialFreeTrialScreenData.skuDetails, emptySet(), emptySet(),
            SubscriptionView.HeaderTextAlignment.CENTER, LanguagePurchaseViewModel.CloseCtaType.X_BUTTON
        )
    }

    override fun mapPurchaseHistory(inventory: PurchaseCache): List<LanguageProduct> {
        // Skus missing from skuToLanguage are dropped here, which the !! lookup in
        // createPurchasedProduct relies on.
        return inventory.purchasedSkus
            .filter { sku -> SkuLanguageMap.skuToLanguage.containsKey(sku) }
            .map { sku -> createPurchasedProduct(sku, inventory) }
            .toList()
    }

    override fun withProducts(
        languagePurchaseViewModel: LanguagePurchaseViewModel,
        purchasableProducts: List<SubscriptionPlan>
    ): LanguagePurchaseViewModel {
        // Positional copy where only the text resource, plans, selection and badges change: the
        // selection becomes the annual plan's index, so with no annual plan the selection is {-1}
        // and the badges are empty.
        return with(languagePurchaseViewModel) {
            copy(languageImageRes, R.string._subscribe_now, languageName, languageSubtitle, languageId,
                purchasableProducts, skuDetails, purchasableProducts.toAnnualPlanIndexSet(),
                purchasableProducts.toAnnualLevelSet(), subscriptionViewHeaderTextPortraitAlignment, closeCtaType)
        }
    }

    override fun withSelectedProduct(
        languagePurchaseViewModel: LanguagePurchaseViewModel,
        selectedProduct: SubscriptionPlan
    ): LanguagePurchaseViewModel {
        // Plans are matched by comparing their price values with equals, not by identity; the
        // first plan with an equal price wins, and no match gives -1.
        val selectedProductIndex = languagePurchaseViewModel.storeData
            .map(SubscriptionPlan::price)
            .indexOf(selectedProduct.price)
        return with(languagePurchaseViewModel) {
            // Only the text resource and the selection change; the badges already on the model are
            // kept.
            copy(languageImageRes, R.string._subscribe_now, languageName, languageSubtitle, languageId,
                storeData, skuDetails, setOf(selectedProductIndex), productBadges,
                subscriptionViewHeaderTextPortraitAlignment, closeCtaType)
        }
    }

    /**
     * Price text, currency code and micros are packed into a TimeRecord, the period and sku are
     * copied as they are, and both trailing flags are passed as false.
     */
    override fun toProduct(skuDetails: SkuDetails, isAnnual: Boolean, showBadge: Boolean): SubscriptionPlan =
        SubscriptionPlan(
            TimeRecord(skuDetails.price, skuDetails.priceCurrencyCode, skuDetails.priceAmountMicros),
            skuDetails.subscriptionPeriod,
            skuDetails.sku,
            false,
            false
        )

    /**
     * The language comes from the sku's prefix segment; the product is marked as purchased and
     * carries no price data (TimeRecord.EMPTY).
     */
    override fun mapPurchase(purchase: Purchase): LanguageProduct {
        val language = subscriptionUtils.getPrefixSegment(purchase.sku)
        return LanguageProduct(true, language, purchase.sku, TimeRecord.EMPTY)
    }

    override fun createScreenState(
        initialLanguagePurchaseScreenData: LanguagePurchaseDataStoreImpl.InitialLanguagePurchaseScreenData,
        showClose: Boolean,
        fromColdStartCache: Boolean
    ): LanguagePurchaseViewModel {
        val language = initialLanguagePurchaseScreenData.language.identifier.toLowerCase(Locale.ENGLISH)
        val imageResId = languageMappingUtils.resolveOriginCode(language, ContentPathProvider.PurchaseOrigin.PURCHASE)
        val languageName = resourceUtils.getStringByName("language_" + language)
        val name = languageMappingUtils.normalizePath(languageName)
        val subTitle = languageMappingUtils.buildCardPath(languageName)
        // showClose on a fresh load gives NONE, showClose from the cold-start cache gives
        // NO_THANKS, and without showClose the X button is used whatever the cache flag is.
        val closeAction = if (showClose && !fromColdStartCache) {
            LanguagePurchaseViewModel.CloseCtaType.NONE
        } else if (showClose) {
            LanguagePurchaseViewModel.CloseCtaType.NO_THANKS
        } else {
            LanguagePurchaseViewModel.CloseCtaType.X_BUTTON
        }
        // Unlike createFromFreeTrialAction, no sku details are known here, so SkuDetails.EMPTY is
        // passed and the close control follows closeAction.
        return LanguagePurchaseViewModel(
            imageResId, 0, name, subTitle, language, emptyList(), SkuDetails.EMPTY, emptySet(), emptySet(),
            SubscriptionView.HeaderTextAlignment.CENTER, closeAction
        )
    }

    private fun createPurchasedProduct(sku: String, inventory: PurchaseCache): LanguageProduct {
        // The product counts as purchased only when the cache returns a Purchase for the sku; the
        // mapped language is lowercased with Locale.ENGLISH, like the identifiers in the other
        // methods.
        val purchase = inventory.getPurchase(sku)
        val language = SkuLanguageMap.skuToLanguage[sku]
        return LanguageProduct(
            purchase != null,
            language!!.toLowerCase(Locale.ENGLISH),
            sku,
            TimeRecord.EMPTY
        )
    }

    /**
     * Always a one-element set: plans whose periods parse to [1, 12] give {1}, and no annual plan
     * gives {-1}.
     */
    private fun List<SubscriptionPlan>.toAnnualPlanIndexSet(): Set<Int> =
        setOf(findAnnualPlanIndex())

    private fun List<SubscriptionPlan>.toAnnualLevelSet(): Set<ProductBadge> =
        findAnnualLevelSet()

    /**
     * with makes the annual index the receiver, so -1 yields no badges and any other index is
     * handed to ProductBadgeFactory.createDefaultBadges.
     */
    private fun List<SubscriptionPlan>.findAnnualLevelSet(): Set<ProductBadge> =
        with(findAnnualPlanIndex()) {
            when (this) {
                -1 -> emptySet()
                else -> ProductBadgeFactory.createDefaultBadges(this)
            }
        }

    // Index of the first plan whose period is 12 (the annual plan), or -1 if there is none.
    private fun List<SubscriptionPlan>.findAnnualPlanIndex(): Int =
        map(SubscriptionPlan::period)
            .map(subscriptionUtils::parsePeriod)
            .indexOfFirst { burgundyPeriod -> burgundyPeriod == 12 }
}
