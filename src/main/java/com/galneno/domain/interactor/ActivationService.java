/*
 * Turns registration data into a lesson session or store product through the user repository.
 * execute asks the repository whether the app is ready and flat-maps that answer through
 * FilterCourseSubscriptionFunc, which is given this service and the registration data. The public
 * activate and activateWithExecute both end in loadLessonSession, each with a different step run
 * first.
 */
package com.galneno.domain.interactor;

import com.galneno.core.RegistrationData;

import rosetta.SignOutInteractor;
import rosetta.UserProfile;
import rosetta.StoreProduct;
import rosetta.UserRepository2;

import rx.Single;

public final class ActivationService implements SingleUseCase<RegistrationData, StoreProduct> {
    private final UserRepository2 userService;
    private final AppLaunchInteractor activator;
    private final SignOutInteractor executor;

    public ActivationService(UserRepository2 userRepository, AppLaunchInteractor startApp, SignOutInteractor activateRegisteredDevicesUseCase) {
        userService = userRepository;
        activator = startApp;
        executor = activateRegisteredDevicesUseCase;
    }

    @Override
    public Single<StoreProduct> execute(RegistrationData param) {
        return userService.isAppReady()
                .flatMap(new FilterCourseSubscriptionFunc(this, param));
    }

    /**
     * When persistence is enabled, the launch interactor runs with FALSE first and
     * LessonProgressFunc continues from its result. Otherwise the session loads directly. A null
     * flag throws NullPointerException on unboxing.
     */
    public Single activate(RegistrationData param, Boolean persistenceEnabled) {
        if (persistenceEnabled) {
            return activator.execute(Boolean.FALSE)
                    .flatMap(new LessonProgressFunc(this, param));
        }
        return userService.loadLessonSession(param);
    }

    public Single activateWithExecute(RegistrationData param, UserProfile executionResults) {
        // andThen subscribes to loadLessonSession only after sign-out completes, so a sign-out
        // error skips the load.
        return executor.execute()
                .andThen(userService.loadLessonSession(param));
    }
}
