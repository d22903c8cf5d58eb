/*
 * Supplies an InitialProgressInteractor that DomainModule builds from two progress repositories,
 * two user repositories, a course repository and an rx Scheduler. The constructor only stores one
 * provider per dependency. get() resolves all six and passes them to the static
 * provideInitialProgressInteractor, which makes the module call and checks the result, so injected
 * and direct callers go through the same steps.
 */
package com.galneno.application;

import com.galneno.domain.interactor.InitialProgressInteractor;

import javax.inject.Provider;

import rosetta.Preconditions2;
import rosetta.CourseRepository2;
import rosetta.ProgressRepository3;
import rosetta.UserRepository;
import rosetta.ProgressRepository4;
import rosetta.UserRepository2;
import rosetta.Factory;

import rx.Scheduler;

public final class InitialProgressInteractorFactory implements Factory<InitialProgressInteractor> {
    private final DomainModule module;
    /**
     * Fields follow the module's parameter order rather than being grouped by type, which keeps
     * the resolve order in get() easy to match against the module call.
     */
    private final Provider<ProgressRepository3> progressRepository3Provider;
    private final Provider<UserRepository2> userRepository2Provider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<ProgressRepository4> progressRepository4Provider;
    private final Provider<CourseRepository2> courseRepository2Provider;
    /**
     * The rx Scheduler arrives through a provider like the repositories; this factory does not
     * choose one itself.
     */
    private final Provider<Scheduler> schedulerProvider;

    public InitialProgressInteractorFactory(DomainModule module, Provider<ProgressRepository3> progressRepository3Provider, Provider<UserRepository2> userRepository2Provider, Provider<UserRepository> userRepositoryProvider, Provider<ProgressRepository4> progressRepository4Provider, Provider<CourseRepository2> courseRepository2Provider, Provider<Scheduler> schedulerProvider) {
        this.module = module;
        this.progressRepository3Provider = progressRepository3Provider;
        this.userRepository2Provider = userRepository2Provider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.progressRepository4Provider = progressRepository4Provider;
        this.courseRepository2Provider = courseRepository2Provider;
        this.schedulerProvider = schedulerProvider;
    }

    public static InitialProgressInteractorFactory create(DomainModule module, Provider<ProgressRepository3> progressRepository3Provider, Provider<UserRepository2> userRepository2Provider, Provider<UserRepository> userRepositoryProvider, Provider<ProgressRepository4> progressRepository4Provider, Provider<CourseRepository2> courseRepository2Provider, Provider<Scheduler> schedulerProvider) {
        // Static twin of the constructor with the same six providers in the same order; no
        // provider is called.
        return new InitialProgressInteractorFactory(module, progressRepository3Provider, userRepository2Provider, userRepositoryProvider, progressRepository4Provider, courseRepository2Provider, schedulerProvider);
    }

    /**
     * Arguments reach the module in declaration order. ProgressRepository3 and ProgressRepository4
     * are separate parameter types, as are UserRepository and UserRepository2. The result passes
     * through Preconditions2.checkNonNullProvidesReturn.
     */
    public static InitialProgressInteractor provideInitialProgressInteractor(DomainModule module, ProgressRepository3 progressRepository3, UserRepository2 userRepository2, UserRepository userRepository, ProgressRepository4 progressRepository4, CourseRepository2 courseRepository2, Scheduler scheduler) {
        InitialProgressInteractor instance = module.provideInitialProgressInteractor(progressRepository3, userRepository2, userRepository, progressRepository4, courseRepository2, scheduler);
        // The check's result is discarded; the returned reference is the module's own.
        Preconditions2.checkNonNullProvidesReturn(instance);
        return instance;
    }

    @Override
    public InitialProgressInteractor get() {
        // All six providers are asked on each call, left to right. A throw from one stops the rest
        // and skips the module call, and no earlier results are kept.
        return provideInitialProgressInteractor(module, progressRepository3Provider.get(), userRepository2Provider.get(), userRepositoryProvider.get(), progressRepository4Provider.get(), courseRepository2Provider.get(), schedulerProvider.get());
    }
}
