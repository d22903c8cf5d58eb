package com.galneno.domain.interactor;

import rosetta.StringTask;
import rosetta.UserRepository2;

import rx.Single;

/**
 * Exposes the current course (source.getCurrentCourseId(), read on subscription) as a StringTask,
 * with no caching or mapping.
 */
public final class CourseNameUseCase implements StringTask {
    private final UserRepository2 source;

    public CourseNameUseCase(UserRepository2 source) {
        this.source = source;
    }

    @Override
    public Single<String> execute() {
        return Single.fromCallable(this.source::getCurrentCourseId);
    }
}
