/*
 * Shared stateless Func1 that casts each emission to LessonProduct's type LanguageProduct and
 * returns PurchasedLanguageLoader.access$3700 applied to it.
 */
package com.galneno.domain.interactor;

import rosetta.LanguageProduct;

import rx.functions.Func1;

public final class PairSecondFunc implements Func1 {
    public static final PairSecondFunc INSTANCE = new PairSecondFunc();

    private PairSecondFunc() {}

    @Override
    public final Object call(Object obj) {
        return PurchasedLanguageLoader.access$3700((LanguageProduct) obj);
    }
}
