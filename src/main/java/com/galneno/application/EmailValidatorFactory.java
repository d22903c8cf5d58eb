/*
 * Supplies an EmailValidator built by AppModule.provideEmailValidator from a UserRepository2
 * obtained from an injected Provider; get() resolves the repository and delegates to the static
 * provideEmailValidator.
 */
package com.galneno.application;

import com.galneno.domain.interactor.EmailValidator;

import javax.inject.Provider;

import rosetta.UserRepository2;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class EmailValidatorFactory implements Factory<EmailValidator> {
    private final AppModule module;
    /**
     * Held as a Provider rather than an instance, so the repository is only requested when get()
     * runs.
     */
    private final Provider<UserRepository2> userRepositoryProvider;

    public EmailValidatorFactory(AppModule appModule, Provider<UserRepository2> provider) {
        this.module = appModule;
        this.userRepositoryProvider = provider;
    }

    public static EmailValidatorFactory create(AppModule appModule, Provider<UserRepository2> provider) {
        return new EmailValidatorFactory(appModule, provider);
    }

    public static EmailValidator provideEmailValidator(AppModule appModule, UserRepository2 userRepository) {
        // The module alone decides how the validator uses the repository; this factory only
        // forwards it.
        EmailValidator result = appModule.provideEmailValidator(userRepository);
        Preconditions2.checkNonNullProvidesReturn(result);
        return result;
    }

    @Override
    public EmailValidator get() {
        return provideEmailValidator(module, userRepositoryProvider.get());
    }
}
