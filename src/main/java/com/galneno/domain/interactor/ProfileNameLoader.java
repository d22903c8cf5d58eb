package com.galneno.domain.interactor;

import rosetta.LegalLinks;

import rx.Single;

public final class ProfileNameLoader {
    private final LegalLinks profileRepository;

    public ProfileNameLoader(LegalLinks legalLinks) {
        this.profileRepository = legalLinks;
    }

    /**
     * Returns the privacy policy link directly, with no caching or fallback here.
     */
    public Single<String> loadDisplayName() {
        return this.profileRepository.privacyPolicy();
    }
}
