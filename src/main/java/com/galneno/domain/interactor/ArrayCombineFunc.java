/*
 * Implements an RxJava FuncN that passes the combined values of several sources, received as one
 * array, to LanguageFilteredPathIdsUseCase.collectPathIds together with the captured use case.
 */
package com.galneno.domain.interactor;

import rx.functions.FuncN;

public final class ArrayCombineFunc implements FuncN {
    public final LanguageFilteredPathIdsUseCase languageFilteredPathIdsUseCase;

    public ArrayCombineFunc(LanguageFilteredPathIdsUseCase languageFilteredPathIdsUseCase) {
        this.languageFilteredPathIdsUseCase = languageFilteredPathIdsUseCase;
    }

    @Override
    public final Object call(Object[] objArr) {
        return LanguageFilteredPathIdsUseCase.collectPathIds(this.languageFilteredPathIdsUseCase, objArr);
    }
}
