/*
 * Keeps four collaborators in final fields, each set once by the constructor: a course summary
 * interactor, a lesson-zero descriptor loader, a lesson-id loader and a course repository.
 */
package com.galneno.domain.interactor;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class DownloadQueueInteractor {
    private final rosetta.CourseSummaryInteractor courseDownloadSource;
    private final com.galneno.domain.interactor.LessonZeroDescriptorLoader lessonHistoryInteractor;
    private final com.galneno.domain.interactor.LessonIdsLoader lessonIdsLoader;
    private final rosetta.CourseRepository5 courseRepository5;

    /**
     * Arguments land in fields in parameter order; none is checked, so a null is stored as given.
     */
    public DownloadQueueInteractor(rosetta.CourseSummaryInteractor courseDownloadSource, com.galneno.domain.interactor.LessonZeroDescriptorLoader lessonHistoryInteractor, com.galneno.domain.interactor.LessonIdsLoader lessonIdsLoader, rosetta.CourseRepository5 courseRepository5) {
        this.courseDownloadSource = courseDownloadSource;
        this.lessonHistoryInteractor = lessonHistoryInteractor;
        this.lessonIdsLoader = lessonIdsLoader;
        this.courseRepository5 = courseRepository5;
    }
}
