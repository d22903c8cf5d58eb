/*
 * Step that forwards each emitted UpdatePathScoreRequest, together with the service and
 * PathScoreRequest fixed at construction, to PathScoreUpdateUseCase's static access$updates
 * helper.
 */
package com.galneno.domain.interactor;

import rx.functions.Func1;

public final class PlanDetailFunc implements Func1 {
    public final PathScoreUpdateUseCase service;
    public final PathScoreUpdateUseCase.PathScoreRequest detail;

    public PlanDetailFunc(PathScoreUpdateUseCase service, PathScoreUpdateUseCase.PathScoreRequest detail) {
        this.service = service;
        this.detail = detail;
    }

    @Override
    public final Object call(Object value) {
        return PathScoreUpdateUseCase.access$updates(service, detail, (PathScoreUpdateUseCase.UpdatePathScoreRequest) value);
    }
}
