/*
 * Builds a ContentAvailabilityUseCase from an ItemStore via
 * DomainModule.provideContentAvailabilityUseCase. get() resolves the store and reuses the static
 * provide method, which callers can also invoke directly with a store they already hold.
 */
package com.galneno.application;

import com.galneno.domain.interactor.ContentAvailabilityUseCase;

import javax.inject.Provider;

import rosetta.Preconditions2;
import rosetta.ItemStore;
import rosetta.Factory;

public final class ContentAvailabilityUseCaseFactory implements Factory<ContentAvailabilityUseCase> {
    private final DomainModule module;
    private final Provider<ItemStore> itemStoreProvider;

    public ContentAvailabilityUseCaseFactory(DomainModule module, Provider<ItemStore> itemStoreProvider) {
        this.module = module;
        this.itemStoreProvider = itemStoreProvider;
    }

    public static ContentAvailabilityUseCaseFactory create(DomainModule module, Provider<ItemStore> itemStoreProvider) {
        return new ContentAvailabilityUseCaseFactory(module, itemStoreProvider);
    }

    public static ContentAvailabilityUseCase provideContentAvailabilityUseCase(DomainModule module, ItemStore itemStore) {
        ContentAvailabilityUseCase instance = module.provideContentAvailabilityUseCase(itemStore);
        // The returned reference is the module's, untouched; the check's own result is not used.
        Preconditions2.checkNonNullProvidesReturn(instance);
        return instance;
    }

    @Override
    public ContentAvailabilityUseCase get() {
        // The ItemStore is looked up on each get(), never in the constructor.
        return provideContentAvailabilityUseCase(module, itemStoreProvider.get());
    }
}
