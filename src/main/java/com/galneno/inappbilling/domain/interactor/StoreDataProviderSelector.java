/*
 * Picks a StoreDataProvider from the installer package name given by installerPackageNameProvider.
 * The three known installer packages map directly to the Play Store, Amazon or Samsung provider,
 * and any other name is resolved through buildFlavorUtils.check(). GetStoreNameUseCase turns the
 * chosen provider into a store name.
 */
package com.galneno.inappbilling.domain.interactor;

import com.galneno.core.utils.BooleanCheck;

import rosetta.AppComponent2;
import rosetta.LabelledItem;
import rosetta.PlanModel;
import rosetta.Preconditions5;
import rosetta.SamsungAppStoreLink;
import rosetta.StoreDataProvider;

import rx.Single;

public final class StoreDataProviderSelector {
    private final AppComponent2 playStoreStoreDataProvider;
    private final PlanModel amazonStoreDataProvider;
    private final SamsungAppStoreLink samsungStoreDataProvider;
    private final LabelledItem installerPackageNameProvider;
    private final BooleanCheck buildFlavorUtils;

    public StoreDataProviderSelector(AppComponent2 playStoreStoreDataProvider,
                                     PlanModel amazonStoreDataProvider,
                                     SamsungAppStoreLink samsungStoreDataProvider,
                                     LabelledItem installerPackageNameProvider,
                                     BooleanCheck buildFlavorUtils) {
        Preconditions5.checkNotNullParameter(playStoreStoreDataProvider, "playStoreStoreDataProvider");
        Preconditions5.checkNotNullParameter(amazonStoreDataProvider, "amazonStoreDataProvider");
        Preconditions5.checkNotNullParameter(samsungStoreDataProvider, "samsungStoreDataProvider");
        Preconditions5.checkNotNullParameter(installerPackageNameProvider, "installerPackageNameProvider");
        Preconditions5.checkNotNullParameter(buildFlavorUtils, "buildFlavorUtils");
        this.playStoreStoreDataProvider = playStoreStoreDataProvider;
        this.amazonStoreDataProvider = amazonStoreDataProvider;
        this.samsungStoreDataProvider = samsungStoreDataProvider;
        this.installerPackageNameProvider = installerPackageNameProvider;
        this.buildFlavorUtils = buildFlavorUtils;
    }

    /**
     * Unknown installers, including an empty name, fall back on check(): true gives the Samsung
     * provider and false gives the Play Store one. InventoryRepositorySelector falls back to
     * Google Play in both cases, so the two selectors can differ for unknown installers; keep both
     * in mind when changing either fallback.
     */
    private StoreDataProvider getStoreDataProviderForInstaller(String installerPackageName) {
        switch (installerPackageName) {
            case "com.android.vending":
                return playStoreStoreDataProvider;
            case "com.amazon.venezia":
                return amazonStoreDataProvider;
            case "com.sec.android.app.samsungapps":
                return samsungStoreDataProvider;
            default:
                if (buildFlavorUtils.check()) {
                    return samsungStoreDataProvider;
                } else {
                    return playStoreStoreDataProvider;
                }
        }
    }

    /**
     * Selection runs eagerly inside Single.just, at call time, before any subscriber exists.
     */
    public Single<StoreDataProvider> getStoreDataProvider(int storeEnvironment) {
        Single<StoreDataProvider> single = Single.just(getStoreDataProviderForStoreEnvironment2(storeEnvironment));
        Preconditions5.checkNotNullExpressionValue(single,
                "just(getStoreDataProviderForStoreEnvironment(storeEnvironment))");
        return single;
    }

    private StoreDataProvider getStoreDataProviderForStoreEnvironment2(int storeEnvironment) {
        // The name is checked before switching because a switch on a null String throws
        // NullPointerException.
        String installerPackageName = installerPackageNameProvider.getLabel();
        Preconditions5.checkNotNullExpressionValue(installerPackageName, "installerPackageNameProvider.installerPackageName");
        return getStoreDataProviderForInstaller(installerPackageName);
    }
}
