/*
 * Creates WelcomeDataStoreImpl instances for the lifecycle ViewModel machinery. It holds every
 * dependency the store needs and passes each one to the store's constructor. A request for any
 * class that cannot accept the store fails with IllegalArgumentException.
 */
package com.galneno.ui.welcome;

import androidx.lifecycle.ViewModel;

import com.galneno.core.utils.CollectionHelper;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.domain.Authenticator;
import com.galneno.domain.SsoDataUseCase;
import com.galneno.domain.interactor.ActivationFlagLoader;
import com.galneno.domain.interactor.AppLaunchInteractor;
import com.galneno.domain.interactor.LanguageConfigLoader;

import rosetta.CompletableTask;
import rosetta.OnlineStatusProvider;
import rosetta.RxViewModelFactory;
import rosetta.SignOutInteractor;
import rosetta.SsoDataValidator;
import rosetta.ValueStore;

import rx.Scheduler;

public final class WelcomeViewModelFactory extends RxViewModelFactory {

    /**
     * Names here differ from the store's own fields: collectionHelper becomes mapUtils,
     * completableTask becomes imagePreloader, authRepository becomes authManager, and
     * activationFlagLoader becomes deeplinkInteractor. Likewise, ssoDataValidator becomes
     * eligibilityInteractor, appLaunchInteractor becomes clearSessionInteractor and valueStore
     * becomes initialDataInteractor.
     */
    private final ResourceProvider resourceProvider;
    private final CollectionHelper collectionHelper;
    private final CompletableTask completableTask;
    private final Authenticator authRepository;
    private final ActivationFlagLoader activationFlagLoader;
    private final LanguageConfigLoader licenseInteractor;
    private final SsoDataValidator ssoDataValidator;
    private final SsoDataUseCase licenseServerInteractor;
    private final SignOutInteractor signOutInteractor;
    private final AppLaunchInteractor appLaunchInteractor;
    private final ValueStore valueStore;

    /**
     * The first three arguments go to RxViewModelFactory, which exposes them as obtainScheduler,
     * observeScheduler and dependencies. obtainScheduler becomes the store's io scheduler and
     * observeScheduler its main scheduler.
     */
    public WelcomeViewModelFactory(Scheduler scheduler,
                                   Scheduler observeScheduler,
                                   OnlineStatusProvider dependencies,
                                   ResourceProvider resourceProvider,
                                   CollectionHelper collectionHelper,
                                   CompletableTask completableTask,
                                   Authenticator authRepository,
                                   ActivationFlagLoader activationFlagLoader,
                                   LanguageConfigLoader licenseInteractor,
                                   SsoDataValidator ssoDataValidator,
                                   SsoDataUseCase licenseServerInteractor,
                                   SignOutInteractor signOutInteractor,
                                   AppLaunchInteractor appLaunchInteractor,
                                   ValueStore valueStore) {
        super(scheduler, observeScheduler, dependencies);

        this.resourceProvider = resourceProvider;
        this.collectionHelper = collectionHelper;
        this.completableTask = completableTask;
        this.authRepository = authRepository;
        this.activationFlagLoader = activationFlagLoader;
        this.licenseInteractor = licenseInteractor;
        this.ssoDataValidator = ssoDataValidator;
        this.licenseServerInteractor = licenseServerInteractor;
        this.signOutInteractor = signOutInteractor;
        this.appLaunchInteractor = appLaunchInteractor;
        this.valueStore = valueStore;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The check runs from the requested class's side, so it passes when the requested class is
        // WelcomeDataStoreImpl or any supertype of it; an unrelated class falls through to the
        // exception.
        if (modelClass.isAssignableFrom(WelcomeDataStoreImpl.class)) {
            // Each call builds a new store. The arguments follow the store's constructor order,
            // and neighbours of the same type, such as the two Schedulers, would still compile if
            // swapped.
            return (T) new WelcomeDataStoreImpl(
                    obtainScheduler,
                    observeScheduler,
                    dependencies,
                    resourceProvider,
                    collectionHelper,
                    completableTask,
                    authRepository,
                    activationFlagLoader,
                    licenseInteractor,
                    ssoDataValidator,
                    licenseServerInteractor,
                    signOutInteractor,
                    appLaunchInteractor,
                    valueStore);
        }
        // Reached for any requested class that WelcomeDataStoreImpl cannot be assigned to.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
