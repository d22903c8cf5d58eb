/*
 * Builds a bookmark for the highest-ranked item in the current language's curriculum. execute
 * loads the language request and then its course list. resolveResult then walks down three levels:
 * it takes the course with the highest sortOrder, that course's unit with the highest level, and
 * that unit's lesson with the highest index. The type of the lesson's first exercise becomes the
 * label. Each empty step falls back to a sentinel, and any sentinel or an empty label gives
 * CurriculumBookmark.EMPTY.
 */
package com.galneno.domain.interactor;

import com.galneno.core.utils.CollectionHelper;
import com.galneno.course.domain.model.Course;
import com.galneno.course.domain.model.Lesson;
import com.galneno.course.domain.model.Unit;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rosetta.CurriculumBookmark;
import rosetta.LanguageRepositoryWrapper;
import rosetta.Stream;

import rx.Single;

/**
 * Resolves {@link CurriculumBookmark} for course language.
 */
public final class ResolveCourseLanguageUseCase {
    private final LanguageRepositoryWrapper getCurrentLanguageData;
    private final CourseLessonLoader courseUseCase;
    private final CollectionHelper collectionUtils;

    public ResolveCourseLanguageUseCase(LanguageRepositoryWrapper getCurrentLanguageData,
                                        CourseLessonLoader courseUseCase,
                                        CollectionHelper collectionUtils) {
        this.getCurrentLanguageData = getCurrentLanguageData;
        this.courseUseCase = courseUseCase;
        this.collectionUtils = collectionUtils;
    }

    public Single<CurriculumBookmark> execute() {
        return getCurrentLanguageData.execute()
                .flatMap(languageData -> courseUseCase.executeWith(languageData).toSingle())
                .map(this::resolveResult);
    }

    private CurriculumBookmark createResult(Course level,
                                            Unit stage,
                                            Lesson segment,
                                            String label) {
        // Sentinels are compared by identity, so a separate object that merely looks empty would
        // still produce a real bookmark.
        return level == Course.EMPTY
                || stage == Unit.DEFAULT
                || segment == Lesson.EMPTY
                || "".equals(label)
                ? CurriculumBookmark.EMPTY
                : new CurriculumBookmark(stage.number, segment.index, label, 1);
    }

    private CurriculumBookmark resolveResult(List<Course> levels) {
        final Course level = findTopLevel(levels);
        // Each step runs even after an earlier one has fallen back, in which case it reads the
        // sentinel's own units or lessons.
        final Unit stage = findTopStage(level);
        final Lesson segment = findTopSegment(stage);

        final String label = extractLabel(segment);

        return createResult(level, stage, segment, label);
    }

    private <T> T findMax(List<T> items, Comparator<T> comparator) {
        // Collections.max replaces its candidate only on a strictly greater element, so ties keep
        // the first one. For example, sortOrders 3, 7, 7 give the first course with 7.
        return Collections.max(items, comparator);
    }

    private Course findTopLevel(List<Course> levels) {
        // The emptiness check comes first because Collections.max throws NoSuchElementException on
        // an empty collection.
        return collectionUtils.isCollectionEmpty(levels) ? Course.EMPTY : findMax(levels, new LevelComparator());
    }

    private Unit findTopStage(Course course) {
        return collectionUtils.isCollectionEmpty(course.units) ? Unit.DEFAULT : findMax(course.units, new StageComparator());
    }

    private Lesson findTopSegment(Unit stage) {
        return collectionUtils.isCollectionEmpty(stage.lessons) ? Lesson.EMPTY : findMax(stage.lessons, new SegmentComparator());
    }

    private String extractLabel(Lesson segment) {
        // limit(1) followed by findFirst takes only the first exercise's type. A lesson with no
        // exercises gives the empty string, which createResult turns into
        // CurriculumBookmark.EMPTY.
        return Stream.of(segment.exercises)
                .limit(1)
                .map(exercise -> exercise.type)
                .findFirst()
                .orElse("");
    }

    private final class LevelComparator implements Comparator<Course> {

        @Override
        public int compare(Course leftCourse, Course rightCourse) {
            // Courses are ordered by ascending sortOrder.
            return leftCourse.sortOrder - rightCourse.sortOrder;
        }
    }

    private final class StageComparator implements Comparator<Unit> {

        @Override
        public int compare(Unit leftUnit, Unit rightUnit) {
            // Units are ranked by level. For example, levels 1 and 4 compare to -3, so
            // findTopStage picks the unit with level 4.
            return leftUnit.level - rightUnit.level;
        }
    }

    private final class SegmentComparator implements Comparator<Lesson> {

        @Override
        public int compare(Lesson leftLesson, Lesson rightLesson) {
            // Lessons are ranked by index. For example, indices 5 and 2 compare to 3, so
            // findTopSegment picks the lesson with index 5.
            return leftLesson.index - rightLesson.index;
        }
    }
}
