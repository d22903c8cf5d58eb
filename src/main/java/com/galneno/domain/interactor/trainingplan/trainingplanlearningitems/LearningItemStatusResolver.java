package com.galneno.domain.interactor.trainingplan.trainingplanlearningitems;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class LearningItemStatusResolver {
    private final com.galneno.domain.interactor.LanguageCourseInteractor languageCourseInteractor;
    private final com.galneno.domain.interactor.UserIdProvider userPreferencesInteractor;
    private final com.galneno.domain.interactor.CourseLessonLoader2 lessonListInteractor;
    private final rosetta.CourseModelOperations courseModelOperations;
    private final rosetta.CourseRepository4 courseRepository4;

    public LearningItemStatusResolver(com.galneno.domain.interactor.LanguageCourseInteractor languageCourseInteractor, com.galneno.domain.interactor.UserIdProvider userPreferencesInteractor, com.galneno.domain.interactor.CourseLessonLoader2 lessonListInteractor, rosetta.CourseModelOperations courseModelOperations, rosetta.CourseRepository4 courseRepository4) {
        this.languageCourseInteractor = languageCourseInteractor;
        this.userPreferencesInteractor = userPreferencesInteractor;
        this.lessonListInteractor = lessonListInteractor;
        this.courseModelOperations = courseModelOperations;
        this.courseRepository4 = courseRepository4;
    }
}
