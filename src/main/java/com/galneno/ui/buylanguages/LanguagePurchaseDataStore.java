/*
 * Contract for the purchase screen's data source: fetch and retry calls start work whose results
 * arrive later on the state and verification observables, while the getters return the cached
 * selection and screen data. It also takes on everything declared by BillingView.
 */
package com.galneno.ui.buylanguages;

import com.galneno.core.datastore.BaseDataStore;

import rosetta.BillingView;
import rosetta.Optional3;
import rosetta.SubscriptionPlan;

import rx.Observable;

public interface LanguagePurchaseDataStore extends BillingView {

    void retryPurchaseVerification(String language);

    void fetchPurchasableProductsData(String language);

    Observable<BaseDataStore.DataState<LanguagePurchaseViewModel>> getStateObservable();

    SubscriptionPlan getSelectedProduct();

    Observable<BaseDataStore.DataState<Boolean>> getVerificationObservable();

    Optional3<LanguagePurchaseDataStoreImpl.InitialLanguagePurchaseScreenData> getScreenData();

    void fetchPurchaseScreenViewModel();

    void selectProduct(SubscriptionPlan selectedProduct);
}
