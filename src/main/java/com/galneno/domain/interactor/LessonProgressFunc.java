package com.galneno.domain.interactor;

import com.galneno.core.RegistrationData;

import rosetta.UserProfile;

import rx.functions.Func1;

/**
 * Takes the launch result (UserProfile) and calls activateWithExecute. The registration data captured at
 * construction is reused on every call.
 */
public final class LessonProgressFunc implements Func1 {
    public final ActivationService activationService;
    public final RegistrationData registrationData;

    public LessonProgressFunc(ActivationService activationService, RegistrationData registrationData) {
        this.activationService = activationService;
        this.registrationData = registrationData;
    }

    @Override
    public final Object call(Object obj) {
        return activationService.activateWithExecute(registrationData, (UserProfile) obj);
    }
}
