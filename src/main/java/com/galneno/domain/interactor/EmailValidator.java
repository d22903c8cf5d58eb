/*
 * Use case that passes the given email straight to userRepository.fetchUnitProgress and returns
 * its Single unchanged, so results and errors come only from the repository.
 */
package com.galneno.domain.interactor;

import rosetta.EmailValidationResult;
import rosetta.UserRepository2;

import rx.Single;

public final class EmailValidator implements SingleUseCase<String, EmailValidationResult> {

    private final UserRepository2 userRepository;

    public EmailValidator(final UserRepository2 userRepository) {
        this.userRepository = userRepository;
    }

    @Override
    public Single<EmailValidationResult> execute(final String email) {
        return userRepository.fetchUnitProgress(email);
    }
}
