/*
 * Rx function that holds a FilteredListLoader; each emitted list goes with that loader to the
 * static filterFor, and the result becomes the mapped value.
 */
package com.galneno.domain.interactor;

import java.util.List;

import rx.functions.Func1;

public final class SupportedLanguagesFilter implements Func1 {
    public final FilteredListLoader loader;

    public SupportedLanguagesFilter(FilteredListLoader filteredListLoader) {
        this.loader = filteredListLoader;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        return FilteredListLoader.filterFor(this.loader, (List) obj);
    }
}
