/*
 * Resolves the organization type of the current account. The user type is loaded first;
 * institutional users then get the learning mode from the user repository, and every other user
 * type gets NONE.
 */
package com.galneno.domain.interactor;

import com.galneno.userlib.UserType;

import rosetta.OrganizationType;
import rosetta.UserRepository2;

import rx.Single;

public final class AccountStatusLoader {
    private final UserRepository2 userRepository;
    private final UserTypeInteractor accountRepository;

    public AccountStatusLoader(UserRepository2 userRepository2, UserTypeInteractor userTypeInteractor) {
        this.userRepository = userRepository2;
        this.accountRepository = userTypeInteractor;
    }

    public Single<OrganizationType> loadAccountStatus() {
        return this.accountRepository.load().flatMap(new UserLoaderFunc(this));
    }

    /**
     * Returns a raw Single. INSTITUTIONAL returns getLearningMode(), and any other user type,
     * including null, yields NONE.
     */
    public Single accountFor(UserType userType) {
        if (userType == UserType.INSTITUTIONAL) {
            return this.userRepository.getLearningMode();
        }
        return Single.just(OrganizationType.NONE);
    }
}
