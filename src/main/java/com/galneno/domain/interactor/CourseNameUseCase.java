package com.galneno.domain.interactor;

import rosetta.CourseNameSource;
import rosetta.UserRepository2;

import rx.Single;

/**
 * Exposes source.getCurrentCourseName() as a CourseNameSource, with no caching or mapping.
 */
public final class CourseNameUseCase implements CourseNameSource {
    private final UserRepository2 source;

    public CourseNameUseCase(UserRepository2 source) {
        this.source = source;
    }

    @Override
    public Single<String> execute() {
        return this.source.getCurrentCourseName();
    }
}
