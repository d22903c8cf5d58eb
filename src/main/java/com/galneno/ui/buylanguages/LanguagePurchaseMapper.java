/*
 * Declares conversions between billing models, purchase screen view models and free-trial state.
 * LanguagePurchaseDataStoreImpl uses createScreenState for the first view model, withProducts to
 * add plans and withSelectedProduct to change the selection, each taking the current model and
 * returning the one the data store publishes next. The remaining methods convert purchases,
 * purchase history and free-trial data.
 */
package com.galneno.ui.buylanguages;

import com.galneno.inappbilling.data.model.Purchase;
import com.galneno.inappbilling.data.model.SkuDetails;
import com.galneno.ui.buylanguages.freetrial.purchase.FreeTrialPurchaseViewModel;
import com.galneno.ui.buylanguages.freetrial.purchase.FreeTrialPurchaseViewState;

import java.util.List;

import rosetta.LanguageProduct;
import rosetta.PurchaseCache;
import rosetta.SubscriptionPlan;

public interface LanguagePurchaseMapper {

    LanguageProduct mapPurchase(Purchase purchase);

    SubscriptionPlan toProduct(SkuDetails sku,
                                          boolean isSelected,
                                          boolean shouldHighlight);

    LanguagePurchaseViewModel withProducts(final LanguagePurchaseViewModel viewModel,
                                                              final List<SubscriptionPlan> products);

    /**
     * selectProduct calls this inside a try block; an exception thrown here is only logged and the
     * published state stays as it was.
     */
    LanguagePurchaseViewModel withSelectedProduct(final LanguagePurchaseViewModel viewModel,
                                                                     final SubscriptionPlan selectedProduct);

    /**
     * The data store passes data.canAccessTrainingPlan again as its own argument, together with
     * the inherited free-trial eligibility.
     */
    LanguagePurchaseViewModel createScreenState(final LanguagePurchaseDataStoreImpl.InitialLanguagePurchaseScreenData data,
                                                                   final boolean canAccessTrainingPlan,
                                                                   final boolean canAccessFreeTrial);

    List<LanguageProduct> mapPurchaseHistory(final PurchaseCache purchaseCache);

    FreeTrialPurchaseViewState createFreeTrialState(final LanguagePurchaseViewModel viewModel,
                                                                   final String languageCode,
                                                                   final String languageFullName);

    LanguagePurchaseViewModel createFromFreeTrialAction(FreeTrialPurchaseViewModel.FreeTrialData freeTrialData);

    List<String> getSkuList();
}
