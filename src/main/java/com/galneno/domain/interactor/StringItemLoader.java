/*
 * SingleUseCase that passes a name string to ItemStore.findByName and returns that Single of
 * TimeRecord unchanged.
 */
package com.galneno.domain.interactor;

import rosetta.ItemStore;
import rosetta.TimeRecord;

import rx.Single;

public final class StringItemLoader implements SingleUseCase<String, TimeRecord> {

    private final ItemStore repository;

    public StringItemLoader(ItemStore itemStore) {
        this.repository = itemStore;
    }

    @Override
    public Single<TimeRecord> execute(String s) {
        return repository.findByName(s);
    }
}
