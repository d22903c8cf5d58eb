/*
 * Builds a CourseSwitchPreparer through DomainModule from six collaborators, each reached through
 * its own Provider. The constructor only stores the module and the providers. get() resolves every
 * provider and hands the values to provideChecked. provideChecked calls the module, passes the
 * result through Preconditions2 and returns it.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CourseRepository3;
import rosetta.CourseRepository4;
import rosetta.Factory;
import rosetta.LanguageLookup;
import rosetta.LanguageRepositoryWrapper;
import rosetta.Preconditions2;
import rosetta.UserRepository2;

import com.galneno.domain.interactor.CourseSwitchPreparer;
import com.galneno.domain.interactor.UserTypeInteractor;

public final class CourseSwitchPreparerFactory implements Factory<CourseSwitchPreparer> {
    private final DomainModule module;
    private final Provider<UserRepository2> userRepositoryProvider;
    private final Provider<CourseRepository4> courseRepositoryProvider;
    private final Provider<LanguageRepositoryWrapper> languageRepositoryProvider;
    private final Provider<LanguageLookup> languageLookupProvider;
    private final Provider<CourseRepository3> lessonRepositoryProvider;
    private final Provider<UserTypeInteractor> userTypeProvider;

    public CourseSwitchPreparerFactory(DomainModule module, Provider<UserRepository2> userRepositoryProvider, Provider<CourseRepository4> courseRepositoryProvider, Provider<LanguageRepositoryWrapper> languageRepositoryProvider, Provider<LanguageLookup> languageLookupProvider, Provider<CourseRepository3> lessonRepositoryProvider, Provider<UserTypeInteractor> userTypeProvider) {
        this.module = module;
        this.userRepositoryProvider = userRepositoryProvider;
        this.courseRepositoryProvider = courseRepositoryProvider;
        this.languageRepositoryProvider = languageRepositoryProvider;
        this.languageLookupProvider = languageLookupProvider;
        this.lessonRepositoryProvider = lessonRepositoryProvider;
        this.userTypeProvider = userTypeProvider;
    }

    /**
     * The short parameter names map by position. source is the UserRepository2, dependency the
     * CourseRepository4, category the LanguageRepositoryWrapper, event the LanguageLookup, action
     * the CourseRepository3 and value the UserTypeInteractor.
     */
    public static CourseSwitchPreparerFactory create(DomainModule module, Provider<UserRepository2> source, Provider<CourseRepository4> dependency, Provider<LanguageRepositoryWrapper> category, Provider<LanguageLookup> event, Provider<CourseRepository3> action, Provider<UserTypeInteractor> value) {
        return new CourseSwitchPreparerFactory(module, source, dependency, category, event, action, value);
    }

    /**
     * Forwards its six arguments to provideCourseSwitchPreparer in the same order, so any
     * reordering here must also be made there and in get().
     */
    public static CourseSwitchPreparer provideChecked(DomainModule instance, UserRepository2 source, CourseRepository4 dependency, LanguageRepositoryWrapper category, LanguageLookup event, CourseRepository3 action, UserTypeInteractor value) {
        CourseSwitchPreparer result = instance.provideCourseSwitchPreparer(source, dependency, category, event, action, value);
        Preconditions2.checkNonNullProvidesReturn(result);
        return result;
    }

    @Override
    public CourseSwitchPreparer get() {
        // Java evaluates arguments left to right, so the six providers are queried in field order
        // on every call. No preparer is kept between calls.
        return provideChecked(module, userRepositoryProvider.get(), courseRepositoryProvider.get(), languageRepositoryProvider.get(), languageLookupProvider.get(), lessonRepositoryProvider.get(), userTypeProvider.get());
    }
}
