/*
 * Supplies a StringFetchInteractor made by DomainModule.provideStringFetchInteractor from a
 * CourseRepository3. Each get() draws the repository from its provider and calls the static proxy.
 * The proxy calls the module, passes the result through Preconditions2.checkNonNullProvidesReturn
 * and returns it. The factory keeps nothing between calls.
 */
package com.galneno.application;

import com.galneno.domain.interactor.StringFetchInteractor;

import javax.inject.Provider;

import rosetta.CourseRepository3;
import rosetta.Factory;
import rosetta.Preconditions2;

public final class StringFetchInteractorFactory implements Factory<StringFetchInteractor> {
    private final DomainModule module;
    private final Provider<CourseRepository3> courseRepository3Provider;

    public StringFetchInteractorFactory(DomainModule domainModule, Provider<CourseRepository3> provider) {
        this.module = domainModule;
        this.courseRepository3Provider = provider;
    }

    public static StringFetchInteractorFactory create(DomainModule domainModule, Provider<CourseRepository3> provider) {
        return new StringFetchInteractorFactory(domainModule, provider);
    }

    /**
     * The same module call and check run whether this is reached through get() or called directly
     * with a repository already in hand.
     */
    public static StringFetchInteractor proxyProvideStringFetchInteractor(DomainModule domainModule, CourseRepository3 courseRepository3) {
        StringFetchInteractor provideStringFetchInteractor = domainModule.provideStringFetchInteractor(courseRepository3);
        Preconditions2.checkNonNullProvidesReturn(provideStringFetchInteractor);
        return provideStringFetchInteractor;
    }

    @Override
    public StringFetchInteractor get() {
        return proxyProvideStringFetchInteractor(this.module, this.courseRepository3Provider.get());
    }
}
