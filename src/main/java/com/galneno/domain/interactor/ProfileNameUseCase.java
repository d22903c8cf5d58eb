package com.galneno.domain.interactor;

import rosetta.LegalLinks;

import rx.Single;

public final class ProfileNameUseCase {

    private final LegalLinks repository;

    public ProfileNameUseCase(LegalLinks repository) {
        this.repository = repository;
    }

    /**
     * Delegates to the EULA link, with no mapping or caching.
     */
    public Single<String> getName() {
        return repository.eula();
    }

}
