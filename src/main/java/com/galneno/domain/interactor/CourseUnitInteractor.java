/*
 * Builds two curriculum bookmarks for one unit of a course and writes them through
 * CourseRepository4.swapPlaylist. completeUnit loads a course list through LoadSessionFunc for the
 * current language request, picks the course by id and takes the unit at the request's position.
 * It then loads a progress list for that unit. loadBookmark derives both bookmarks from the unit's
 * exercises, sorted by curriculum position, using CourseLessonLocator counts and index lookups.
 * UnitRequest carries the inputs and reduces the unit position modulo BLOCK_SIZE.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Course;
import com.galneno.course.domain.model.Exercise;
import com.galneno.course.domain.model.Lesson;
import com.galneno.course.domain.model.PathProgress;
import com.galneno.course.domain.model.Unit;
import com.galneno.userlib.UserType;

import java.util.List;
import java.util.NoSuchElementException;

import rosetta.BoolLongPair;
import rosetta.CollectorUtils;
import rosetta.CourseLessonLocator;
import rosetta.CourseModelOperations;
import rosetta.CourseRepository4;
import rosetta.CourseRequest;
import rosetta.CurriculumBookmark;
import rosetta.LanguageRepositoryWrapper;
import rosetta.Stream;
import rosetta.UserRepository2;

import rx.Completable;
import rx.Single;

public final class CourseUnitInteractor {
    /**
     * Divisor applied to every incoming unit position in UnitRequest.
     */
    private static final int BLOCK_SIZE = 4;
    private final LessonListInteractor lessonRepository;
    private final CourseListLoader bookmarkRepository;
    private final CourseLessonLocator userProgressStore;
    private final CourseModelOperations pathRepository;
    private final LanguageRepositoryWrapper courseRepository;
    private final UserRepository2 sessionRepository;
    private final CourseRepository4 courseProgressRepository;

    /**
     * Immutable input for completeUnit; only unitPosition is transformed on construction.
     */
    public static final class UnitRequest {
        public final String courseId;
        public final int unitPosition;
        public final int lessonIndex;
        public final String pathId;
        public final int occurrence;
        public final String locale;

        public UnitRequest(String str, int i, int i2, String str2, int i3, String str3) {
            this.courseId = str;
            // Stores the remainder by BLOCK_SIZE: 6 becomes 2 and 4 becomes 0. Java keeps the
            // sign, so -1 stays -1 and later makes units.get throw.
            this.unitPosition = i % BLOCK_SIZE;
            this.lessonIndex = i2;
            this.pathId = str2;
            this.occurrence = i3;
            this.locale = str3;
        }
    }

    public CourseUnitInteractor(LanguageRepositoryWrapper languageRepositoryWrapper, LessonListInteractor lessonListInteractor, CourseListLoader courseListLoader, CourseLessonLocator courseLessonLocator, CourseModelOperations courseModelOperations, UserRepository2 userRepository2, CourseRepository4 courseRepository4) {
        this.courseRepository = languageRepositoryWrapper;
        this.lessonRepository = lessonListInteractor;
        this.bookmarkRepository = courseListLoader;
        this.userProgressStore = courseLessonLocator;
        this.pathRepository = courseModelOperations;
        this.sessionRepository = userRepository2;
        this.courseProgressRepository = courseRepository4;
    }

    public Completable completeUnit(UnitRequest unitRequest) {
        // fromSingle completes once the chain emits, and drops the value. An unknown course id or
        // any failing step fails the Completable instead.
        return Completable.fromSingle(
                this.courseRepository.getLanguage().
                        flatMap(new LoadSessionFunc(this)).
                        flatMap(list -> findCourseById((List<Course>) list, unitRequest.courseId)).
                        flatMap(course -> {
                            // After the modulo reduction only positions 0 to 3 reach this lookup;
                            // a course with fewer units than the position throws
                            // IndexOutOfBoundsException.
                            Unit unit = ((Course) course).units.get(unitRequest.unitPosition);
                            // TRUE is passed with the unit to the bookmark repository; the list it
                            // yields is used as the path-progress list in loadBookmark.
                            return this.bookmarkRepository.execute(unit, Boolean.TRUE).flatMap(list -> loadBookmark(unitRequest, unit.lessons, list));
                        }));
    }

    public Completable execute(Object obj) {
        // Untyped entry point; anything other than a UnitRequest throws ClassCastException.
        return completeUnit((UnitRequest) obj);
    }

    public Single loadSession(CourseRequest courseRequest) {
        return this.lessonRepository.executeWith(courseRequest).toSingle();
    }

    private Single<Course> findCourseById(List<Course> list, String str) {
        // Same lookup pattern as in CourseProgressInteractor, but the NoSuchElementException has
        // no message; when ids repeat, the first matching course wins.
        return (Single) Stream.of(list).filter(course -> course.id.equals(str)).findFirst().map(SingleJustMapper.INSTANCE).orElse(Single.error(new NoSuchElementException()));
    }

    static Stream exercisesOf(Lesson lesson) {
        return Stream.of(lesson.exercises);
    }

    private Single loadBookmark(UnitRequest unitRequest, List<Lesson> list, List<PathProgress> list2) {
        List<Exercise> list3 = toUnitModels(list);
        // The user-type check is done once and passed to both counts below.
        boolean isInstitutional = this.sessionRepository.getUserType() == UserType.INSTITUTIONAL;
        int findLessonIndex = this.userProgressStore.findLessonIndex(unitRequest.lessonIndex, unitRequest.occurrence, unitRequest.pathId, list);
        // The two counts differ only in the sixth argument, true here and false on the next line.
        // Each result is used as a position in the sorted exercise list.
        int countCompletedLessons = this.userProgressStore.countCompletedLessons(findLessonIndex, unitRequest.lessonIndex, unitRequest.unitPosition, list3, list2, true, isInstitutional, false, list);
        int countCompletedLessons2 = this.userProgressStore.countCompletedLessons(findLessonIndex, unitRequest.lessonIndex, unitRequest.unitPosition, list3, list2, false, isInstitutional, false, list);
        // A count at or past the exercise list size throws IndexOutOfBoundsException here, before
        // any bookmark is written.
        Exercise exercise = list3.get(countCompletedLessons);
        Exercise exercise2 = list3.get(countCompletedLessons2);
        int findUnitIndex = this.userProgressStore.findUnitIndex(exercise, list);
        int findUnitIndex2 = this.userProgressStore.findUnitIndex(exercise2, list);
        // Both bookmarks share the unit position. Each takes its index, type and attempts from the
        // exercise its count selected: the first from the true count, the second from the false
        // count.
        return applyBookmarkPair(
                unitRequest.courseId,
                new CurriculumBookmark(unitRequest.unitPosition, findUnitIndex, exercise.type, exercise.attempts),
                new CurriculumBookmark(unitRequest.unitPosition, findUnitIndex2, exercise2.type, exercise2.attempts),
                unitRequest.locale);
    }

    private Single applyBookmarkPair(String str, CurriculumBookmark curriculumBookmark, CurriculumBookmark curriculumBookmark2, String str2) {
        // The course id is normalized before the swap, and BoolLongPair.EMPTY is always passed as
        // the last argument.
        return this.courseProgressRepository.swapPlaylist(this.pathRepository.normalizeText(str), curriculumBookmark, curriculumBookmark2, str2, BoolLongPair.EMPTY);
    }

    private List<Exercise> toUnitModels(List<Lesson> list) {
        // Exercises from every lesson are flattened and sorted by exercise index (errors holds the
        // curriculum position), so positions follow that index rather than lesson order.
        return (List<Exercise>) Stream.of(list).flatMap(ExtractCoursesFunc.INSTANCE).sortBy(exercise -> ((Exercise) exercise).errors).collect(CollectorUtils.toList());
    }

}
