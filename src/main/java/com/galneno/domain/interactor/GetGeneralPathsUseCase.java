package com.galneno.domain.interactor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.galneno.course.domain.model.Course;
import com.galneno.course.domain.model.Exercise;
import com.galneno.course.domain.model.Lesson;
import com.galneno.course.domain.model.Unit;

import kotlin.collections.CollectionsKt;

import rx.Single;

/**
 * Executes use case to get a list of all general paths from a course.
 */
public final class GetGeneralPathsUseCase {

    /**
     * The only data source. Every later step is an in-memory transform of its result.
     */
    private final CurrentLanguageCourseLessonLoader getCoursesUseCase;

    /**
     * Creates new instance of {@link GetGeneralPathsUseCase}.
     *
     * @param getCoursesForCurrentLanguageUseCase Get courses use case
     */
    public GetGeneralPathsUseCase(CurrentLanguageCourseLessonLoader getCoursesForCurrentLanguageUseCase) {
        this.getCoursesUseCase = getCoursesForCurrentLanguageUseCase;
    }

    /**
     * Builds a pipeline of lesson filtering to obtain all general paths.
     *
     * @return A pipeline based that can be executed at any time.
     */
    private Single<List<Exercise>> buildGeneralPathsPipeline() {
        // Each stage flattens one level in order: courses, then units, then lessons, then
        // exercises. Order follows the course list, and an empty course list ends with an empty
        // result.
        return getCoursesUseCase.loadLessons()
                .map(this::extractAllUnits)
                .map(units -> lessonsOf(this, units))
                .map(lessons -> pathsOf(this, lessons))
                .map(paths -> generalPathsOf(this, paths));
    }

    static List<Lesson> lessonsOf(GetGeneralPathsUseCase useCase, List<Unit> units) {
        return useCase.extractAllLessons(units);
    }

    static List<Exercise> pathsOf(GetGeneralPathsUseCase useCase, List<Lesson> lessons) {
        return useCase.extractAllPaths(lessons);
    }

    static List<Exercise> generalPathsOf(GetGeneralPathsUseCase useCase, List<Exercise> paths) {
        return useCase.extractOnlyGeneralPaths(paths);
    }

    /**
     * Executes the paths pipeline and resolves general paths from the resulting observable.
     *
     * @return General paths of the course
     */
    public Single<List<Exercise>> execute() {
        // Builds a new pipeline on every call, so nothing is cached between calls.
        return buildGeneralPathsPipeline();
    }

    /**
     * Extracts the unit list for each course inside a list.
     *
     * @param list List of courses.
     * @return A flattened result from each course in the list.
     */
    private List<Unit> extractAllUnits(List<Course> list) {
        Collection<List<Unit>> unitLists = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Course course : list) {
            unitLists.add(course.units);
        }
        return CollectionsKt.flatten(unitLists);
    }

    /**
     * Extracts the lesson list for each unit inside a list.
     *
     * @param list List of units.
     * @return A flattened result from each unit in the list.
     */
    private List<Lesson> extractAllLessons(List<Unit> list) {
        Collection<List<Lesson>> lessonLists = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Unit unit : list) {
            lessonLists.add(unit.lessons);
        }
        return CollectionsKt.flatten(lessonLists);
    }

    /**
     * Extracts the path list for each lesson inside a list.
     *
     * @param list List of lessons.
     * @return A flattened result from each lesson in the list.
     */
    private List<Exercise> extractAllPaths(List<Lesson> list) {
        Collection<List<Exercise>> pathLists = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Lesson lesson : list) {
            pathLists.add(lesson.exercises);
        }
        return CollectionsKt.flatten(pathLists);
    }

    /**
     * Filters the input list to only return general paths.
     *
     * @param list List of paths.
     * @return A list with paths where {@link rosetta.CourseTransformer#isGeneral(Exercise)} is true
     */
    private List<Exercise> extractOnlyGeneralPaths(List<Exercise> list) {
        // Encounter order is kept. An exercise that appears under several lessons is added once
        // per appearance.
        List<Exercise> generalPaths = new ArrayList<>();
        for (Exercise path : list) {
            if (rosetta.CourseTransformer.isGeneral(path)) {
                generalPaths.add(path);
            }
        }
        return generalPaths;
    }

}
