/*
 * Shared stateless Func1 that casts each emission to Pair2 and returns
 * PhraseInfoLoader.access$3700 applied to it.
 */
package com.galneno.domain.interactor;

import com.galneno.core.utils.Pair2;

import rx.functions.Func1;

public final class PairFirstFunc implements Func1 {
    public static final PairFirstFunc INSTANCE = new PairFirstFunc();

    private PairFirstFunc() {}

    @Override
    public final Object call(Object obj) {
        return PhraseInfoLoader.access$3700((Pair2) obj);
    }
}
