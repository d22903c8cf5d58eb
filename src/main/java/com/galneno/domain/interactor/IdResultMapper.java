/*
 * Func1 that binds an id string to a UserLessonStatusUseCase. For each emitted Pair2 it returns
 * getUserStatusFor with that fixed id and the pair.
 */
package com.galneno.domain.interactor;

import com.galneno.core.utils.Pair2;

import rx.functions.Func1;

public final class IdResultMapper implements Func1 {

    public final UserLessonStatusUseCase service;

    public final String id;

    public IdResultMapper(final UserLessonStatusUseCase service, final String id) {
        this.service = service;
        this.id = id;
    }

    @Override
    public Object call(final Object pair) {
        return service.getUserStatusFor(this.id, (Pair2) pair);
    }
}
