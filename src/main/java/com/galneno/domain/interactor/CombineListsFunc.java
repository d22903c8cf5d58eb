/*
 * Func2 that passes a ContentIndex and a List, in that order, to UnitFilterService.applyRules and
 * returns its result as the combined value.
 */
package com.galneno.domain.interactor;

import java.util.List;

import rosetta.ContentIndex;

import rx.functions.Func2;

public final class CombineListsFunc implements Func2 {
    public final UnitFilterService interactor;

    public CombineListsFunc(UnitFilterService unitFilterService) {
        this.interactor = unitFilterService;
    }

    @Override
    public final Object call(Object obj, Object obj2) {
        return this.interactor.applyRules((ContentIndex) obj, (List) obj2);
    }
}
