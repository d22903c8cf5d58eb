/*
 * Func1 bound to one PurchasedLanguageLoader; it passes each emitted List to the static
 * filterLanguages along with that loader.
 */
package com.galneno.domain.interactor;

import java.util.List;

import rx.functions.Func1;

// Lambda/Handler class
public final class FilterLanguagesFunc implements Func1 {
    public final PurchasedLanguageLoader loader;

    public FilterLanguagesFunc(PurchasedLanguageLoader loader) {
        this.loader = loader;
    }

    @Override
    public final Object call(Object o) {
        return PurchasedLanguageLoader.filterLanguages(loader, (List) o);
    }
}
