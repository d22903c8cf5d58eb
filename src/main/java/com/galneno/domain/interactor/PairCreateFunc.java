/*
 * A singleton Func2 that combines a CurriculumBookmark and an Integer, in that order, into a
 * Pair2; any other argument types throw ClassCastException.
 */
package com.galneno.domain.interactor;

import com.galneno.core.utils.Pair2;

import rosetta.CurriculumBookmark;

import rx.functions.Func2;

public final class PairCreateFunc implements Func2 {
    public static final PairCreateFunc INSTANCE = new PairCreateFunc();

    private PairCreateFunc() {
    }

    @Override
    public final Object call(Object obj, Object obj2) {
        return new Pair2<>((CurriculumBookmark) obj, (Integer) obj2);
    }
}
