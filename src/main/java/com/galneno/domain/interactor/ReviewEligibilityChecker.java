/*
 * Chains the language repository, course lookups and per-course lesson checks. checkEligibility
 * goes from the current language through LanguageCoursesMapper to an iterable of courses, then
 * checks each course with updateLesson. saveCourse and negate are separate helpers that stand on
 * their own.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Course;

import rosetta.CourseRepository3;
import rosetta.CourseRequest;
import rosetta.LanguageRepositoryWrapper;

import rx.Observable;
import rx.Single;

public final class ReviewEligibilityChecker {

    private final LanguageRepositoryWrapper profileRepo;
    private final LessonsInteractor coursePersister;
    private final CourseRepository3 courseService;

    public ReviewEligibilityChecker(LanguageRepositoryWrapper abTestRepository, LessonsInteractor courseOfflineAccessUseCase, CourseRepository3 courseRepository) {
        this.profileRepo = abTestRepository;
        this.coursePersister = courseOfflineAccessUseCase;
        this.courseService = courseRepository;
    }

    static Boolean negate(Boolean value) {
        // Turns TRUE into FALSE and FALSE into TRUE. A null argument throws NullPointerException
        // on unboxing.
        return !value;
    }

    /**
     * Checks each course of the current language in turn and emits the first result that
     * EnabledFlagMapper accepts. With no courses, or no accepted result, it emits TRUE.
     */
    public Single<Boolean> checkEligibility() {
        return profileRepo.getLanguage()
                .flatMap(new LanguageCoursesMapper(this))
                .toObservable()
                .flatMap(courses -> Observable.from((Iterable<Course>) courses))
                .flatMap(new LessonCheckFunc(this))
                .firstOrDefault(Boolean.TRUE, EnabledFlagMapper.INSTANCE)
                .toSingle();
    }

    public Single saveCourse(CourseRequest request) {
        // toSingle errors if the use case emits nothing or more than one item.
        return coursePersister.executeWith(request).toSingle();
    }

    public Observable updateLesson(Course course) {
        // Converted to an Observable so it fits the flatMap in checkEligibility.
        return courseService.hasLessonsAvailable(course).toObservable();
    }
}
