/*
 * Loads the course list for the current language. The language data use case supplies a
 * CourseRequest, and a Boolean picks which lesson loader runs on it.
 */
package com.galneno.domain.interactor;

import java.util.List;

import com.galneno.course.domain.model.Course;

import rosetta.LanguageRepositoryWrapper;

import rx.Single;

public final class CurrentLanguageCourseLessonLoader {
    private final LanguageRepositoryWrapper languageDataUseCase;
    private final LessonsInteractor lessonStore;
    private final CourseLessonLoader lessonCache;

    public CurrentLanguageCourseLessonLoader(LanguageRepositoryWrapper languageRepositoryWrapper, LessonsInteractor lessonsInteractor, CourseLessonLoader courseLessonLoader) {
        this.languageDataUseCase = languageRepositoryWrapper;
        this.lessonStore = lessonsInteractor;
        this.lessonCache = courseLessonLoader;
    }

    public Single<List<Course>> loadLessons() {
        return loadLessonsFor(Boolean.FALSE);
    }

    public Single<List<Course>> loadLessonsFor(Boolean bool) {
        // TRUE uses CourseLessonLoader and FALSE uses LessonsInteractor; a null Boolean throws
        // when unboxed. loadLessons always passes FALSE.
        return this.languageDataUseCase.execute().flatMap(courseRequest -> (bool.booleanValue() ? this.lessonCache : this.lessonStore).executeWith(courseRequest).toSingle());
    }

    /**
     * Casts to Boolean, so any other type throws ClassCastException.
     */
    public Single loadLessonsFromObject(Object obj) {
        return loadLessonsFor((Boolean) obj);
    }
}
