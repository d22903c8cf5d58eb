/*
 * Runs the app's sign-in, registration and sign-out flows and publishes their progress as
 * AuthenticationStatus values through a BehaviorSubject that starts at DEFAULT, so late observers
 * still get the latest status. Credential, SSO and registration entry points emit IN_PROGRESS
 * first, build an Rx chain subscribed and observed on the injected scheduler, and end in a success
 * handler (SUCCESSFUL) or in handleAuthError, which emits FAILED or retries. Successful chains
 * create a new language component for the chosen product and install it with switchSession, which
 * stops the old component's network client before starting the new one. closeSession tears the
 * current one down. userName, password and authProvider persist between calls so that error
 * handling can retry or classify a failure.
 */
package com.galneno;

import android.text.TextUtils;

import com.galneno.analytics.AccountLabelProvider;
import com.galneno.analytics.AnalyticsTracker;
import com.galneno.application.GalneNoApplication;
import com.galneno.core.RegistrationData;
import com.galneno.domain.AuthenticationStatus;
import com.galneno.domain.Authenticator;
import com.galneno.domain.interactor.LessonFilter;
import com.galneno.domain.interactor.SettingsState;
import com.galneno.exceptions.AuthenticationException;
import com.galneno.exceptions.NoProductRightsException;
import com.galneno.exceptions.SqrlAuthenticationException;
import com.galneno.fluber.exceptions.FluberSessionTokenExpired;
import com.galneno.activity.ErrorCode2;
import com.galneno.activity.SQRLException;
import com.galneno.userlib.UserType;

import java.util.Locale;

import rosetta.AnalyticsLogger2;
import rosetta.AppComponent3;
import rosetta.ConfigSnapshot2;
import rosetta.LearningItemResolver;
import rosetta.LocaleProvider;
import rosetta.RewardsProgram;
import rosetta.SessionRepository;
import rosetta.SignInCredentials;
import rosetta.UserProfile;
import rosetta.StoreProduct;
import rosetta.TextBundle2;
import rosetta.UserSessionApi;
import rosetta.VoiceType;

import rx.Completable;
import rx.Observable;
import rx.Scheduler;
import rx.Single;
import rx.Subscription;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.Subscriptions;

public final class AuthManager implements Authenticator {
    private final GalneNoApplication appComponent;
    private final AnalyticsLogger2 tracker;
    private final AccountLabelProvider attributeProvider;
    /**
     * Provider from the latest sign-in or SSO request; isSessionExpired reads it to decide whether
     * an authentication failure is reported as an expired session token.
     */
    private String authProvider;
    private final AnalyticsTracker analytics;
    private final SessionRepository sessionGuard;
    private final LocaleProvider storage;
    private final LearningItemResolver productRights;
    private final UserSessionApi sessionStore;
    /**
     * Used in debug log lines, and together with password by handleAuthError to retry a failed
     * registration as a plain sign-in.
     */
    private String userName;
    /**
     * Starts out unsubscribed, so the first unsubscribe in startSignInFlow does nothing.
     */
    private Subscription signInSubscription = Subscriptions.unsubscribed();
    /**
     * Replays the latest status to each new observer; isInProgress reads its current value
     * directly.
     */
    private final BehaviorSubject<AuthenticationStatus> state = BehaviorSubject.create(AuthenticationStatus.DEFAULT);
    /**
     * Set only by register; kept for the sign-in retry in handleAuthError.
     */
    private String password;
    private final Scheduler scheduler;
    /**
     * register unsubscribes the previous registration before starting a new one, so only the
     * latest registration can deliver a result.
     */
    private Subscription registrationSubscription = Subscriptions.unsubscribed();

    /**
     * Carries the product returned by account creation, the registration input and the register
     * result, so onRegistered gets all three from a single map step.
     */
    private class PendingSignIn {
        final StoreProduct signInRequest;
        final RegistrationData registration;
        final SettingsState result;

        public PendingSignIn(StoreProduct signInRequest, RegistrationData registration, SettingsState result) {
            this.signInRequest = signInRequest;
            this.registration = registration;
            this.result = result;
        }
    }

    public AuthManager(GalneNoApplication appComponent, Scheduler scheduler, AnalyticsTracker analytics, AnalyticsLogger2 tracker, AccountLabelProvider attributeProvider, SessionRepository sessionGuard, LearningItemResolver productRights, LocaleProvider storage, UserSessionApi sessionStore) {
        this.appComponent = appComponent;
        this.scheduler = scheduler;
        this.analytics = analytics;
        this.tracker = tracker;
        this.attributeProvider = attributeProvider;
        this.sessionGuard = sessionGuard;
        this.productRights = productRights;
        this.storage = storage;
        this.sessionStore = sessionStore;
    }

    /**
     * Static bridge that lets ManualSignInAction reach the private success handler.
     */
    public static void manualSignIn(AuthManager authManager, SettingsState cn1) {
        authManager.applyManualSignIn(cn1);
    }

    /**
     * Static bridge that lets SignInSuccessAction reach the private success handler.
     */
    public static void completeSignIn(AuthManager authManager, SettingsState cn1) {
        authManager.completeSignIn(cn1);
    }

    /**
     * Same handling as the other success paths, plus a MANUAL_SIGN_IN event logged after the state
     * has already turned SUCCESSFUL.
     */
    private void applyManualSignIn(SettingsState cn1) {
        handleSignInSuccess(cn1);
        this.tracker.logEvent(AnalyticsLogger2.UserActionEvent.MANUAL_SIGN_IN);
    }

    /**
     * Terminal error handler for every sign-in and registration chain. A registration rejected
     * because the session is already authenticated is retried as a sign-in with the stored
     * userName, password and an empty provider, and no FAILED status is emitted. Any other error
     * is logged and emitted as FAILED. AutoSingInDataInvalidError skips both the debug log and the
     * exception log.
     */
    private void handleAuthError(Throwable th) {
        if (isAccountCreationBlocked(th)) {
            signIn(new SignInCredentials(this.userName, this.password, ""));
        } else {
            Throwable error = th;
            if (!(th instanceof AutoSingInDataInvalidError)) {
                if (th instanceof SQRLException) {
                    SQRLException sQRLException = (SQRLException) th;
                    // Locale.US keeps the number formatting independent of the device locale; the
                    // message holds the standardized code and the numeric error type.
                    this.tracker.logDebug(String.format(Locale.US, "Authentication failed: %s/%d ", new Object[]{sQRLException.getStandardizedErrorCode(), Integer.valueOf(sQRLException.getType().getValue())}));
                    this.tracker.logException(new SqrlAuthenticationException(th));
                    // An authentication failure whose provider starts with the
                    // RewardsProgram.FLUBER value reaches observers wrapped in
                    // FluberSessionTokenExpired; the exception log above still records the
                    // original throwable.
                    if (isSessionExpired(sQRLException, this.authProvider)) {
                        error = new FluberSessionTokenExpired(th);
                    }
                } else {
                    this.tracker.logDebug("Authentication failed");
                    this.tracker.logException(new AuthenticationException(th));
                }
            }
            th.printStackTrace();
            // Carries error, which is the wrapped exception when the session-expiry case applied
            // and the original throwable otherwise.
            this.state.onNext(new AuthenticationStatus(AuthenticationStatus.Status.FAILED, null, error));
        }
    }

    /**
     * true comes from a connected network and runs auto sign-in from the stored config, falling
     * back to device sign-in only on network errors; false goes straight to device (offline)
     * sign-in.
     */
    private void startSignInFlow(Boolean bool) {
        this.signInSubscription.unsubscribe();
        this.signInSubscription = Subscriptions.unsubscribed();
        (bool.booleanValue() ? autoSignIn().onErrorResumeNext(th -> retryWithOfflineSignIn(th)) : signInFromDevice())
                .subscribeOn(this.scheduler)
                .observeOn(this.scheduler)
                .subscribe(cn1 -> onSignInResult(cn1), th -> handleAuthError(th));
    }

    /**
     * Emits SUCCESSFUL before any side effect runs, then logs REGISTER, identifies the user and
     * turns notifications on for the component already installed by registerUser.
     */
    private void onRegistered(PendingSignIn pending) {
        StoreProduct signInRequest = pending.signInRequest;
        RegistrationData registration = pending.registration;
        SettingsState result = pending.result;
        this.state.onNext(new AuthenticationStatus(AuthenticationStatus.Status.SUCCESSFUL, result, null));
        this.tracker.logEvent(AnalyticsLogger2.UserActionEvent.REGISTER);
        identifyUser(signInRequest.details);
        AppComponent3 lu = this.appComponent.getLanguageComponent();
        lu.userRepository().setNotificationsEnabled(true);
        // Display name and locale tag are read now, before the asynchronous sync, so
        // recordRegistration gets the values from registration time.
        String userDisplayName = this.sessionStore.getDisplayName();
        String bundleSubtitle = this.storage.getCurrentLocale().tag;
        // andThen builds the user event only after syncProgress completes; a failure in either
        // step is only printed and never changes the published status.
        lu.profileSync().syncProgress().andThen(lu.analyticsTracker().buildUserEvent()).subscribeOn(this.scheduler).observeOn(this.scheduler).subscribe(() -> recordRegistration(registration, userDisplayName, bundleSubtitle), PrintStackTraceAction.instance);
    }

    private void emitIdle() {
        this.state.onNext(AuthenticationStatus.DEFAULT);
    }

    /**
     * Its only action is calling loadUser on the given component's analytics tracker.
     */
    private void clearDownloads(AppComponent3 lu) {
        lu.analyticsTracker().loadUser();
    }

    private void recordRegistration(RegistrationData registration, String displayName, String str) {
        this.analytics.trackUserProfile(registration, displayName, str);
    }

    private void emitInProgress() {
        this.state.onNext(new AuthenticationStatus(AuthenticationStatus.Status.IN_PROGRESS, null, null));
    }

    /**
     * Passes the user id from the product details' status to trackAdShown.
     */
    private void identifyUser(ConfigSnapshot2 targetDetails) {
        this.analytics.trackAdShown(targetDetails.status.userId);
    }

    /**
     * Runs after doOnSuccess has already installed the new component, so getLanguageComponent here
     * returns the signed-in session. Observers see SUCCESSFUL first; after that notifications are
     * enabled, pending events are sent and the session store is reset. Institutional users also
     * trigger trackAudioStarted. Finally the account label is logged under the USER_TYPE key.
     */
    private void handleSignInSuccess(SettingsState cn1) {
        this.state.onNext(new AuthenticationStatus(AuthenticationStatus.Status.SUCCESSFUL, cn1, null));
        AppComponent3 component = this.appComponent.getLanguageComponent();
        component.userRepository().setNotificationsEnabled(true);
        component.analyticsTracker().sendEvents();
        this.sessionStore.reset();
        if (this.sessionStore.getUserType() == UserType.INSTITUTIONAL) {
            this.analytics.trackAudioStarted();
        }
        this.tracker.logInfo(AnalyticsLogger2.UserType2.USER_TYPE.getValue(), this.attributeProvider.accountLabel());
    }

    /**
     * Only errors that sessionGuard classifies as network errors fall back to device sign-in; any
     * other error, including AutoSingInDataInvalidError unless classified so, propagates to
     * handleAuthError.
     */
    private Single<SettingsState> retryWithOfflineSignIn(Throwable th) {
        return this.sessionGuard.isNetworkError(th) ? signInFromDevice() : Single.error(th);
    }

    /**
     * defer delays openProduct until subscription, so its rights check and component creation run
     * on the scheduler, and a thrown NoProductRightsException becomes the Single's error.
     */
    private Single<SettingsState> signInWithProduct(StoreProduct xw, String str) {
        return Single.defer(new ProductSignInCallable(this, xw, str));
    }

    private Single<StoreProduct> authenticate(SignInCredentials ww) {
        return this.appComponent.getLanguageComponent().userProgressFetcher().execute(ww);
    }

    /**
     * The new component is installed only when the register interactor succeeds; on failure,
     * register's doOnError sets the language component to null.
     */
    private Single<SettingsState> registerUser(StoreProduct xw, String str, VoiceType e1, boolean z, RegistrationData registrationData) {
        return Single.defer(() -> {
            AppComponent3 newSession = this.appComponent.createLanguageComponent(xw.details);
            return newSession.registerInteractor().execute(new LessonFilter.Params(str, e1, registrationData)).doOnSuccess(cn1 -> switchSession(newSession));
        });
    }

    private void completeSignIn(SettingsState cn1) {
        handleSignInSuccess(cn1);
    }

    /**
     * Emits IN_PROGRESS at subscription time, loads course state through a component built for the
     * device product, and on success installs it, logs OFFLINE_SIGN_IN and records the product
     * title as userName.
     */
    private Single<SettingsState> offlineSignIn(StoreProduct xw) {
        return Single.defer(() -> {
            emitInProgress();
            AppComponent3 offlineSession = this.appComponent.createLanguageComponent(xw.details);
            return offlineSession.offlineSignInInteractor().loadCourseState().doOnSuccess(cn1 -> {
                switchSession(offlineSession);
                this.tracker.logEvent(AnalyticsLogger2.UserActionEvent.OFFLINE_SIGN_IN);
                this.userName = xw.title;
            });
        });
    }

    /**
     * The fetched product flows through SsoSignInFunc into ssoSignInWithProduct, which uses the
     * bundle's description as the product name.
     */
    private Single<SettingsState> ssoSignIn(TextBundle2 zw) {
        return fetchSsoToken(zw).flatMap(new SsoSignInFunc(this, zw));
    }

    /**
     * Asks the current component's access checker for the product stored on the device, then signs
     * in to it offline.
     */
    private Single<SettingsState> signInFromDevice() {
        return this.appComponent.getLanguageComponent().courseAccessChecker().signIn().flatMap(xw -> offlineSignIn(xw));
    }

    private Single<StoreProduct> fetchSsoToken(TextBundle2 zw) {
        return this.appComponent.getLanguageComponent().ssoSignInInteractor().execute(zw);
    }

    /**
     * Detaches the current component's network client from the foreground monitor without stopping
     * it; does nothing when no component is installed.
     */
    private void clearSessionState() {
        AppComponent3 lu = this.appComponent.getLanguageComponent();
        if (lu != null) {
            lu.getForegroundMonitor().removeListener(lu.getNetworkClient());
        }
    }

    private void onSignInResult(SettingsState cn1) {
        handleSignInSuccess(cn1);
    }

    /**
     * Loads the stored sign-in config. Only a config that is both complete and navigable starts an
     * SSO sign-in with its text bundle; anything else fails with AutoSingInDataInvalidError.
     * AUTO_SIGN_IN is logged only when the whole chain succeeds.
     */
    private Single<SettingsState> autoSignIn() {
        return this.appComponent.getLanguageComponent().offlineModeInteractor().loadConfig().flatMap(hwVar -> {
            if (hwVar.isComplete() && hwVar.canNavigate()) {
                this.tracker.logDebug("Attempted auto sign in: " + hwVar.textBundle.subtitle);
                this.userName = hwVar.textBundle.subtitle;
                emitInProgress();
                return ssoSignIn(hwVar.textBundle);
            }
            return Single.error(new AutoSingInDataInvalidError());
        }).doOnSuccess(cn1 -> this.tracker.logEvent(AnalyticsLogger2.UserActionEvent.AUTO_SIGN_IN));
    }

    /**
     * The old component's client is detached and stopped before the new component is installed and
     * its background service, listener and client are started. A current component must exist,
     * because lu2 is dereferenced without a check.
     */
    private AppComponent3 switchSession(AppComponent3 lu) {
        AppComponent3 lu2 = this.appComponent.getLanguageComponent();
        lu2.getForegroundMonitor().removeListener(lu2.getNetworkClient());
        lu2.getNetworkClient().stop();
        this.appComponent.setLanguageComponent(lu);
        lu.getBackgroundService().start();
        lu.getForegroundMonitor().addListener(lu.getNetworkClient());
        lu.getNetworkClient().start();
        return lu;
    }

    private void closeSession(AppComponent3 lu) {
        // DEFAULT is emitted even when there is nothing to tear down.
        emitIdle();
        // A null or placeholder component is left installed and untouched.
        if (lu != null && !lu.isPlaceholder()) {
            lu.getBackgroundService().stop();
            lu.getForegroundMonitor().removeListener(lu.getNetworkClient());
            lu.getNetworkClient().stop();
            this.appComponent.setLanguageComponent(null);
        }
    }

    private boolean isSessionExpired(SQRLException sQRLException, String str) {
        boolean z = false;
        // Case-insensitive prefix match with Locale.US; a null provider, or any error type other
        // than AUTHENTICATION_FAILED, yields false.
        if (sQRLException.getType() == ErrorCode2.AUTHENTICATION_FAILED && str != null && str.toLowerCase(Locale.US).startsWith(RewardsProgram.FLUBER.getValue().toLowerCase(Locale.US))) {
            z = true;
        }
        return z;
    }

    private boolean isAccountCreationBlocked(Throwable th) {
        if (!(th instanceof SQRLException)) {
            return false;
        }
        SQRLException sQRLException = (SQRLException) th;
        // Both sides are lowercased with Locale.US, so the exact-message comparison ignores case
        // without depending on the device locale's case rules.
        if (sQRLException.getType() == ErrorCode2.OPERATION_NOT_ALLOWED && sQRLException.errorMessage.toLowerCase(Locale.US).equals("Account creation not supported for sessions that are already authenticated.".toLowerCase(Locale.US))) {
            return true;
        }
        return false;
    }

    /**
     * Static bridge for AutoSignInAction, which calls it with the connectivity value.
     */
    public static void onAutoSignInChanged(AuthManager authManager, Boolean bool) {
        authManager.startSignInFlow(bool);
    }

    /**
     * The rights check is told whether a non-empty product name was given. A refused product
     * throws NoProductRightsException before any component exists. Otherwise the bookmark is
     * loaded and progress synced; the new component is installed on success, and the language
     * component is cleared on error.
     */
    public Single openProduct(StoreProduct xw, String str) throws Exception {
        if (!this.productRights.isEnabled(xw.details, !TextUtils.isEmpty(str))) {
            throw new NoProductRightsException(str);
        }
        AppComponent3 newSession = this.appComponent.createLanguageComponent(xw.details);
        identifyUser(xw.details);
        clearDownloads(newSession);
        return newSession.settingsInteractor().loadCurrentBookmark().flatMap(cn1 -> newSession.profileSync().syncProgress().toSingleDefault(cn1)).doOnSuccess(cn1 -> switchSession(newSession)).doOnError(th -> this.appComponent.setLanguageComponent(null));
    }

    /**
     * Uses the SSO bundle's description as the product name.
     */
    public Single ssoSignInWithProduct(TextBundle2 zw, StoreProduct xw) {
        return signInWithProduct(xw, zw.description);
    }

    @Override
    public boolean isInProgress() {
        return this.state.getValue().status == AuthenticationStatus.Status.IN_PROGRESS;
    }

    @Override
    public Observable<AuthenticationStatus> observeState() {
        // Each subscriber immediately receives the current status, then every later one.
        return this.state;
    }

    @Override
    public Single<UserProfile> signOut() {
        // Captured before the chain runs, so closeSession tears down the component that was active
        // when sign-out started.
        AppComponent3 laneComponent = this.appComponent.getLanguageComponent();
        return laneComponent.trainingPlanSetupUseCase().execute(Boolean.valueOf(true))
                // The user repository's sign-out: the server session ends and the learner's stored data is wiped.
                .flatMap(ywVar -> laneComponent.userRepository().getCourseList().map(signOutResult -> ywVar))
                .doOnSuccess(ywVar -> closeSession(laneComponent));
    }

    @Override
    public void cancelSignIn() {
        // Only resets the published status; it does not unsubscribe a sign-in chain that is still
        // running.
        emitIdle();
    }

    @Override
    public void resetState() {
        emitIdle();
    }

    @Override
    public Completable refreshUserData() {
        // Without an installed component, refresh completes immediately and does nothing.
        AppComponent3 application = this.appComponent.getLanguageComponent();
        if (application != null) {
            return Completable.fromSingle(application.mainPresenter().loadSettings());
        }
        return Completable.complete();
    }

    @Override
    public void register(RegistrationData registrationData, String str, VoiceType e1, boolean z) {
        emitInProgress();
        // Email and password are kept so that handleAuthError can retry as a sign-in when the
        // server refuses account creation.
        this.userName = registrationData.email;
        this.password = registrationData.password;
        this.tracker.logDebug("Attempted registration: " + this.userName);
        this.registrationSubscription.unsubscribe();
        this.registrationSubscription = this.appComponent.getLanguageComponent()
                .createAccountInteractor().execute(registrationData)
                .flatMap(xw -> registerUser(xw, str, e1, z, registrationData).map(cn1 -> new PendingSignIn(xw, registrationData, cn1)))
                .doOnError(th -> {
                    this.tracker.logError("Error occurred while trying to register a new user.", th);
                    // Runs before the subscriber's error handler, so the component is already
                    // cleared when handleAuthError reports FAILED or retries.
                    this.appComponent.setLanguageComponent(null);
                })
                .subscribeOn(this.scheduler)
                .observeOn(this.scheduler)
                .subscribe(pending -> onRegistered(pending), th -> handleAuthError(th));
    }

    @Override
    public final void signInWithSso(TextBundle2 zw) {
        this.userName = zw.subtitle;
        // Clearing the foreground listener before starting keeps the current component's client
        // from reacting while the new session is set up.
        this.authProvider = zw.description;
        clearSessionState();
        emitInProgress();
        this.tracker.logDebug("Attempted SSO sign in: " + this.userName);
        fetchSsoToken(zw).flatMap(xw -> signInWithProduct(xw, zw.description)).subscribeOn(this.scheduler).observeOn(this.scheduler).subscribe(new SignInSuccessAction(this), th -> handleAuthError(th));
    }

    @Override
    public Single<UserProfile> endSession() {
        AppComponent3 laneComponent = this.appComponent.getLanguageComponent();
        return laneComponent.endSessionInteractor().loadUser().doOnSuccess(ywVar -> closeSession(laneComponent));
    }

    @Override
    public final void signIn(SignInCredentials ww) {
        this.userName = ww.userName;
        this.authProvider = ww.provider;
        if (!TextUtils.isEmpty(this.authProvider)) {
            // A non-empty provider is appended with "//", so user "ann" with provider "x" is
            // logged as "ann//x".
            this.userName += "//" + ww.provider;
        }
        this.tracker.logDebug("Attempted sign in: " + this.userName);
        emitInProgress();
        authenticate(ww).flatMap(xw -> signInWithProduct(xw, ww.provider)).subscribeOn(this.scheduler).observeOn(this.scheduler).subscribe(new ManualSignInAction(this), th -> handleAuthError(th));
    }

    @Override
    public void startAutoSignIn() {
        clearSessionState();
        // startSignInFlow unsubscribes signInSubscription, which is this connectivity
        // subscription, so only the first value delivered here starts a sign-in flow.
        this.signInSubscription = this.sessionGuard.isConnected().subscribeOn(this.scheduler).observeOn(this.scheduler).subscribe(new AutoSignInAction(this), th -> handleAuthError(th));
    }
}
