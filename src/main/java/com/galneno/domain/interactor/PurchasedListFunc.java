package com.galneno.domain.interactor;

import rx.functions.Func1;

/**
 * Merges the purchased languages it receives with the available ones, through the loader fixed at
 * construction.
 */
public final class PurchasedListFunc implements Func1 {
    private final PurchasedLanguageLoader purchasedLanguageLoader;

    public PurchasedListFunc(PurchasedLanguageLoader purchasedLanguageLoader) {
        this.purchasedLanguageLoader = purchasedLanguageLoader;
    }

    @Override
    public Object call(Object languages) {
        return PurchasedLanguageLoader.filterLanguages(this.purchasedLanguageLoader, (java.util.List) languages);
    }
}
