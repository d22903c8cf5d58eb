/*
 * Loads the course for the current language as a Single, falling back to Course.EMPTY. The current
 * language request is fetched first, then loadLevelFor picks the course to load from the language
 * id.
 */
package com.galneno.domain.interactor;

import com.galneno.core.Language;
import com.galneno.course.domain.model.Course;

import rosetta.CourseRepository3;
import rosetta.CourseRequest;
import rosetta.LanguageRepositoryWrapper;

import rx.Single;

public class CourseLevelUseCase {

    private final LanguageRepositoryWrapper languageDataUseCase;
    private final CourseRepository3 courseRepository;

    public CourseLevelUseCase(LanguageRepositoryWrapper getCurrentLanguageDataUseCase,
                              CourseRepository3 courseRepository) {
        this.languageDataUseCase = getCurrentLanguageDataUseCase;
        this.courseRepository = courseRepository;
    }

    public Single<Course> execute() {
        return languageDataUseCase.execute()
                .flatMap(this::loadLevelFor)
                .onErrorResumeNext(error -> Single.just(Course.EMPTY));
    }

    private Single<Course> loadLevelFor(CourseRequest language) {
        switch (Language.fromString(language.getLanguageId())) {
            case ENG:
                return courseRepository.loadCourse("", "0be50ae0602e3464972712be2da027cbb8e321ef", language);
            case ESP:
                return courseRepository.loadCourse("", "cef5408f9c05c455c4a5ab406edbd9a2159e0bbb", language);
            // Any language other than the two matched cases yields Course.EMPTY without calling
            // the repository.
            default:
                return Single.just(Course.EMPTY);
        }
    }

}
