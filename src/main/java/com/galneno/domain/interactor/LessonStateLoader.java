/*
 * Loads lesson translations for a response. The current language data is resolved first, and
 * ContextMapFunc, built with this loader and the response, continues the chain with that
 * CourseRequest.
 */
package com.galneno.domain.interactor;

import rosetta.CourseRepository3;
import rosetta.CourseRequest;
import rosetta.LanguageRepositoryWrapper;
import rosetta.LoadedStep;
import rosetta.LessonTranslationsResponse;

import rx.Single;

public final class LessonStateLoader implements SingleUseCase<LessonTranslationsResponse, LoadedStep> {
    private final CourseRepository3 lessonRepository;
    private final LanguageRepositoryWrapper languageDataUseCase;

    public LessonStateLoader(CourseRepository3 courseRepository3, LanguageRepositoryWrapper languageRepositoryWrapper) {
        this.lessonRepository = courseRepository3;
        this.languageDataUseCase = languageRepositoryWrapper;
    }

    @Override
    public Single<LoadedStep> execute(LessonTranslationsResponse lessonTranslationsResponse) {
        // Nothing is requested from the lesson repository until the language data succeeds; an
        // error there fails the result.
        return this.languageDataUseCase.execute().flatMap(new ContextMapFunc(this, lessonTranslationsResponse));
    }

    /**
     * Delegates directly to the lesson repository with the given response and CourseRequest.
     */
    public Single fetchState(LessonTranslationsResponse lessonTranslationsResponse, CourseRequest courseRequest) {
        return this.lessonRepository.loadLessonTranslations(lessonTranslationsResponse, courseRequest);
    }
}
