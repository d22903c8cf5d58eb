/*
 * Loads the session lesson for a story request. It first fetches the active language, then zips
 * the courses loaded for it with the user id. The course whose sortOrder equals the level derived
 * from the request position supplies the course id for loadSessionLesson, and the language lookup
 * must succeed before either zipped load starts.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Course;

import java.util.List;

import rosetta.ConfigSnapshot;
import rosetta.CourseRepository4;
import rosetta.LanguageRepositoryWrapper;
import rosetta.UserRepository2;

import rx.Single;

public final class CourseStoryInteractor implements SingleUseCase<CourseStoryInteractor.LessonStoryRequest, ConfigSnapshot> {
    private final CourseLessonLoader interactor;
    private final LanguageRepositoryWrapper courseLoader;
    private final CourseRepository4 repository;
    private final UserRepository2 userRepository;

    public static final class LessonStoryRequest {
        public final int courseId;
        public final int lessonId;
        public final String locale;
        public final int position;

        /**
         * Argument order is position, lesson id, course id, locale, which differs from the field
         * declaration order. Because three of them are ints, a mix-up still compiles.
         */
        public LessonStoryRequest(int i, int i2, int i3, String str) {
            this.position = i;
            this.lessonId = i2;
            this.courseId = i3;
            this.locale = str;
        }
    }

    public CourseStoryInteractor(CourseLessonLoader courseLessonLoader, LanguageRepositoryWrapper languageRepositoryWrapper, CourseRepository4 courseProgressRepository, UserRepository2 userAccountRepository) {
        this.interactor = courseLessonLoader;
        this.courseLoader = languageRepositoryWrapper;
        this.repository = courseProgressRepository;
        this.userRepository = userAccountRepository;
    }

    @Override // com.galneno.domain.interactor.SingleUseCase
    public Single<ConfigSnapshot> execute(LessonStoryRequest lessonStoryRequest) {
        // executeWith's Observable becomes a Single through toSingle, which errors unless exactly
        // one list is emitted. The lambda below reads the course list from pair.first and the user
        // id from pair.second.
        return this.courseLoader.getLanguage().flatMap(courseId -> Single.zip(this.interactor.executeWith(courseId).toSingle(), this.userRepository.fetchUserId(), PairCreator.INSTANCE)).flatMap(pair -> {
            // level number (four units a level) of the unit at this position
            int i = (lessonStoryRequest.position / 4) + 1;
            // The first course whose level number (sortOrder) matches wins; the request's courseId and the
            // matched course.id are both passed on.
            for (Course course : (List<Course>) pair.first) {
                // For example, position 9 gives 9 / 4 + 1 = 3 by integer division, so positions 8
                // to 11 all look for sortOrder 3, and position 0 looks for 1.
                if (course.sortOrder == i) {
                    return this.repository.loadSessionLesson(lessonStoryRequest.courseId, pair.second, course.id, lessonStoryRequest.position, lessonStoryRequest.lessonId, lessonStoryRequest.locale);
                }
            }
            // When no unit matches, the result is ConfigSnapshot.EMPTY rather than an error.
            return Single.just(ConfigSnapshot.EMPTY);
        });
    }
}
