package com.galneno.domain.interactor;

import rosetta.ProgressResult;

import rx.functions.Func1;

/**
 * Loads the word records of the audio lesson that arrives. Input of any other type throws
 * ClassCastException.
 */
public final class ProgressSaveFunc implements Func1 {
    public final UnitDataLoader owner;
    public final int count;
    public final int start;

    public ProgressSaveFunc(UnitDataLoader owner, int count, int start) {
        this.owner = owner;
        this.count = count;
        this.start = start;
    }

    @Override
    public final Object call(Object value) {
        return owner.saveProgress(start, count, (ProgressResult) value);
    }
}
