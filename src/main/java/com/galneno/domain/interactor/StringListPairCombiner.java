/*
 * Stateless Func2 shared through INSTANCE that packs a String first argument and a List second
 * argument into a new Pair2.
 */
package com.galneno.domain.interactor;

import com.galneno.core.utils.Pair2;

import java.util.List;

import rx.functions.Func2;

public final class StringListPairCombiner implements Func2 {
    public static final StringListPairCombiner INSTANCE = new StringListPairCombiner();

    private StringListPairCombiner() {
    }

    @Override
    public final Object call(Object first, Object second) {
        return new Pair2<>((String) first, (List) second);
    }
}
