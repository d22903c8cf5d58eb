/*
 * Rx three-argument function that holds a PathScoreUpdateUseCase and its request. It casts each
 * zipped path, lesson and map and passes them, after the two held values, to access$createRequest,
 * whose result becomes the zip output.
 */
package com.galneno.domain.interactor;

import java.util.Map;

import rosetta.CourseLesson;
import rosetta.LessonPath;

import rx.functions.Func3;

public final class PathUpdateZipper implements Func3 {
    public final PathScoreUpdateUseCase useCase;
    public final PathScoreUpdateUseCase.PathScoreRequest request;

    public PathUpdateZipper(PathScoreUpdateUseCase pathScoreUpdateUseCase, PathScoreUpdateUseCase.PathScoreRequest pathScoreRequest) {
        this.useCase = pathScoreUpdateUseCase;
        this.request = pathScoreRequest;
    }

    @Override // rx.functions.Func3
    public final Object call(Object obj, Object obj2, Object obj3) {
        return PathScoreUpdateUseCase.access$createRequest(this.useCase, this.request, (LessonPath) obj, (CourseLesson) obj2, (Map) obj3);
    }
}
