package com.galneno.domain.interactor;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class UserLevelInteractor {
    private final rosetta.UserRepository2 userRepository2;

    public UserLevelInteractor(rosetta.UserRepository2 userRepository2) {
        this.userRepository2 = userRepository2;
    }
}
