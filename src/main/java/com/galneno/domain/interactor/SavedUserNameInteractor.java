/*
 * Returns the saved user name as a Single by delegating to the repository's resetPassword call
 * unchanged.
 */
package com.galneno.domain.interactor;

import rosetta.LegalLinks;

import rx.Single;

public final class SavedUserNameInteractor {

    private final LegalLinks repository;

    public SavedUserNameInteractor(final LegalLinks repository) {
        this.repository = repository;
    }

    public Single<String> getSavedUserName() {
        return repository.resetPassword();
    }
}
