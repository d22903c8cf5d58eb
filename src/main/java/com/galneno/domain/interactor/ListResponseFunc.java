/*
 * Func1 adapter that binds a use case and a list of path ids, so each emitted CourseRequest is
 * passed with those ids to filterPathIds, whose result it returns.
 */
package com.galneno.domain.interactor;

import java.util.List;

import rosetta.CourseRequest;

import rx.functions.Func1;

public final class ListResponseFunc implements Func1 {
    public ListResponseFunc(LanguageFilteredPathIdsUseCase useCase,
                            List pathIds) {
        this.useCase = useCase;
        this.pathIds = pathIds;
    }

    @Override
    public final Object call(Object value) {
        return useCase.filterPathIds(pathIds, (CourseRequest) value);
    }

    public final LanguageFilteredPathIdsUseCase useCase;
    public final List pathIds;
}
