/*
 * Looks up a path's CourseLesson descriptor by path id and returns the repository's
 * getPathDescriptor Single unchanged; the progress use cases here call it alongside the user-id
 * fetch.
 */
package com.galneno.domain.interactor;

import rosetta.CourseLesson;
import rosetta.CourseRepository3;

import rx.Single;

public final class PathDescriptorByIdUseCase implements SingleUseCase<String, CourseLesson> {
    private final CourseRepository3 languageRepository;

    public PathDescriptorByIdUseCase(CourseRepository3 languageRepository) {
        this.languageRepository = languageRepository;
    }

    @Override public Single<CourseLesson> execute(String s) {
        return languageRepository.getPathDescriptor(s);
    }
}
