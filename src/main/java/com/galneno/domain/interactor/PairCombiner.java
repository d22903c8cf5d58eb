/*
 * Stateless Func2 shared through INSTANCE that packs a String and a CurriculumBookmark, in that
 * order, into a new Pair2.
 */
package com.galneno.domain.interactor;

import com.galneno.core.utils.Pair2;

import rosetta.CurriculumBookmark;

import rx.functions.Func2;

public final class PairCombiner implements Func2 {
    public static final PairCombiner INSTANCE = new PairCombiner();

    private PairCombiner() {
    }

    @Override
    public final Object call(Object first, Object second) {
        return new Pair2<>((String) first, (CurriculumBookmark) second);
    }
}
