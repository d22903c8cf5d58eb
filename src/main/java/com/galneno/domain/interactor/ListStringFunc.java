package com.galneno.domain.interactor;

import java.util.List;

import rx.functions.Func1;

/**
 * Keeps the languages of the loaded list that the app supports.
 */
public final class ListStringFunc implements Func1 {
    public final FilteredListLoader loader;

    public ListStringFunc(FilteredListLoader loader) {
        this.loader = loader;
    }

    @Override
    public final Object call(Object list) {
        return FilteredListLoader.filterFor(loader, (List) list);
    }
}
