/*
 * Creates SignInViewModel instances for the lifecycle ViewModel machinery, handing each new
 * instance the collaborators captured in the constructor together with the schedulers held by
 * RxViewModelFactory. Every call to create builds a fresh view model, and any class that does not
 * pass the assignability check is rejected with an exception.
 */
package com.galneno.ui.signin;

import androidx.lifecycle.ViewModel;

import com.galneno.core.utils.DeviceFeatures;
import com.galneno.domain.Authenticator;
import com.galneno.domain.interactor.SavedUserNameInteractor;

import rosetta.OnlineStatusProvider;
import rosetta.RxViewModelFactory;
import rosetta.SessionRepository;
import rosetta.SignInNamespaceMapper;

import rx.Scheduler;

public final class SignInViewModelFactory extends RxViewModelFactory {
    private final SessionRepository connectivity;
    private final Authenticator userSession;
    private final SavedUserNameInteractor resetPasswordUseCase;
    private final DeviceFeatures deviceFeatures;
    /**
     * Kept in addition to being passed to the parent, because the view model constructor needs it
     * too.
     */
    private final OnlineStatusProvider onlineStatusProvider;
    private final SignInNamespaceMapper namespaceConfigService;

    public SignInViewModelFactory(
            Scheduler scheduler,
            Scheduler observeScheduler,
            SessionRepository connectivity,
            Authenticator userSession,
            SavedUserNameInteractor resetPasswordUseCase,
            DeviceFeatures deviceFeatures,
            OnlineStatusProvider onlineStatusProvider,
            SignInNamespaceMapper namespaceConfigService) {
        super(scheduler, observeScheduler, onlineStatusProvider);
        this.connectivity = connectivity;
        this.userSession = userSession;
        this.resetPasswordUseCase = resetPasswordUseCase;
        this.deviceFeatures = deviceFeatures;
        this.onlineStatusProvider = onlineStatusProvider;
        this.namespaceConfigService = namespaceConfigService;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Passes when modelClass is SignInViewModel itself or one of its supertypes; the unchecked
        // cast relies on this check.
        if (modelClass.isAssignableFrom(SignInViewModel.class)) {
            //noinspection unchecked
            return (T) new SignInViewModel(obtainScheduler, observeScheduler, connectivity, userSession, resetPasswordUseCase, deviceFeatures, onlineStatusProvider, namespaceConfigService);
        }
        // Reached for any class the check rejects, so this factory cannot build other view models.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
