/*
 * Prepares course data for each lesson name of the current language when a course is switched.
 * switchCourse looks up a display name for the key, reads the current language and asks
 * userRepository for the names stored under that language's id. It then hands the names to
 * switchCourseWithList, which runs prepare once per name, one after another. Each prepare zips the
 * current language with the user type, then merges a record save with a lesson update. The
 * returned Completable completes only after every prepare has completed.
 */
package com.galneno.domain.interactor;

import com.galneno.core.utils.Pair2;
import com.galneno.userlib.UserType;

import java.util.List;

import rosetta.BoolLongPair;
import rosetta.CourseRepository3;
import rosetta.CourseRepository4;
import rosetta.CourseRequest;
import rosetta.FlaggedKey;
import rosetta.LanguageLookup;
import rosetta.LanguageRepositoryWrapper;
import rosetta.Stream;
import rosetta.UserRepository2;

import rx.Completable;
import rx.Observable;
import rx.Single;

public final class CourseSwitchPreparer {
    private final CourseRepository4 courseRepository;
    private final UserRepository2 userRepository;
    private final LanguageRepositoryWrapper courseSourceRepository;
    private final LanguageLookup languageRepository;
    private final CourseRepository3 lessonRepository;
    private final UserTypeInteractor coursePreferences;

    public CourseSwitchPreparer(
            final UserRepository2 userRepository,
            final CourseRepository4 courseRepository,
            final LanguageLookup courseRepository2,
            final CourseRepository3 lessonRepository,
            final UserTypeInteractor coursePreferences,
            final LanguageRepositoryWrapper courseSourceRepository) {
        this.userRepository = userRepository;
        this.courseRepository = courseRepository;
        this.courseSourceRepository = courseSourceRepository;
        this.languageRepository = courseRepository2;
        this.lessonRepository = lessonRepository;
        this.coursePreferences = coursePreferences;
    }

    public Completable switchCourse(final FlaggedKey key) {
        // The display name is computed when switchCourse is called, not at subscription, so
        // resubscribing reuses the same tag.
        String tag =
                languageRepository.getLanguageDisplayName(key.key.id, key.enabled);

        // The inner Single emits the key, which fromSingle drops; only completion or an error
        // reaches the caller.
        return Completable.fromSingle(
                courseSourceRepository
                        .getLanguage()
                        .map(CourseSwitchPreparer::languageIdOf)
                        .flatMap(userRepository::getLessonNames)
                        .flatMap(
                                languages -> switchCourseWithList(tag, key, languages)));
    }

    public Completable prepare(final String languageCode, final String userId) {
        // The arguments change places on the way through: languageCode becomes prepareCourse's
        // country, and userId stays userId.
        return prepareCourse(userId, languageCode);
    }

    private Completable prepareCourse(final String userId, final String country) {
        // The language and user type are read afresh for each prepare call; fromObservable ignores
        // items and reports only completion or the first error.
        return Completable.fromObservable(
                Single.zip(courseSourceRepository.getLanguage(), coursePreferences.load(), Pair2::new)
                        .toObservable()
                        .first()
                        .flatMap(pair -> observeCourses(userId, country, pair)));
    }

    public Observable observeCourses(final String userId, final String country, final Pair2 value) {
        // merge subscribes to the save and the lesson update together, completes when both have
        // completed and fails on the first error. The pair's first value is cast to CourseRequest,
        // and its id keys the saved record. The last updateLessons argument is true only for
        // INSTITUTIONAL users.
        return Completable.merge(courseRepository.saveRecord(((CourseRequest) value.first).getId(), userId, country, BoolLongPair.EMPTY),
                lessonRepository.updateLessons(country, userId, (CourseRequest) value.first, value.second == UserType.INSTITUTIONAL))
                .toObservable();
    }

    public Completable execute(final Object key) {
        // Any argument that is not a FlaggedKey fails with ClassCastException before anything is
        // subscribed.
        return switchCourse((FlaggedKey) key);
    }

    // Prepares every listed language one after another, then emits the key.
    public Single switchCourseWithList(final String tag, final FlaggedKey key, final List<String> languageIds) {
        // When called from switchCourse, each list entry arrives as prepare's userId and the
        // display name as its languageCode. concat starts each prepare only after the previous one
        // completes, so one failure stops the rest. On success, toSingleDefault emits the key.
        return Stream.<String>of(languageIds)
                .map(languageId -> prepare(tag, languageId))
                .reduce(Completable.complete(), CourseSwitchPreparer::mergeCompletables)
                .toSingleDefault(key);
    }

    static String languageIdOf(CourseRequest request) {
        return request.getId();
    }

    static Completable mergeCompletables(Completable first, Completable second) {
        return Completable.concat(first, second);
    }
}
