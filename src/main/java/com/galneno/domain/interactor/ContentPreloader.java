/*
 * Preloads course content for the current language. The request from LanguageRepositoryWrapper
 * feeds LessonsInteractor.executeWith, and each emitted list is flattened into single courses.
 * Each course then goes through CourseObservableFunc, which is built with this preloader and the
 * request.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Course;

import rosetta.CourseRepository3;
import rosetta.CourseRequest;
import rosetta.LanguageRepositoryWrapper;

import rx.Completable;
import rx.Observable;

public final class ContentPreloader {

    private final LanguageRepositoryWrapper languageDataUseCase;

    private final LessonsInteractor service;

    private final CourseRepository3 phrasebookRepository;

    public ContentPreloader(LanguageRepositoryWrapper languageDataUseCase, LessonsInteractor lessonsInteractor,
                            CourseRepository3 courseRepository3) {
        this.languageDataUseCase = languageDataUseCase;
        this.service = lessonsInteractor;
        this.phrasebookRepository = courseRepository3;
    }

    /**
     * toList only makes each per-language batch wait for all of its course loads. fromObservable
     * drops the values, completes when every load has finished and fails if any load fails.
     */
    public Completable preloadAll() {
        return Completable.fromObservable(
                languageDataUseCase.execute().toObservable().flatMap(
                        s -> service.executeWith(s)
                                .flatMap(Observable::from)
                                .flatMap(new CourseObservableFunc(this, s))
                                .toList()
                )
        );
    }

    /**
     * Always passes true as the second argument to loadCourse. The Single it returns becomes an
     * Observable so it can join the flatMap chain.
     */
    public Observable loadCourseObservable(CourseRequest courseRequest,
                                           Course course) {

        return phrasebookRepository.loadCourse(course,
                true, courseRequest).toObservable();
    }
}
