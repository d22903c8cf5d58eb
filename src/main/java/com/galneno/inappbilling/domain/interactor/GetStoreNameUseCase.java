/*
 * Produces the display name of the selected store. It asks StoreDataProviderSelector for a
 * StoreDataProvider and maps that provider to its getDescription() value. The name is emitted
 * through a Single once the selection Single emits.
 */
package com.galneno.inappbilling.domain.interactor;

import rosetta.Preconditions5;
import rosetta.StoreDataProvider;

import rx.Single;

public final class GetStoreNameUseCase {
    private final StoreDataProviderSelector getStoreDataProviderUseCase;

    public GetStoreNameUseCase(StoreDataProviderSelector getStoreDataProviderUseCase) {
        Preconditions5.checkNotNullParameter(getStoreDataProviderUseCase, "getStoreDataProviderUseCase");
        this.getStoreDataProviderUseCase = getStoreDataProviderUseCase;
    }

    public Single<String> getStoreName(int storeEnvironment) {
        Single<String> single = getStoreDataProviderUseCase
                .getStoreDataProvider(storeEnvironment)
                .map(GetStoreNameUseCase::extractStoreName);
        Preconditions5.checkNotNullExpressionValue(single,
                "getStoreDataProviderUseCase\n            .execute(storeEnvironment)\n            .map { it.storeName }");
        return single;
    }

    /**
     * The store name is the provider's getDescription() value; no separate lookup is made.
     */
    private static final String extractStoreName(StoreDataProvider it) {
        return it.getDescription();
    }
}
