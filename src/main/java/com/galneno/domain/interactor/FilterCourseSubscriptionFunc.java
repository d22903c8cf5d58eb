/*
 * Func1 that hands each Boolean, together with the RegistrationData captured at construction, to
 * ActivationService.activate and returns its result. A non-Boolean input throws
 * ClassCastException.
 */
package com.galneno.domain.interactor;

import com.galneno.core.RegistrationData;

import rx.functions.Func1;

public final class FilterCourseSubscriptionFunc implements Func1 {
    public final ActivationService courseState;
    public final RegistrationData userSession;

    public FilterCourseSubscriptionFunc(ActivationService activationService, RegistrationData registrationData) {
        courseState = activationService;
        userSession = registrationData;
    }

    @Override
    public final Object call(Object obj) {
        return courseState.activate(userSession, (Boolean) obj);
    }
}
