/*
 * Func1 that casts each emitted value to a raw List and passes it, with the captured use case, to
 * GetGeneralPathsUseCase.lessonsOf.
 */
package com.galneno.domain.interactor;

import java.util.List;

import rx.functions.Func1;

public final class PathFetchFunc implements Func1 {
    public final GetGeneralPathsUseCase source;

    public PathFetchFunc(final GetGeneralPathsUseCase source) {
        this.source = source;
    }

    @Override
    public final Object call(final Object generalPaths) {
        return GetGeneralPathsUseCase.lessonsOf(source, (List) generalPaths);
    }
}
