/*
 * Func1 that casts each emitted value to CourseRequest and returns
 * ExtendedLearningAvailabilityUseCase.check for the held use case and that request.
 */
package com.galneno.domain.interactor;

import rosetta.CourseRequest;

import rx.functions.Func1;

public final class OwnerLanguageMapper implements Func1 {

    public final ExtendedLearningAvailabilityUseCase owner;

    public OwnerLanguageMapper(final ExtendedLearningAvailabilityUseCase extendedLearningAvailabilityUseCase) {
        this.owner = extendedLearningAvailabilityUseCase;
    }

    @Override
    public Object call(final Object languageData) {
        return ExtendedLearningAvailabilityUseCase.check(owner, (CourseRequest) languageData);
    }
}
