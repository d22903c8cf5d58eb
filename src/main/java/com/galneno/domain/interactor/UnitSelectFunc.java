package com.galneno.domain.interactor;

import java.util.List;

import rx.functions.Func1;

/**
 * Picks the lesson at the one-based count from the list that arrives.
 */
public final class UnitSelectFunc implements Func1 {
    public final UnitDataLoader owner;
    public final int count;

    public UnitSelectFunc(UnitDataLoader owner, int count) {
        this.owner = owner;
        this.count = count;
    }

    @Override
    public final Object call(Object value) {
        return owner.findUnit(count, (List) value);
    }
}
