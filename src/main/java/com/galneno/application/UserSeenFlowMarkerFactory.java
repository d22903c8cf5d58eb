/*
 * Supplies a UserSeenFlowMarker that DomainModule.provideUserSeenFlowMarker builds from a
 * UserRepository2, which get() resolves from its provider on every call. The marker goes through
 * Preconditions2 and is returned unchanged.
 */
package com.galneno.application;

import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.UserSeenFlowMarker;
import rosetta.UserRepository2;

public final class UserSeenFlowMarkerFactory implements Factory<UserSeenFlowMarker> {
    private final DomainModule module;
    private final javax.inject.Provider<UserRepository2> userRepositoryProvider;

    public UserSeenFlowMarkerFactory(DomainModule module, javax.inject.Provider<UserRepository2> userRepositoryProvider) {
        this.module = module;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static UserSeenFlowMarkerFactory create(DomainModule domainModule, javax.inject.Provider<UserRepository2> provider) {
        return new UserSeenFlowMarkerFactory(domainModule, provider);
    }

    /**
     * Delegates only to provideUserSeenFlowMarker, so the returned marker is the module's own
     * object.
     */
    public static UserSeenFlowMarker provideGrammarData(DomainModule domainModule, UserRepository2 userRepository2) {
        UserSeenFlowMarker provideUserSeenFlowMarker = domainModule.provideUserSeenFlowMarker(userRepository2);
        Preconditions2.checkNonNullProvidesReturn(provideUserSeenFlowMarker);
        return provideUserSeenFlowMarker;
    }

    @Override
    public UserSeenFlowMarker get() {
        // The repository is fetched from its provider on each call, so this factory holds no
        // resolved instance.
        return provideGrammarData(this.module, this.userRepositoryProvider.get());
    }
}
