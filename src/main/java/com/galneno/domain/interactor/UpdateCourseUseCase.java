/*
 * Loads path progress for one path occurrence. The user id and the path descriptor are fetched in
 * parallel, then the progress repository's loadUnitCache is called with the descriptor, the
 * occurrence and the user id, and the PathProgress it returns becomes the result.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.PathProgress;

import rosetta.CourseLesson;
import rosetta.CourseRepository4;
import rosetta.UserRepository2;

import rx.Single;

public final class UpdateCourseUseCase implements SingleUseCase<UpdateCourseUseCase.UpdateCourseParameter, PathProgress> {
    private final CourseRepository4 progressRepository;

    private final UserRepository2 userRepository;

    private final PathDescriptorByIdUseCase pathDescriptorUseCase;

    public UpdateCourseUseCase(CourseRepository4 progressRepository, UserRepository2 userRepository, PathDescriptorByIdUseCase pathDescriptorUseCase) {
        this.progressRepository = progressRepository;
        this.userRepository = userRepository;
        this.pathDescriptorUseCase = pathDescriptorUseCase;
    }

    @Override public Single<PathProgress> execute(UpdateCourseUseCase.UpdateCourseParameter parameter) {
        // The zipped value is read as first = user id and second = descriptor, following the zip
        // argument order; if either fetch fails, the repository is not called.
        return Single.zip(userRepository.fetchUserId(),
                pathDescriptorUseCase.execute(parameter.pathId), StringResultZipper.INSTANCE)
                .flatMap(w -> progressRepository.loadUnitCache((CourseLesson) w.second, parameter.occurrence, (String)w.first));
    }

    /**
     * The path id and occurrence are passed unchanged to the descriptor lookup and the repository
     * call.
     */
    public static final class UpdateCourseParameter {
        public final String pathId;
        public final int occurrence;
        public UpdateCourseParameter(String pathId, int occurrence) {
            this.pathId = pathId;
            this.occurrence = occurrence;
        }
    }
}
