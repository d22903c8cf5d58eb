package com.galneno.domain.interactor;

import rx.Single;

/**
 * An extra (phrasebook, stories, audio lessons) is offered for a course when the course names a
 * resource for it; the argument is that resource link of the current language.
 */
public final class IsExtendedLearningFeatureAvailableUseCase implements SingleUseCase<String, Boolean> {

    @Override
    public Single<Boolean> execute(String resourceLink) {
        return Single.fromCallable(() -> resourceLink != null && !resourceLink.isEmpty());
    }
}
