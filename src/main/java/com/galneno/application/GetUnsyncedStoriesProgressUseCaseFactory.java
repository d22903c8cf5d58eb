/*
 * Builds GetUnsyncedStoriesProgressUseCase through DomainModule from a ProgressRepository4 and two
 * user repositories, UserRepository2 and UserRepository. The factory keeps one provider for each
 * and resolves them all inside get(). get() passes the values to the static
 * provideGetUnsyncedStoriesProgressUseCase, which calls the module and returns the result through
 * Preconditions2.checkNotNull.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.GetUnsyncedStoriesProgressUseCase;

import rosetta.Preconditions2;
import rosetta.UserRepository;
import rosetta.ProgressRepository4;
import rosetta.UserRepository2;
import rosetta.Factory;

public final class GetUnsyncedStoriesProgressUseCaseFactory implements Factory<GetUnsyncedStoriesProgressUseCase> {
    private final DomainModule module;
    private final Provider<ProgressRepository4> progressRepositoryProvider;
    /**
     * This provider and the next differ only by type, UserRepository2 here and UserRepository
     * below, so mixing them up at a call site fails to compile. Every signature in the class lists
     * them in the order progress repository, UserRepository2, UserRepository.
     */
    private final Provider<UserRepository2> userRepository2Provider;
    private final Provider<UserRepository> userRepositoryProvider;

    public GetUnsyncedStoriesProgressUseCaseFactory(final DomainModule domainModule, final Provider<ProgressRepository4> provider,
            final Provider<UserRepository2> userRepository2Provider, final Provider<UserRepository> userRepositoryProvider) {
        super();
        this.module = domainModule;
        this.progressRepositoryProvider = provider;
        this.userRepository2Provider = userRepository2Provider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static GetUnsyncedStoriesProgressUseCaseFactory create(final DomainModule domainModule, final Provider<ProgressRepository4> provider,
            final Provider<UserRepository2> userRepository2Provider, final Provider<UserRepository> userRepositoryProvider) {
        return new GetUnsyncedStoriesProgressUseCaseFactory(domainModule, provider, userRepository2Provider, userRepositoryProvider);
    }

    public static GetUnsyncedStoriesProgressUseCase provideGetUnsyncedStoriesProgressUseCase(final DomainModule domainModule,
            final ProgressRepository4 progressRepository4, final UserRepository2 userRepository2, final UserRepository userRepository) {
        return Preconditions2.checkNotNull(domainModule.provideGetUnsyncedStoriesProgressUseCase(progressRepository4, userRepository2, userRepository));
    }

    @Override
    public GetUnsyncedStoriesProgressUseCase get() {
        // Resolves the three providers left to right before the module call.
        return provideGetUnsyncedStoriesProgressUseCase(this.module, this.progressRepositoryProvider.get(), this.userRepository2Provider.get(), this.userRepositoryProvider.get());
    }
}
