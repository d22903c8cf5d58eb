package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Course;

import java.util.List;

import rx.Single;

public final class FirstCourseTitleUseCase {

    private final CurrentLanguageCourseLessonLoader repository;

    public FirstCourseTitleUseCase(CurrentLanguageCourseLessonLoader repository) {
        this.repository = repository;
    }

    public Single<String> getTitle() {
        return repository.loadLessons().flatMap(new ListFilterFunc(this));
    }

    /**
     * A null or empty list gives an empty string. Otherwise only the first course counts, and
     * its speech script system wins unless it is empty (then its default script system).
     */
    private Single<String> titleOf(List<Course> courses) {
        if (courses == null || courses.isEmpty()) {
            return Single.just("");
        } else {
            Course course = courses.get(0);
            // speech must be non-null, because isEmpty is called on it directly.
            return Single.just(course.speech.isEmpty() ? course.defaultScript : course.speech);
        }
    }

    /**
     * A static bridge to the private titleOf.
     */
    public static Single resolveTitle(FirstCourseTitleUseCase useCase, List courses) {
        return useCase.titleOf(courses);
    }
}
