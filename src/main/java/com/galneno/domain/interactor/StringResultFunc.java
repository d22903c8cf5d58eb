/*
 * Implements an RxJava Func1 that casts each emitted value to String and returns
 * PurchasedLanguageLoader.createLanguage for it with the captured loader.
 */
package com.galneno.domain.interactor;

import rx.functions.Func1;

public final class StringResultFunc implements Func1 {
    public final PurchasedLanguageLoader purchasedLanguageLoader;

    public StringResultFunc(PurchasedLanguageLoader purchasedLanguageLoader) {
        this.purchasedLanguageLoader = purchasedLanguageLoader;
    }

    @Override
    public final Object call(Object obj) {
        return PurchasedLanguageLoader.createLanguage(this.purchasedLanguageLoader, (String) obj);
    }
}
