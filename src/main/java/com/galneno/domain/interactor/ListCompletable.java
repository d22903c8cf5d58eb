/*
 * Deletes stored sessions for a course: CourseModelOperations extracts the names tied to the
 * CourseRequest, and CourseRepository4.deleteSessions removes them under the course identifier.
 */
package com.galneno.domain.interactor;

import java.util.List;

import rosetta.CourseRequest;
import rosetta.CourseModelOperations;
import rosetta.CourseRepository4;

import rx.Completable;

public final class ListCompletable {
    private final CourseModelOperations lessonFilter;
    private final CourseRepository4 repository;

    public ListCompletable(CourseRepository4 courseProgressRepository, CourseModelOperations courseModelOperations) {
        this.repository = courseProgressRepository;
        this.lessonFilter = courseModelOperations;
    }

    public Completable complete(CourseRequest courseId) {
        List<String> extractNames;
        // Extraction runs as soon as complete is called, not at subscription, so its exceptions
        // are thrown directly from complete.
        extractNames = this.lessonFilter.extractNames(courseId, false);
        return this.repository.deleteSessions(extractNames, courseId.getIdentifier());
    }

    public Completable execute(Object obj) {
        // Arguments that are not a CourseRequest throw ClassCastException.
        return complete((CourseRequest) obj);
    }
}
