/*
 * Loads stored lesson progress for a course and an index. It fetches the user id and the course's
 * path descriptor in parallel, then queries the course repository with both. No cache fallback or
 * error recovery is applied, so any failure reaches the subscriber. The request type has value
 * equality over course id and index.
 */
package com.galneno.domain.interactor;

import java.util.Objects;

import rosetta.CourseLesson;
import rosetta.CourseRepository4;
import rosetta.LessonGroup;
import rosetta.UserRepository2;

import rx.Single;

public final class LoadLessonProgressUseCase implements SingleUseCase<LoadLessonProgressUseCase.CourseProgressRequest, LessonGroup> {

    private final CourseRepository4 courseRepository;
    private final UserRepository2 userRepository;
    private final PathDescriptorByIdUseCase pathLoader;

    public LoadLessonProgressUseCase(CourseRepository4 courseRepository, UserRepository2 userRepository, PathDescriptorByIdUseCase pathLoader) {
        this.courseRepository = courseRepository;
        this.userRepository = userRepository;
        this.pathLoader = pathLoader;
    }

    @Override
    public Single<LessonGroup> execute(CourseProgressRequest request) {
        return Single.zip(
                userRepository.fetchUserId(),
                pathLoader.execute(request.courseId),
                StringResultZipper.INSTANCE
        ).flatMap(w -> courseRepository.loadLessonProgress((CourseLesson) w.second, request.index, (String) w.first));
    }

    public static final class CourseProgressRequest {
        public final String courseId;
        public final int index;

        public CourseProgressRequest(String courseId, int index) {
            this.courseId = courseId;
            this.index = index;
        }

        @Override
        public boolean equals(Object obj) {
            boolean value = true;
            if (this == obj) {
                return true;
            }
            if (obj != null) {
                Class objClass = obj.getClass();
                if (CourseProgressRequest.class == objClass) {
                    final CourseProgressRequest request = (CourseProgressRequest) obj;
                    // Two requests are equal only when both index and courseId match;
                    // Objects.equals lets two null course ids compare equal.
                    return this.index != request.index || !Objects.equals(this.courseId, request.courseId) ? false : value;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Hashes the same two fields that equals compares, so equal requests get equal hashes;
            // for example, course "a" with index 2 hashes as Objects.hash("a", 2).
            final Object[] objectArray = new Object[2];
            objectArray[0] = this.courseId;
            final Integer boxedIndex = this.index;
            objectArray[1] = boxedIndex;
            return Objects.hash(objectArray);
        }
    }
}
