/*
 * Decides whether a course id is available from a cached course scope and a repository check.
 * execute reads the cached scope on each subscription and passes it to isCourseAvailableFor. The
 * ALL_COURSES scope gives false at once. Any other scope zips the current language with the user
 * type, then calls checkCourseAvailability with the course id, that language and a flag set for
 * INSTITUTIONAL users. An error from any of these sources reaches the subscriber through the
 * flatMap chain.
 */
package com.galneno.domain.interactor;

import com.galneno.core.utils.Pair2;
import com.galneno.userlib.UserType;

import rosetta.ActRecord;
import rosetta.CourseRepository3;
import rosetta.CourseScope;
import rosetta.LanguageRepositoryWrapper;

import rx.Single;

public final class CourseAvailabilityInteractor implements SingleUseCase<String, Boolean> {

    private final SubscriptionTypeInteractor courseSelectionRepository;
    private final CourseRepository3 courseRepository;
    private final LanguageRepositoryWrapper courseSourceRepository;
    private final UserTypeInteractor coursePreferences;

    public CourseAvailabilityInteractor(
            final SubscriptionTypeInteractor courseSelectionRepository,
            final CourseRepository3 courseRepository,
            final LanguageRepositoryWrapper courseSourceRepository,
            final UserTypeInteractor coursePreferences) {
        this.courseSelectionRepository = courseSelectionRepository;
        this.courseRepository = courseRepository;
        this.courseSourceRepository = courseSourceRepository;
        this.coursePreferences = coursePreferences;
    }

    @Override
    public Single<Boolean> execute(final String courseId) {
        return courseSelectionRepository
                .getCachedType()
                .flatMap(courseTypeWrapper -> isCourseAvailableFor(courseTypeWrapper, courseId));
    }

    private Single<Boolean> isCourseAvailableFor(final CourseScope courseType, final String courseId) {
        // With ALL_COURSES neither the language nor the user type is loaded, so the result is
        // false for every course id.
        if (courseType == CourseScope.ALL_COURSES) {
            return Single.just(false);
        }

        // Otherwise the check uses the current language and whether the user is institutional, and
        // gives true only when the result equals ActRecord.EMPTY.
        return Single.zip(
                courseSourceRepository.getLanguage(),
                        coursePreferences.load(),
                        Pair2::new)
                .flatMap(pair -> courseRepository.checkCourseAvailability(
                        courseId,
                        pair.first,
                        pair.second == UserType.INSTITUTIONAL)
                        .map(recordWrapper ->
                                recordWrapper.equals(ActRecord.EMPTY)
                        ));
    }
}
