package com.galneno.domain.interactor;

import rosetta.CourseRepository3;
import rosetta.CourseRequest;
import rosetta.LanguageRepositoryWrapper;
import rosetta.SessionInfo;

import rx.Completable;

public final class SaveLanguageInteractor {

    private final CourseRepository3 courseRepository;
    private final LanguageRepositoryWrapper userRepository;

    public SaveLanguageInteractor(final CourseRepository3 courseRepository, final LanguageRepositoryWrapper userRepository) {
        this.courseRepository = courseRepository;
        this.userRepository = userRepository;
    }

    public Completable saveLanguage(final Request request) {
        // The current language is read at subscription, and its id becomes the language argument of
        // selectTemplateCurriculum.
        return userRepository.getLanguage()
                .flatMapCompletable(course -> saveCourseSettings(request, course));
    }

    public Completable saveCourseSettings(final Request request, final CourseRequest course) {
        return courseRepository.selectTemplateCurriculum(request.languageId, request.courseId, course.getId());
    }

    /**
     * The argument must be a Request; any other type throws ClassCastException.
     */
    public Completable execute(final Object request) {
        return saveLanguage((Request) request);
    }

    /**
     * courseId holds a SessionInfo, not a String (its title, the goal code, is saved); neither field
     * is checked for null.
     */
    public static final class Request {
        final String languageId;
        final SessionInfo courseId;

        public Request(final String languageId, final SessionInfo courseId) {
            this.languageId = languageId;
            this.courseId = courseId;
        }
    }
}
