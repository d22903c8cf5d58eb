/*
 * Holds the welcome screen's sign-in state and runs its background work, publishing results
 * through BehaviorSubjects that replay their latest value to each new subscriber. fetchInitialData
 * clears stored values, then combines the activation flag, language config, pending-deeplink
 * credentials and SSO validity into one WelcomeState. fetchAuthenticationStatus forwards the
 * authenticator's states, and signOut clears the session before signing out. The presenter feeds
 * every status back into onLoginStatusChanged, which keeps the isLoggingIn and loginFinished
 * flags. setPendingDeeplink must run before fetchInitialData for its credentials to be used.
 */
package com.galneno.ui.welcome;

import air.com.rosettastone.mobile.CoursePlaye.R;

import com.galneno.core.datastore.BaseDataStore;
import com.galneno.core.utils.CollectionHelper;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.domain.AuthenticationStatus;
import com.galneno.domain.Authenticator;
import com.galneno.domain.SsoDataUseCase;
import com.galneno.domain.interactor.ActivationFlagLoader;
import com.galneno.domain.interactor.AppLaunchInteractor;
import com.galneno.domain.interactor.LanguageConfigLoader;
import com.galneno.ui.ScreenState;
import com.galneno.ui.deeplinking.DeepLinkData;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import rosetta.CompletableTask;
import rosetta.LanguageConfigChecker;
import rosetta.Optional3;
import rosetta.OnlineStatusProvider;
import rosetta.SignOutInteractor;
import rosetta.UserProfile;
import rosetta.SsoDataValidator;
import rosetta.TextBundle2;
import rosetta.ValueStore;

import rx.Completable;
import rx.Observable;
import rx.Scheduler;
import rx.Single;
import rx.subjects.BehaviorSubject;

public final class WelcomeDataStoreImpl extends BaseDataStore implements WelcomeDataStore {

    private final ResourceProvider resourceUtils;
    private final CollectionHelper mapUtils;
    private final CompletableTask imagePreloader;

    /**
     * Replays the latest WelcomeState to late subscribers; it is completed in onCleared.
     */
    private final BehaviorSubject<DataState<WelcomeState>> stateSubject = BehaviorSubject.create();
    private final BehaviorSubject<DataState<AuthenticationStatus>> authStatusSubject = BehaviorSubject.create();
    private final BehaviorSubject<DataState<UserProfile>> signOutSubject = BehaviorSubject.create();
    private final Set<String> deeplinkPrefixes = new HashSet<>();

    private final Authenticator authManager;
    private final ActivationFlagLoader deeplinkInteractor;
    private final LanguageConfigLoader licenseInteractor;
    private final SsoDataValidator eligibilityInteractor;
    private final SsoDataUseCase licenseServerInteractor;
    private final SignOutInteractor signOutInteractor;
    private final AppLaunchInteractor clearSessionInteractor;
    private final ValueStore initialDataInteractor;

    /**
     * Empty until the presenter first shows a screen. It is read to restore the last screen and to
     * decide whether a change animates.
     */
    private Optional3<ScreenState> screenState = Optional3.empty();
    /**
     * Set only by setPendingDeeplink, and never cleared here, so each later fetchInitialData
     * reuses the same deeplink.
     */
    private Optional3<DeepLinkData> pendingDeeplink = Optional3.empty();

    /**
     * True from an IN_PROGRESS status until a SUCCESSFUL or FAILED one; an IDLE status leaves both
     * flags unchanged.
     */
    private boolean isLoggingIn;
    /**
     * Once true, the presenter's processAuthData and requestSignIn start no new login until an
     * IN_PROGRESS status clears it.
     */
    private boolean loginFinished;

    public WelcomeDataStoreImpl(final Scheduler ioScheduler,
                         final Scheduler mainScheduler,
                         final OnlineStatusProvider onlineStatusProvider,
                         final ResourceProvider resourceUtils,
                         final CollectionHelper mapUtils,
                         final CompletableTask imagePreloader,
                         final Authenticator authManager,
                         final ActivationFlagLoader deeplinkInteractor,
                         final LanguageConfigLoader licenseInteractor,
                         final SsoDataValidator eligibilityInteractor,
                         final SsoDataUseCase licenseServerInteractor,
                         final SignOutInteractor signOutInteractor,
                         final AppLaunchInteractor clearSessionInteractor,
                         final ValueStore initialDataInteractor) {
        super(ioScheduler, mainScheduler, onlineStatusProvider);

        this.resourceUtils = resourceUtils;
        this.mapUtils = mapUtils;
        this.imagePreloader = imagePreloader;

        this.authManager = authManager;
        this.deeplinkInteractor = deeplinkInteractor;
        this.licenseInteractor = licenseInteractor;
        this.eligibilityInteractor = eligibilityInteractor;
        this.licenseServerInteractor = licenseServerInteractor;
        this.signOutInteractor = signOutInteractor;
        this.clearSessionInteractor = clearSessionInteractor;
        this.initialDataInteractor = initialDataInteractor;

        loadDeeplinkPrefixes();
    }

    /**
     * Prefers the lowercase "authtoken" key, then "authToken", then an empty string. For example,
     * {authToken: "x"} gives "x", and a map holding both keys returns the lowercase key's value.
     */
    private String getAuthToken(Map<String, String> params) {
        return mapUtils.getOrDefault(
            params,
            "authtoken",
            mapUtils.getOrDefault(
                params,
                "authToken",
                ""
            )
        );
    }

    /**
     * Wraps the pending deeplink's credentials in a Single so they can join the zip; with no
     * pending deeplink it yields LoginCredentials.EMPTY. The value is computed at once, when
     * fetchInitialData builds its chain, not when the chain is subscribed.
     */
    private Single<LoginCredentials> resolveAuthData(final Optional3<DeepLinkData> deeplinkData) {
        return Single.just(deeplinkData
            .map(this::toLoginData)
            .orElse(LoginCredentials.EMPTY));
    }

    private void loadDeeplinkPrefixes() {
        deeplinkPrefixes.addAll(resourceUtils.getStringArray(R.array.login_deeplinking_prefixes));
    }

    @Override
    public void onLoginStatusChanged(AuthenticationStatus status) {
        // Mirrors each status into the two flags that the presenter checks before starting another
        // login.
        switch (status.status) {
            case SUCCESSFUL: {
                authManager.resetState();
                isLoggingIn = false;
                // Both end states mark the login as finished. This blocks further logins through
                // processAuthData and requestSignIn until a new IN_PROGRESS status arrives.
                loginFinished = true;
                break;
            }
            case FAILED: {
                authManager.cancelSignIn();
                isLoggingIn = false;
                loginFinished = true;
                break;
            }
            case IN_PROGRESS: {
                isLoggingIn = true;
                loginFinished = false;
                break;
            }
            case IDLE:
            default:
                break;
        }
    }

    @Override
    public void fetchInitialData() {
        // andThen subscribes the zipped loads only after clearAll completes, so the four sources
        // never read values that are about to be cleared.
        final Completable clearData = initialDataInteractor.clearAll();
        final Single<Boolean> activationFlagLoader = deeplinkInteractor.loadActivation();
        final Single<LanguageConfigChecker> languageLoader = licenseInteractor.loadConfig();
        // A failed SSO check is logged and treated as false so it cannot fail the zip; an error
        // from any of the other three sources still fails it.
        final Single<Boolean> ssoDataValidator = eligibilityInteractor.checkValidSsoData2()
            .onErrorReturn(error -> {
                logError(error);
                return false;
            });

        // Values arrive in zip order. The activation flag becomes autoSignInAllowed, the language
        // config's isComplete becomes showSignInPrompt, then come the deeplink credentials, and
        // SSO validity becomes forceWelcome.
        Single observable = Single.zip(
            activationFlagLoader,
            languageLoader,
            resolveAuthData(pendingDeeplink),
            ssoDataValidator,
            (autoSignInAllowed, progressResult, deeplinkData, forceWelcome) ->
                    new WelcomeState(
                            autoSignInAllowed,
                            deeplinkData,
                            progressResult.isComplete(),
                            forceWelcome));

        // The base-class helper subscribes the chain and delivers its outcome into stateSubject,
        // which observeInitialData exposes.
        subscribeSingle(clearData.andThen(observable), stateSubject, "fetchInitialData");
    }

    @Override
    public void startSignIn() {
        authManager.startAutoSignIn();
    }

    @Override
    public void loginWithLicenseServer(LoginCredentials loginData) {
        // Builds an SSO bundle with "license_server" as its second field and signs in with it;
        // progress then arrives through the authenticator's state stream.
        authManager.signInWithSso(
                new TextBundle2(loginData.authToken, // auth token
                                "license_server",
                                loginData.username,  // username
                                loginData.namespace)); // namespace
    }

    @Override
    public Observable<DataState<AuthenticationStatus>> observeAuthStatus() {
        return authStatusSubject;
    }

    @Override
    public void setPendingDeeplink(DeepLinkData deeplinkData) {
        // The condition rejects DeepLinkData.EMPTY by identity, so an EMPTY value leaves any
        // earlier pending deeplink in place.
        runIfPresent(deeplinkData, () -> deeplinkData != DeepLinkData.EMPTY, () -> {
            pendingDeeplink = Optional3.of(deeplinkData);
        });
    }

    @Override
    public void observeDeeplinks() {
        // Every call subscribes again. Bundles are handled on the main scheduler, and errors are
        // only logged.
        licenseServerInteractor.execute()
            .observeOn(mainScheduler)
            .subscribeOn(ioScheduler).subscribe(loginBundle -> {
                // TextBundle2.EMPTY, compared by identity, means no credentials were found, so no
                // sign-in starts.
                if (loginBundle != TextBundle2.EMPTY) {
                    authManager.signInWithSso(loginBundle);
                }
            }, error -> logError(error));
    }

    @Override
    public boolean isLoginFinished() {
        return loginFinished;
    }

    @Override
    public void setScreenState(ScreenState screen) {
        screenState = Optional3.of(screen);
    }

    @Override
    public Observable<DataState<UserProfile>> observeSignOutData() {
        return signOutSubject;
    }

    @Override
    public Optional3<DeepLinkData> getPendingDeeplink() {
        return pendingDeeplink;
    }

    @Override
    public boolean isLoggingIn() {
        return isLoggingIn;
    }

    @Override
    public void fetchAuthenticationStatus() {
        // Forwards each authenticator state into authStatusSubject; the presenter subscribes to it
        // before calling this.
        subscribeObservable(authManager.observeState(),
                            authStatusSubject,
                            "fetchAuthenticationStatus");
    }

    @Override
    public void preloadUnitImages() {
        subscribeCompletable(imagePreloader.execute(), "preloadUnitImageResources");
    }

    @Override
    public Optional3<ScreenState> getScreenState() {
        return screenState;
    }

    @Override
    public Observable<DataState<WelcomeState>> observeInitialData() {
        return stateSubject;
    }

    @Override
    protected void onCleared() {
        // Completes the state and auth subjects so that their subscribers finish before the base
        // class clears its work.
        stateSubject.onCompleted();
        authStatusSubject.onCompleted();
        super.onCleared();
    }

    @Override
    public LoginCredentials toLoginData(final DeepLinkData data) {
        // EMPTY is detected by identity. Any other deeplink is read for username, token and
        // namespace, each defaulting to an empty string; for example, {username: "a", authtoken:
        // "t"} gives ("a", "t", "", data).
        return data == DeepLinkData.EMPTY ? LoginCredentials.EMPTY :
                new LoginCredentials(
                mapUtils.getOrDefault(data.params, "username", ""),
                getAuthToken(data.params),
                mapUtils.getOrDefault(data.params, "namespace", ""),
                data);
    }

    @Override
    public void signOut() {
        // The sign-out runs only after the session clear succeeds, and the value emitted is the
        // one the clear produced.
        Single<UserProfile> signOutResultSingle = clearSessionInteractor.execute(false)
                .flatMap(aBoolean -> signOutInteractor.execute()
                        .toSingleDefault(aBoolean));
        subscribeSingle(signOutResultSingle, signOutSubject, "signOutData");
    }

    /**
     * The result of fetchInitialData. The presenter uses it to choose between auto sign-in, a
     * sign-in prompt and the welcome screen.
     */
    public static final class WelcomeState {
        final boolean autoSignInAllowed;
        final LoginCredentials loginData;
        /**
         * Comes from the language config's isComplete.
         */
        final boolean showSignInPrompt;
        /**
         * Comes from SSO validity; the presenter copies it into showSignInOnly for every welcome
         * screen state.
         */
        final boolean forceWelcome;

        public WelcomeState(final boolean autoSignInAllowed,
                            final LoginCredentials loginData,
                            final boolean showSignInPrompt,
                            final boolean forceWelcome) {
            this.autoSignInAllowed = autoSignInAllowed;
            this.loginData = loginData;
            this.showSignInPrompt = showSignInPrompt;
            this.forceWelcome = forceWelcome;
        }
    }

    /**
     * Credentials for a license-server login, plus the deeplink they came from, which the
     * presenter opens when no login is started.
     */
    public static final class LoginCredentials {
        final String username;
        final String authToken;
        final String namespace;
        final DeepLinkData deeplink;

        /**
         * All fields are empty, so the presenter's token checks treat this instance as having no
         * credentials.
         */
        public static final LoginCredentials EMPTY =
            new LoginCredentials("", "", "", DeepLinkData.EMPTY);

        public LoginCredentials(final String username,
                                final String authToken,
                                final String namespace,
                                final DeepLinkData deeplink) {
            this.username = username;
            this.authToken = authToken;
            this.namespace = namespace;
            this.deeplink = deeplink;
        }
    }
}
