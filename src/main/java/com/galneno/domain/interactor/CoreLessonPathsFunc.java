/*
 * Func1 adapter that passes each emitted List, together with the captured use case, to the static
 * prefetchForPaths of PrefetchGeneralPathsAndTheirProgressForCoreLessonChunkingUseCase and returns
 * that result unchanged.
 */
package com.galneno.domain.interactor;

import java.util.List;

import rx.functions.Func1;

public final class CoreLessonPathsFunc implements Func1 {
    public CoreLessonPathsFunc(PrefetchGeneralPathsAndTheirProgressForCoreLessonChunkingUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public final Object call(Object value) {
        return PrefetchGeneralPathsAndTheirProgressForCoreLessonChunkingUseCase.prefetchForPaths(useCase, (List) value);
    }

    public final PrefetchGeneralPathsAndTheirProgressForCoreLessonChunkingUseCase useCase;
}
