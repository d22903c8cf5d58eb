/*
 * Func1 that casts each emitted value to List and returns GetGeneralPathsUseCase.generalPathsOf
 * for the held use case and that list.
 */
package com.galneno.domain.interactor;

import java.util.List;

import rx.functions.Func1;

public final class GeneralPathsListMapper implements Func1 {

    public final GetGeneralPathsUseCase owner;

    public GeneralPathsListMapper(GetGeneralPathsUseCase getGeneralPathsUseCase) {
        this.owner = getGeneralPathsUseCase;
    }

    @Override
    public Object call(Object generalRecords) {
        return GetGeneralPathsUseCase.generalPathsOf(owner, (List) generalRecords);
    }
}
