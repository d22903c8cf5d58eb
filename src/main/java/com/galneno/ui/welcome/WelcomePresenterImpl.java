/*
 * Drives the welcome screen. On start it restores the last screen state, subscribes to the data
 * store's initial data, authentication status and sign-out streams, and listens to two deeplink
 * sources. Each source feeds credentials into processAuthData, which starts a license-server login
 * only when a token is present and no login is running or finished; otherwise it opens the
 * deeplink. Each authentication status first updates the store's flags, then selects what to show:
 * progress, post-sign-in navigation, an error or the welcome screen. handleDeeplink stores the
 * pending deeplink before fetchInitialData so the resulting WelcomeState carries its credentials.
 */
package com.galneno.ui.welcome;

import android.graphics.Point;
import android.text.TextUtils;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.BasePresenter;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.domain.AuthenticationStatus;
import com.galneno.domain.interactor.SettingsState;
import com.galneno.exceptions.NoProductRightsException;
import com.galneno.fluber.exceptions.FluberSessionTokenExpired;
import com.galneno.ui.ScreenState;
import com.galneno.ui.audioonly.audiopathplayer.AudioPlayerControls;
import com.galneno.ui.deeplinking.DeepLinkProvider;
import com.galneno.ui.deeplinking.DeepLinkData;
import com.galneno.ui.signin.PostSignInNavigator;

import java.util.Collections;

import rosetta.AnalyticsTracker2;
import rosetta.CourseLessonZeroDescriptor;
import rosetta.DeeplinkCredentials;
import rosetta.FeatureFlags;
import rosetta.LanguageListLoader;
import rosetta.MessageViewModel;
import rosetta.OnlineStatusProvider;
import rosetta.RequestFactory;
import rosetta.RewardsProgram;
import rosetta.TrainingPlanView;

import rx.Scheduler;

public final class WelcomePresenterImpl extends BasePresenter<WelcomeView> implements WelcomePresenter {

    private final WelcomeDataStore welcomeDataStore;
    private final TrainingPlanView navigator;
    private final AnalyticsTracker analyticsTracker;
    private final TextSpanFormatter stringValidator;
    private final AudioPlayerControls audioPlayer;
    private final LanguageListLoader sessionManager;
    private final RequestFactory deeplinkMapper;
    private final DeepLinkProvider deeplinkRouter;
    private final SignInErrorMessages errorMessages;

    /**
     * Copied from WelcomeState.forceWelcome and passed into every welcome ScreenState.
     */
    private boolean showSignInOnly;
    /**
     * Set when requestSignIn starts the authenticator's sign-in. It stops a later IDLE status from
     * switching to the welcome screen, and nothing in this class resets it.
     */
    private boolean signInRequested = false;

    private boolean autoSignInEnabled = true;

    public WelcomePresenterImpl(final WelcomeDataStore welcomeDataStore,
                                final OnlineStatusProvider dependencies,
                                final Scheduler subscribeScheduler,
                                final Scheduler observeScheduler,
                                final TrainingPlanView navigator,
                                final AnalyticsTracker analyticsTracker,
                                final RetryScheduler retryScheduler,
                                final ResourceProvider resourceProvider,
                                final TextSpanFormatter stringValidator,
                                final AudioPlayerControls audioPlayer,
                                final AnalyticsTracker2 appsFlyerEvents,
                                final LanguageListLoader sessionManager,
                                final RequestFactory deeplinkMapper,
                                final DeepLinkProvider deeplinkRouter,
                                final SignInErrorMessages errorMessages) {
        super(
            dependencies,
            observeScheduler,
            subscribeScheduler,
            retryScheduler,
            resourceProvider,
            appsFlyerEvents);

        this.welcomeDataStore = welcomeDataStore;
        this.navigator = navigator;
        this.analyticsTracker = analyticsTracker;
        this.stringValidator = stringValidator;
        this.audioPlayer = audioPlayer;
        this.sessionManager = sessionManager;
        this.deeplinkMapper = deeplinkMapper;
        this.deeplinkRouter = deeplinkRouter;
        this.errorMessages = errorMessages;
    }

    private void onAppsFlyerDataReceived(DeeplinkCredentials deeplinkData) {
        // Skips the EMPTY record and anything that arrives while a login is running.
        if (deeplinkData == DeeplinkCredentials.EMPTY || welcomeDataStore.isLoggingIn()) return;
        // The deeplink built here has no parameters, so navigation gets only the path.
        processAuthData(new WelcomeDataStoreImpl.LoginCredentials(
                deeplinkData.getUsername(),
                deeplinkData.getAuthToken(),
                deeplinkData.getNamespace(),
                new DeepLinkData(deeplinkData.getDeeplinkPath(), Collections.emptyMap())));
    }

    private void onDeeplinkError(Throwable error) {
        logException(error);
    }

    private void showSignInError(final Throwable error) {
        // error is null when a FAILED status carries none, and it then falls through to the
        // generic sign-in-failed message.
        if (error != null) error.printStackTrace();
        // Each branch returns to the welcome screen first and only then shows its message.
        showWelcomeScreen();
        if (error instanceof NoProductRightsException) {
            final NoProductRightsException productError = (NoProductRightsException) error;
            final String message = productError.getMessage();
            // A message that starts with the FLUBER program value selects the not-eligible text
            // and ends the analytics session; a null message counts as not fluber.
            final boolean fluber = message != null && message.startsWith(RewardsProgram.FLUBER.getValue());
            final MessageViewModel errorModel = errorMessages.getProductRightsError(fluber);
            withView(v -> v.showText(errorModel.getTitle(), errorModel.getBody()));
            if (fluber) {
                analyticsTracker.trackEndSession();
            }
        } else if (error instanceof FluberSessionTokenExpired) {
            final MessageViewModel errorModel = errorMessages.getUnableSignInError();
            // The dialog's negative action runs showNoClientError, which shows another message
            // only when the navigator has no session.
            withView(v -> v.showRetryErrorDialog(
                    errorModel.getTitle(),
                    errorModel.getBody(),
                    errorModel.getPositiveAction(),
                    errorModel.getNegativeAction(),
                    this::showNoClientError));
        } else {
            final MessageViewModel errorModel = errorMessages.getSignInFailedError();
            withView(v -> v.showText(errorModel.getTitle(), errorModel.getBody()));
        }
    }

    private void onDeeplinkStreamError(Throwable error) {
        logException(error);
    }

    private void onDeeplinkStreamReceived(DeepLinkData deeplinkData) {
        if (deeplinkData == DeepLinkData.EMPTY || welcomeDataStore.isLoggingIn()) return;
        processAuthData(welcomeDataStore.toLoginData(deeplinkData));
    }

    private void onWelcomeStateReceived(WelcomeDataStoreImpl.WelcomeState domainResult) {
        showSignInOnly = domainResult.forceWelcome;
        final WelcomeDataStoreImpl.LoginCredentials loginData = domainResult.loginData;
        // Auto sign-in applies when the deeplink has a path and the activation flag allows it, or
        // when both token and username are present.
        final boolean canAutoSignIn = shouldAutoSignIn(loginData, domainResult.autoSignInAllowed);
        // While a login is already running nothing happens here, because the auth status stream
        // drives the screen.
        if (!welcomeDataStore.isLoggingIn()) {
            if (canAutoSignIn) {
                processAuthData(loginData);
            } else if (domainResult.showSignInPrompt && FeatureFlags.instance.isEnabled()) {
                requestSignIn();
            } else {
                // Otherwise the session is cleared and signed out in the background while the
                // welcome screen is shown.
                welcomeDataStore.signOut();
                showWelcomeScreen();
            }
        }
    }

    private void onStateError(Throwable error) {
        handleErrorWith(error, this::showWelcomeScreen);
    }

    private void showNoClientError() {
        if (!navigator.hasSession()) {
            final MessageViewModel errorModel = errorMessages.getNoClientError();
            withView(v -> v.showText(errorModel.getTitle(), errorModel.getBody()));
        }
    }

    private void onSignInSuccess(SettingsState settingsState) {
        // Deferred opening needs both pinned and selected to be true.
        boolean allowDeferredOpening = settingsState.pinned && settingsState.selected;
        navigator.openPostSignIn(new PostSignInNavigator.SignInState(
            settingsState.enabled,
            settingsState.visible,
            allowDeferredOpening,
            settingsState.locked,
            settingsState.title,
            settingsState.count,
            settingsState.subtitle,
            welcomeDataStore.getPendingDeeplink().orElse(DeepLinkData.EMPTY),
            settingsState.index,
            CourseLessonZeroDescriptor.EMPTY,
            false,
            true));
    }

    private void onSignOutError(Throwable error) {
        logAndReport("On Sign out error when there is no auto sign in data available", error);
    }

    private void onAuthStatusChanged(AuthenticationStatus authStatus) {
        // The store's flags are updated before the switch, so the IDLE check below and any later
        // processAuthData call see this status.
        welcomeDataStore.onLoginStatusChanged(authStatus);
        switch (authStatus.status) {
            case SUCCESSFUL:
                // A successful status that carries no result does nothing here.
                authStatus.result.ifPresent(this::onSignInSuccess);
                break;
            case FAILED:
                showSignInError(authStatus.error.orElse(null));
                break;
            case IN_PROGRESS:
                showScreenState(new ScreenState(ScreenState.Screen.PROGRESS));
                break;
            case IDLE:
                // On IDLE the welcome screen is shown only after a finished login that
                // requestSignIn did not start, and never while a login runs.
                if (welcomeDataStore.isLoginFinished()
                    && !welcomeDataStore.isLoggingIn()
                    && !signInRequested) {
                    showWelcomeScreen();
                }
                break;
            default:
                break;
        }
    }

    private void resetSession() {
        sessionManager.loadLanguages();
    }

    private void observeScreenState() {
        // Restores the last stored screen after a restart, or shows the initial state if none was
        // stored.
        welcomeDataStore.getScreenState().ifPresentOrElse(
            this::showScreenState,
            () -> showScreenState(ScreenState.INITIAL)
        );
    }

    private void showScreenState(ScreenState screenState) {
        // The comparison runs before the stored state is overwritten. Animation is on only when a
        // previous screen exists with a different type: PROGRESS to WELCOME animates, while
        // WELCOME to WELCOME and the first state do not.
        final boolean animate = isScreenStateChanged(screenState);
        welcomeDataStore.setScreenState(screenState);
        withView(v -> v.showWelcomeState(screenState, animate));
    }

    private void showWelcomeScreen() {
        trackWelcomeView();
        showScreenState(new ScreenState(ScreenState.Screen.WELCOME, showSignInOnly));
    }

    private void trackLoginName(final String namespace) {
        if (namespace != null && !namespace.isEmpty()) {
            analyticsTracker.trackViewScreen(namespace);
        }
    }

    private void trackWelcomeView() {
        analyticsTracker.trackVisibleScreen();

    }

    private boolean isScreenStateChanged(ScreenState screenState) {
        return welcomeDataStore.getScreenState().isPresent()
            && welcomeDataStore.getScreenState().get().screen != screenState.screen;
    }

    private void processAuthData(WelcomeDataStoreImpl.LoginCredentials loginData) {
        // Only the token decides validity here; the username may be empty.
        final boolean validData = !TextUtils.isEmpty(loginData.authToken);
        // A login starts only when none is running or finished. Otherwise, including an empty
        // token, the deeplink opens directly, and for LoginCredentials.EMPTY that deeplink is
        // DeepLinkData.EMPTY.
        if (!welcomeDataStore.isLoggingIn() && validData && !welcomeDataStore.isLoginFinished()) {
            trackLoginName(loginData.namespace);
            welcomeDataStore.loginWithLicenseServer(loginData);
        } else {
            navigateToDeeplink(loginData.deeplink);
        }
    }

    private void observeDeeplinks() {
        // Each property payload from the analytics tracker is mapped to deeplink credentials by
        // the request factory and handled on the observe scheduler.
        addSubscription(analyticsTracker.observeProperties()
                .map(deeplinkMapper::create)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(this::onAppsFlyerDataReceived, this::onDeeplinkError));
    }

    private void subscribeToDataStore() {
        subscribeWithValue(welcomeDataStore.observeInitialData(),
                           this::onWelcomeStateReceived,
                           this::onStateError);

        subscribeWithValue(welcomeDataStore.observeAuthStatus(),
                           this::onAuthStatusChanged,
                           this::showSignInError);

        subscribeWithValue(welcomeDataStore.observeSignOutData(),
                           signOutData -> { },
                           this::onSignOutError);

        // Starts forwarding the authenticator's states into the status subject that was subscribed
        // to just above.
        welcomeDataStore.fetchAuthenticationStatus();
    }

    private void requestSignIn() {
        // The same guard as processAuthData but without the token check, so the authenticator's
        // sign-in starts at most once until the flags change.
        if (!welcomeDataStore.isLoggingIn() && !welcomeDataStore.isLoginFinished()) {
            signInRequested = true;
            welcomeDataStore.startSignIn();
        }
    }

    private boolean shouldAutoSignIn(WelcomeDataStoreImpl.LoginCredentials loginData, final boolean deeplinkingEnabled) {
        // For example, a deeplink path with the flag off and no username fails, while a token and
        // username succeed whatever the flag says.
        return ((!stringValidator.isNullOrEmpty(loginData.deeplink.path) && deeplinkingEnabled) || hasValidCredentials(loginData));
    }

    private void observeDeeplinkStream() {
        addSubscription(deeplinkRouter.getDeepLinkData()
                                .subscribeOn(subscribeScheduler)
                                .observeOn(observeScheduler)
                                .subscribe(this::onDeeplinkStreamReceived, this::onDeeplinkStreamError));
    }

    private boolean hasValidCredentials(WelcomeDataStoreImpl.LoginCredentials loginData) {
        return !stringValidator.isNullOrEmpty(loginData.authToken) && !stringValidator.isNullOrEmpty(loginData.username);
    }

    private void navigateToDeeplink(DeepLinkData data) {
        navigator.openDeepLink(data);
    }

    @Override
    public void onGetStarted() {
        analyticsTracker.trackPlayerPaused();
        // Makes the store listen for SSO bundles; each call adds another subscription in the
        // store.
        welcomeDataStore.observeDeeplinks();
    }

    @Override
    public void handleDeeplink(DeepLinkData deepLinkData, boolean autoSignInEnabled) {
        // The deeplink is stored first because fetchInitialData reads it to derive credentials.
        welcomeDataStore.setPendingDeeplink(deepLinkData);
        welcomeDataStore.preloadUnitImages();
        if (autoSignInEnabled) {
            welcomeDataStore.fetchInitialData();
        } else {
            // Without auto sign-in, no initial data is loaded and the view goes straight to its
            // login screen.
            withView(WelcomeView::showLoginScreen);
        }
    }

    @Override
    public void onScreenPointSelected(Point selectedPoint) {

        analyticsTracker.trackHeadphonesConnected();
        navigator.openOnboarding(selectedPoint);
    }

    @Override
    public void onDismissed() { }

    @Override
    public void onStart() {
        super.onStart();

        resetSession();
        // The stored screen is shown before the data subscriptions, so that the first status
        // compares against it when deciding on animation.
        observeScreenState();
        subscribeToDataStore();
        audioPlayer.onPrevious();
        audioPlayer.onNext();
        observeDeeplinks();
        observeDeeplinkStream();
    }

    @Override
    public void onDeeplinkOpened(DeepLinkData data) {
        if (autoSignInEnabled) {
            navigator.openSignIn(data);
        } else {
            navigator.startAuthSignIn(data);
        }
    }

    @Override
    public void onRetryClicked() {
        // Retry reruns the whole initial load and reuses whatever pending deeplink is stored.
        welcomeDataStore.fetchInitialData();
    }
}
