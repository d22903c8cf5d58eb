/*
 * Func1 that casts each item to List and returns FilteredGeneralPathsUseCase.filterPaths for it,
 * passing the use-case instance held here.
 */
package com.galneno.domain.interactor;

import java.util.List;

import rx.functions.Func1;

public final class ListTransformer implements Func1 {
    public final FilteredGeneralPathsUseCase useCase;

    public ListTransformer(FilteredGeneralPathsUseCase filteredGeneralPathsUseCase) {
        this.useCase = filteredGeneralPathsUseCase;
    }

    @Override
    public final Object call(Object paths) {
        return FilteredGeneralPathsUseCase.filterPaths(this.useCase, (List) paths);
    }
}
