/*
 * Deletes a language by passing its id to the user repository's updateCourseState and returning
 * that Completable unchanged.
 */
package com.galneno.domain.interactor;

import rosetta.UserRepository2;

import rx.Completable;

public final class DeleteLanguageUseCase {
    private final UserRepository2 repository;

    public DeleteLanguageUseCase(UserRepository2 repository) {
        this.repository = repository;
    }

    /**
     * Untyped entry point: a non-String argument fails with ClassCastException before the
     * repository is reached.
     */
    public Completable execute(Object language) {
        return deleteLanguage((String) language);
    }

    public Completable deleteLanguage(String languageId) {
        return repository.updateCourseState(languageId);
    }
}
