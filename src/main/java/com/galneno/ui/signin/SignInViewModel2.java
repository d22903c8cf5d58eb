/*
 * Backs SignInStore with BehaviorSubjects that BaseDataStore's subscribe helpers fill, so each new
 * subscriber first receives the latest value, if there is one. fetchAuthenticationStatus also
 * routes every status through updateAuthStatus, which keeps loading in step with sign-in progress.
 * The environment is set in two steps: updateAuthConfig converts it into authProvider, and only
 * trackAuthConfig hands that to authSettings. updateAuthConfig must therefore run before
 * trackAuthConfig for a new config to take effect.
 */
package com.galneno.ui.signin;

import com.galneno.auth.AuthenticationResponse;
import com.galneno.core.datastore.BaseDataStore;
import com.galneno.domain.AuthenticationStatus;
import com.galneno.domain.Authenticator;
import com.galneno.domain.interactor.DeleteLanguageUseCase;
import com.galneno.domain.interactor.UserGuidInteractor;
import com.galneno.ui.deeplinking.DeepLinkData;

import rosetta.AuthSessionConverter;
import rosetta.EnvironmentConfig;
import rosetta.NotificationHub;
import rosetta.OnlineStatusProvider;
import rosetta.ServerEnvironments;
import rosetta.TextBundle2;

import rx.Observable;
import rx.Scheduler;
import rx.subjects.BehaviorSubject;

public final class SignInViewModel2 extends BaseDataStore implements SignInStore {

    private final UserGuidInteractor ssoUseCase;
    private final DeleteLanguageUseCase ssoCodeUseCase;
    private final Authenticator signInUseCase;
    private final NotificationHub authSettings;
    private final AuthSessionConverter authProviderFactory;

    /**
     * Only setAuthConfig sets this; updateAuthConfig does not store its argument here.
     */
    private AuthenticationResponse authConfig;
    private DeepLinkData deepLink;
    private final BehaviorSubject<DataState<String>> ssoCodeSubject = BehaviorSubject.create();
    private final BehaviorSubject<CompletionState> ssoResultSubject = BehaviorSubject.create();
    private final BehaviorSubject<DataState<AuthenticationStatus>> authStatusSubject = BehaviorSubject.create();
    /**
     * Both setLoading and updateAuthStatus change this, and whichever runs last wins.
     */
    private boolean loading;

    /**
     * Stays ServerEnvironments.CURRENT until updateAuthConfig replaces it.
     */
    private EnvironmentConfig authProvider = ServerEnvironments.CURRENT;

    public SignInViewModel2(
        Scheduler foregroundScheduler,
        Scheduler backgroundScheduler,
        OnlineStatusProvider onlineProvider,
        UserGuidInteractor ssoUseCase,
        DeleteLanguageUseCase ssoCodeUseCase,
        Authenticator signInUseCase,
        NotificationHub authSettings,
        AuthSessionConverter authProviderFactory
    ) {
        super(foregroundScheduler, backgroundScheduler, onlineProvider);

        this.ssoUseCase = ssoUseCase;
        this.ssoCodeUseCase = ssoCodeUseCase;
        this.signInUseCase = signInUseCase;
        this.authSettings = authSettings;
        this.authProviderFactory = authProviderFactory;
    }

    @Override
    public BehaviorSubject<DataState<String>> getSsoCodeSubject() {
        return ssoCodeSubject;
    }

    @Override
    public void updateAuthConfig(AuthenticationResponse config) {
        // Calls config.getEnvironment(), so config must not be null. The converted value waits in
        // authProvider until trackAuthConfig.
        authProvider = authProviderFactory.toSession(config.getEnvironment());
    }

    @Override
    public void updateSsoCode(String ssoCode) {
        // The completion of ssoCodeUseCase.deleteLanguage for this code is published on
        // ssoResultSubject, which observeSsoResult exposes.
        subscribeCompletable(ssoCodeUseCase.deleteLanguage(ssoCode), ssoResultSubject, "updateSsoCode");
    }

    @Override
    public Observable<CompletionState> observeSsoResult() {
        return ssoResultSubject;
    }

    @Override
    public AuthenticationResponse getAuthConfig() {
        return authConfig;
    }

    @Override
    public DeepLinkData getDeepLink() {
        return deepLink;
    }

    @Override
    public void trackAuthConfig() {
        authSettings.setEnvironment(authProvider);
    }

    @Override
    public BehaviorSubject<DataState<AuthenticationStatus>> getAuthStatusSubject() {
        return authStatusSubject;
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public void fetchAuthenticationStatus() {
        subscribeObservable(signInUseCase.observeState(), authStatusSubject, this::updateAuthStatus, "fetchAuthenticationStatus");
    }

    @Override
    public void fetchSsoCode() {
        // The single user-guid result is published on ssoCodeSubject.
        subscribeSingle(ssoUseCase.getUserGuid(), ssoCodeSubject, "fetchSsoCode");
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public void clearSession() {
        signInUseCase.cancelSignIn();
    }

    @Override
    public void refreshSession() {
        signInUseCase.resetState();
    }

    @Override
    public void submitSignIn(AuthenticationResponse config) {
        // The token, email and SSO code all come from config; the second argument is a fixed
        // string.
        signInUseCase.signInWithSso(new TextBundle2(config.getToken(), "tully", config.getEmail(), config.getSsoCode()));
    }

    @Override
    public void setDeepLink(DeepLinkData deepLink) {
        this.deepLink = deepLink;
    }

    @Override
    public void setAuthConfig(AuthenticationResponse authConfig) {
        this.authConfig = authConfig;
    }

    private void updateAuthStatus(AuthenticationStatus authStatus) {
        // IN_PROGRESS sets loading, FAILED and SUCCESSFUL clear it, and any other status, such as
        // IDLE, leaves it unchanged; for example, IN_PROGRESS followed by IDLE keeps loading true.
        switch (authStatus.status) {
            case IN_PROGRESS:
                loading = true;
                break;
            case FAILED:
            case SUCCESSFUL:
                loading = false;
                break;
            default:
                break;
        }
    }
}
