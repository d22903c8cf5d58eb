/*
 * Supplies a WarmUpUserInteractor that DomainModule builds from a UserRepository2 and a
 * CourseRepository5. The factory stores providers for both and resolves them only in get(), which
 * passes the values to the static provideWarmUpUserInteractor. That method forwards them to the
 * module and returns the result through Preconditions2.checkNotNull.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.WarmUpUserInteractor;

import rosetta.Preconditions2;
import rosetta.CourseRepository5;
import rosetta.UserRepository2;
import rosetta.Factory;

public final class WarmUpUserInteractorFactory implements Factory<WarmUpUserInteractor> {
    private final DomainModule module;
    private final Provider<UserRepository2> userRepositoryProvider;
    private final Provider<CourseRepository5> courseRepositoryProvider;

    /**
     * The user repository comes first and the course repository second in every signature here.
     * The two types are distinct, so a swapped argument fails to compile.
     */
    public WarmUpUserInteractorFactory(final DomainModule domainModule, final Provider<UserRepository2> userRepositoryProvider,
            final Provider<CourseRepository5> courseRepositoryProvider) {
        super();
        this.module = domainModule;
        this.userRepositoryProvider = userRepositoryProvider;
        this.courseRepositoryProvider = courseRepositoryProvider;
    }

    public static WarmUpUserInteractorFactory create(final DomainModule domainModule, final Provider<UserRepository2> provider,
            final Provider<CourseRepository5> provider2) {
        return new WarmUpUserInteractorFactory(domainModule, provider, provider2);
    }

    public static WarmUpUserInteractor provideWarmUpUserInteractor(final DomainModule domainModule, final UserRepository2 userRepository2,
            final CourseRepository5 courseRepository5) {
        return Preconditions2.checkNotNull(domainModule.provideWarmUpUserInteractor(userRepository2, courseRepository5));
    }

    @Override
    public WarmUpUserInteractor get() {
        return provideWarmUpUserInteractor(this.module, this.userRepositoryProvider.get(), this.courseRepositoryProvider.get());
    }
}
