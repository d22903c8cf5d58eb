package com.galneno.domain.interactor;

import java.util.List;

import rosetta.DurationMeter;

import rx.functions.Func1;

/**
 * Hands each emitted List to DurationMeter.calculateTotalDuration. The raw List cast does not
 * check element types.
 */
public final class ListMapFunc implements Func1 {
    public final DurationMeter repository;

    public ListMapFunc(DurationMeter repository) {
        this.repository = repository;
    }

    @Override
    public final Object call(Object value) {
        return repository.calculateTotalDuration((List) value);
    }
}
