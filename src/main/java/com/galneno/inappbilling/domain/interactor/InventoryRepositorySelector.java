/*
 * Chooses which BillingRepository Provider serves purchases by matching the installer package name
 * from installerPackageNameProvider against three known store packages. The chosen Provider, not a
 * repository instance, is wrapped in a Single. A repository is therefore obtained only when a
 * caller invokes get(), which PurchasedSkuDetailsUseCase does inside a deferred block.
 */
package com.galneno.inappbilling.domain.interactor;

import javax.inject.Provider;

import rosetta.BillingRepository;
import rosetta.LabelledItem;
import rosetta.Preconditions5;

import rx.Single;

public final class InventoryRepositorySelector {
    private final Provider<BillingRepository> amazonInventoryRepository;
    private final Provider<BillingRepository> googlePlayInventory;
    private final LabelledItem installerPackageNameProvider;
    private final Provider<BillingRepository> samsungInventoryRepository;

    public InventoryRepositorySelector(LabelledItem installerPackageNameProvider,
                                       Provider<BillingRepository> amazonInventoryRepository,
                                       Provider<BillingRepository> samsungInventoryRepository,
                                       Provider<BillingRepository> googlePlayInventory) {
        Preconditions5.checkNotNullParameter(installerPackageNameProvider, "installerPackageNameProvider");
        Preconditions5.checkNotNullParameter(amazonInventoryRepository, "amazonInventoryRepository");
        Preconditions5.checkNotNullParameter(samsungInventoryRepository, "samsungInventoryRepository");
        Preconditions5.checkNotNullParameter(googlePlayInventory, "googlePlayInventory");
        this.installerPackageNameProvider = installerPackageNameProvider;
        this.amazonInventoryRepository = amazonInventoryRepository;
        this.samsungInventoryRepository = samsungInventoryRepository;
        this.googlePlayInventory = googlePlayInventory;
    }

    /**
     * Any package outside the three listed, including an empty string, falls back to
     * googlePlayInventory. For example, an app installed by some other installer still gets the
     * Google Play provider.
     */
    private Provider<BillingRepository> getInventoryRepositoryForInstaller(String installerPackageName) {
        switch (installerPackageName) {
            case "com.android.vending":
                return googlePlayInventory;
            case "com.amazon.venezia":
                return amazonInventoryRepository;
            case "com.sec.android.app.samsungapps":
                return samsungInventoryRepository;
            default:
                return googlePlayInventory;
        }
    }

    /**
     * Single.just evaluates the selection as soon as this method is called, so the installer name
     * is read at call time rather than at subscription.
     */
    public Single<Provider<BillingRepository>> getStoreInventoryRepository(int storeEnvironment) {
        Single<Provider<BillingRepository>> single =
                Single.just(getStoreInventoryRepositoryForStoreEnvironment2(storeEnvironment));
        Preconditions5.checkNotNullExpressionValue(single,
                "just(getStoreInventoryRepositoryForStoreEnvironment(storeEnvironment))");
        return single;
    }

    private Provider<BillingRepository> getStoreInventoryRepositoryForStoreEnvironment2(int storeEnvironment) {
        // The name is checked before the switch because switching on a null String throws
        // NullPointerException.
        String installerPackageName = installerPackageNameProvider.getLabel();
        Preconditions5.checkNotNullExpressionValue(installerPackageName, "installerPackageNameProvider.installerPackageName");
        return getInventoryRepositoryForInstaller(installerPackageName);
    }
}
