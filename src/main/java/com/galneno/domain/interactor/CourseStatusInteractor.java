/*
 * Loads a lesson group for a course and an index. It first fetches the user id and the course's
 * path descriptor in parallel and pairs them. The request then picks the source: stored progress
 * with a fallback to the cache, or the cache alone.
 */
package com.galneno.domain.interactor;

import com.galneno.core.utils.Pair2;

import rosetta.CourseLesson;
import rosetta.CourseRepository4;
import rosetta.LessonGroup;
import rosetta.UserRepository2;

import rx.Single;
import rx.functions.Func1;

public final class CourseStatusInteractor implements SingleUseCase<CourseStatusInteractor.CourseStatusRequest, LessonGroup> {

    static final boolean DEFAULT_FLAG = false;

    private final CourseRepository4 courseRepository;
    private final UserRepository2 userRepository;
    private final PathDescriptorByIdUseCase pathLoader;

    public CourseStatusInteractor(
            CourseRepository4 courseRepository,
            UserRepository2 userRepository,
            PathDescriptorByIdUseCase pathLoader) {
        this.courseRepository = courseRepository;
        this.userRepository = userRepository;
        this.pathLoader = pathLoader;
    }

    @Override
    public Single<LessonGroup> execute(CourseStatusRequest request) {
        // StringResultZipper pairs the results so that w.first is the user id and w.second the
        // CourseLesson, as the casts below expect.
        final Single single = Single.zip(
                userRepository.fetchUserId(),
                pathLoader.execute(request.courseId),
                StringResultZipper.INSTANCE
        );

        // If neither source yields a group other than EMPTY, defaultIfEmpty turns the empty stream
        // into EMPTY, so toSingle has an element and does not fail.
        if (request.useProgress) {
            // takeFirst stops at the first non-EMPTY group, so the cache is never read once progress
            // yields one.
            return single.flatMap((Func1<Pair2, Single>) w -> courseRepository.loadLessonProgress((CourseLesson) w.second, request.index, (String) w.first)
                            .concatWith(courseRepository.loadLessonCache((CourseLesson) w.second, request.index, (String) w.first))
                            .takeFirst(progress -> progress != LessonGroup.EMPTY)
                            .defaultIfEmpty(LessonGroup.EMPTY)
                            .toSingle()
                    );
        } else {
            // Without progress, only the cache is read and any error from it becomes EMPTY. Errors
            // from fetching the user id or the path still reach the subscriber.
            return single.flatMap((Func1<Pair2, Single>) w -> courseRepository.loadLessonCache((CourseLesson) w.second, request.index, (String) w.first).onErrorReturn(e -> LessonGroup.EMPTY));
        }
    }

    public static final class CourseStatusRequest {
        public final String courseId;
        public final boolean useProgress;
        public final int index;

        public CourseStatusRequest(String courseId, boolean useProgress, int index) {
            this.courseId = courseId;
            this.useProgress = useProgress;
            this.index = index;
        }
    }
}
