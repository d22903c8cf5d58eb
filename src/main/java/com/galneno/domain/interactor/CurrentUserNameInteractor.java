/*
 * getName returns whatever Single the LegalLinks dependency gives from termsOfUse; no other work
 * is done here.
 */
package com.galneno.domain.interactor;

import rosetta.LegalLinks;

import rx.Single;

public final class CurrentUserNameInteractor {
    private final LegalLinks userNameRepository;

    public CurrentUserNameInteractor(LegalLinks legalLinks) {
        this.userNameRepository = legalLinks;
    }

    public Single<String> getName() {
        return this.userNameRepository.termsOfUse();
    }
}
