/*
 * Android ViewModel factory that builds a new SignInViewModel2 on every create call. It uses the
 * use cases and settings it holds, plus the schedulers and online-status provider kept by
 * RxViewModelFactory, and rejects any other requested class.
 */
package com.galneno.ui.signin;

import androidx.lifecycle.ViewModel;

import com.galneno.domain.Authenticator;
import com.galneno.domain.interactor.DeleteLanguageUseCase;
import com.galneno.domain.interactor.UserGuidInteractor;

import rosetta.AuthSessionConverter;
import rosetta.NotificationHub;
import rosetta.OnlineStatusProvider;
import rosetta.RxViewModelFactory;

import rx.Scheduler;

public final class SignInViewModelFactory2 extends RxViewModelFactory {

    private final UserGuidInteractor ssoUseCase;
    private final DeleteLanguageUseCase ssoCodeUseCase;
    private final Authenticator signInUseCase;
    private final NotificationHub authSettings;
    private final AuthSessionConverter authProviderFactory;

    public SignInViewModelFactory2(
        Scheduler backgroundScheduler,
        Scheduler foregroundScheduler,
        OnlineStatusProvider dependencies,
        UserGuidInteractor ssoUseCase,
        DeleteLanguageUseCase ssoCodeUseCase,
        Authenticator signInUseCase,
        NotificationHub authSettings,
        AuthSessionConverter authProviderFactory
    ) {
        // The base class keeps the two schedulers and the OnlineStatusProvider, and create reads
        // its obtainScheduler, observeScheduler and dependencies fields.
        super(backgroundScheduler, foregroundScheduler, dependencies);

        this.ssoUseCase = ssoUseCase;
        this.ssoCodeUseCase = ssoCodeUseCase;
        this.signInUseCase = signInUseCase;
        this.authSettings = authSettings;
        this.authProviderFactory = authProviderFactory;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom is true for SignInViewModel2 and for each of its supertypes, so a
        // request for ViewModel.class also returns a SignInViewModel2, which the unchecked cast
        // then fits.
        if (modelClass.isAssignableFrom(SignInViewModel2.class)) {
            /*noinspection unchecked*/
            return (T) new SignInViewModel2(
                obtainScheduler,
                observeScheduler,
                dependencies,
                ssoUseCase,
                ssoCodeUseCase,
                signInUseCase,
                authSettings,
                authProviderFactory
            );
        }

        // Any class outside that chain, such as an unrelated ViewModel subclass, ends here.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

}
