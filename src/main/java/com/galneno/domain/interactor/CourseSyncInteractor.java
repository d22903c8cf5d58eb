/*
 * Syncs progress by reading the current language request and passing it to
 * progressRepository.executeWith.
 */
package com.galneno.domain.interactor;

import rosetta.LanguageRepositoryWrapper;

import rx.Completable;

public final class CourseSyncInteractor {

    private final CourseLessonLoader progressRepository;
    private final LanguageRepositoryWrapper sessionStore;

    public CourseSyncInteractor(CourseLessonLoader progressRepository, LanguageRepositoryWrapper sessionStore) {
        this.progressRepository = progressRepository;
        this.sessionStore = sessionStore;
    }

    public Completable syncProgress() {
        // toCompletable drops every emitted item; the Completable finishes when executeWith's
        // stream completes and fails on an error from either step.
        return sessionStore.getLanguage()
                .flatMapObservable(progressRepository::executeWith)
                .toCompletable();
    }
}
