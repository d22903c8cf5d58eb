/*
 * Error-path Func1 that casts each emission to Throwable and hands it, with the exercise captured
 * at construction, to
 * PrefetchGeneralPathsAndTheirProgressForCoreLessonChunkingUseCase.onPathError.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Exercise;

import rx.functions.Func1;

public final class ResetOnErrorFunc implements Func1 {
    public final Exercise path;

    public ResetOnErrorFunc(Exercise exercise) {
        this.path = exercise;
    }

    @Override
    public final Object call(Object obj) {
        return PrefetchGeneralPathsAndTheirProgressForCoreLessonChunkingUseCase.onPathError(this.path, (Throwable) obj);
    }
}
