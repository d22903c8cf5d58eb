/*
 * Rx function that holds a UnitDataLoader and an index; each emitted list is searched with
 * findUnit, passing the index first, and the result becomes the mapped value.
 */
package com.galneno.domain.interactor;

import java.util.List;

import rx.functions.Func1;

public final class UnitFindFunc implements Func1 {
    public final UnitDataLoader loader;
    public final int index;

    public UnitFindFunc(UnitDataLoader unitDataLoader, int i) {
        this.loader = unitDataLoader;
        this.index = i;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        return this.loader.findUnit(this.index, (List) obj);
    }
}
