package com.galneno.domain.interactor.trainingplan.trainingplanlearningitems;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps. Finds the path (exercise)
 * a course learning item stands for in the current language's courses.
 */
public final class FullCoursePathProgressUseCase {
    private final com.galneno.domain.interactor.LevelToCourseIdMapper levelToCourseIdMapper;
    private final com.galneno.domain.interactor.UserIdProvider userPreferencesInteractor;
    private final com.galneno.domain.interactor.CurrentLanguageCourseLessonLoader lessonListInteractor;
    private final rosetta.CourseModelOperations courseModelOperations;
    private final rosetta.CourseRepository4 courseRepository4;

    public FullCoursePathProgressUseCase(com.galneno.domain.interactor.LevelToCourseIdMapper levelToCourseIdMapper, com.galneno.domain.interactor.UserIdProvider userPreferencesInteractor, com.galneno.domain.interactor.CurrentLanguageCourseLessonLoader lessonListInteractor, rosetta.CourseModelOperations courseModelOperations, rosetta.CourseRepository4 courseRepository4) {
        this.levelToCourseIdMapper = levelToCourseIdMapper;
        this.userPreferencesInteractor = userPreferencesInteractor;
        this.lessonListInteractor = lessonListInteractor;
        this.courseModelOperations = courseModelOperations;
        this.courseRepository4 = courseRepository4;
    }

    /**
     * The exercise of the item's type in its course (level), unit and lesson, matched as
     * CourseModelOperations.calculateScore matches them; Exercise.EMPTY when there is none.
     */
    public rx.Single<com.galneno.course.domain.model.Exercise> findPath(rosetta.CourseLearningItem item) {
        return lessonListInteractor.loadLessons().map(courses -> {
            for (com.galneno.course.domain.model.Course course : courses) {
                if (course.sortOrder - 1 != item.getLevelIndex()) continue;
                for (com.galneno.course.domain.model.Unit unit : course.units) {
                    if (unit.index != item.getUnitIndex()) continue;
                    for (com.galneno.course.domain.model.Lesson lesson : unit.lessons) {
                        if (lesson.index != item.getLessonIndex()) continue;
                        for (com.galneno.course.domain.model.Exercise exercise : lesson.exercises) {
                            if (item.getPathType().equalsIgnoreCase(exercise.type)) return exercise;
                        }
                    }
                }
            }
            return com.galneno.course.domain.model.Exercise.EMPTY;
        });
    }
}
