/*
 * Builds a PhraseSelector through DomainModule from five collaborators: two course repositories, a
 * user-name loader, a language identifier and a user repository. Each collaborator is fetched from
 * its own Provider when get() runs. The module's result passes through Preconditions2 on the way
 * out.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CourseRepository3;
import rosetta.CourseRepository4;
import rosetta.CurrentLanguageIdentifier;
import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.UserRepository2;

import com.galneno.domain.interactor.PhraseSelector;
import com.galneno.domain.interactor.UserNameLoader;

public final class PhraseSelectorFactory implements Factory<PhraseSelector> {
    private final DomainModule module;
    private final Provider<CourseRepository3> lessonRepositoryProvider;
    private final Provider<UserNameLoader> userNameLoaderProvider;
    private final Provider<CurrentLanguageIdentifier> languageIdentifierProvider;
    private final Provider<CourseRepository4> courseRepositoryProvider;
    private final Provider<UserRepository2> userRepositoryProvider;

    public PhraseSelectorFactory(DomainModule module, Provider<CourseRepository3> lessonRepositoryProvider, Provider<UserNameLoader> userNameLoaderProvider, Provider<CurrentLanguageIdentifier> languageIdentifierProvider, Provider<CourseRepository4> courseRepositoryProvider, Provider<UserRepository2> userRepositoryProvider) {
        this.module = module;
        this.lessonRepositoryProvider = lessonRepositoryProvider;
        this.userNameLoaderProvider = userNameLoaderProvider;
        this.languageIdentifierProvider = languageIdentifierProvider;
        this.courseRepositoryProvider = courseRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    /**
     * The generic names map by position. source is the CourseRepository3, dependency the
     * UserNameLoader, category the CurrentLanguageIdentifier, event the CourseRepository4 and
     * action the UserRepository2.
     */
    public static PhraseSelectorFactory create(DomainModule module, Provider<CourseRepository3> source, Provider<UserNameLoader> dependency, Provider<CurrentLanguageIdentifier> category, Provider<CourseRepository4> event, Provider<UserRepository2> action) {
        return new PhraseSelectorFactory(module, source, dependency, category, event, action);
    }

    /**
     * Forwards its five arguments to providePhraseSelector in the same order, then checks the
     * result and returns it unchanged.
     */
    public static PhraseSelector provideChecked(DomainModule instance, CourseRepository3 source, UserNameLoader dependency, CurrentLanguageIdentifier category, CourseRepository4 event, UserRepository2 action) {
        PhraseSelector result = instance.providePhraseSelector(source, dependency, category, event, action);
        Preconditions2.checkNonNullProvidesReturn(result);
        return result;
    }

    @Override
    public PhraseSelector get() {
        // The providers are read left to right, in field order, on every call. No PhraseSelector
        // is kept between calls.
        return provideChecked(module, lessonRepositoryProvider.get(), userNameLoaderProvider.get(), languageIdentifierProvider.get(), courseRepositoryProvider.get(), userRepositoryProvider.get());
    }
}
