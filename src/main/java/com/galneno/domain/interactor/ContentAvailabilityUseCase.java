/*
 * Answers whether the item store contains all of the given language products, wrapping the store's
 * containsAll check in a Single.
 */
package com.galneno.domain.interactor;

import java.util.List;

import rosetta.ItemStore;
import rosetta.LanguageProduct;

import rx.Single;

public final class ContentAvailabilityUseCase implements SingleUseCase<List<LanguageProduct>, Boolean> {
    private final ItemStore repository;

    public ContentAvailabilityUseCase(ItemStore repository) {
        this.repository = repository;
    }

    @Override
    public Single<Boolean> execute(List<LanguageProduct> list) {
       // Single.fromCallable defers the work until subscription, and an exception thrown by the
       // callable is delivered as the Single's error.
       return Single.fromCallable(new ContentAvailabilityCallable(this, list));
    }

    public Boolean checkAvailability(List list) throws Exception {
        return repository.containsAll(list);
    }
}
