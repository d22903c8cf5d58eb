package com.galneno.domain.interactor;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class UserProfileInteractor {
    private final rosetta.UserRepository2 userRepository2;

    public UserProfileInteractor(rosetta.UserRepository2 userRepository2) {
        this.userRepository2 = userRepository2;
    }
}
