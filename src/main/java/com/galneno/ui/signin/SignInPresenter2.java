/*
 * Drives the SSO sign-in screen from the SignInStore's subjects and streams. onStart subscribes to
 * the SSO code subject, the authentication status subject and the SSO result stream. Status
 * changes show progress, report failures to the view and analytics, or store the SSO code after
 * success. onAuthenticationSet submits a response unless the store is already loading, and a
 * finished SSO result becomes a SignInState passed to the navigator from presenterProvider. Every
 * navigation action goes through that provider and does nothing when it returns empty.
 */
package com.galneno.ui.signin;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.util.Log;

import com.galneno.analytics.AccountOrigin;
import com.galneno.analytics.AnalyticsTracker;
import com.galneno.analytics.LanguageSelectionSource;
import com.galneno.auth.AuthenticationException;
import com.galneno.auth.AuthenticationResponse;
import com.galneno.core.BasePresenter;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.domain.AuthenticationStatus;
import com.galneno.activity.SQRLException;
import com.galneno.ui.deeplinking.DeepLinkData;

import rosetta.AnalyticsTracker2;
import rosetta.CourseLessonZeroDescriptor;
import rosetta.OnlineStatusProvider;
import rosetta.EnvironmentConfig;
import rosetta.NotificationHub;
import rosetta.ServerEnvironments;
import rosetta.StringActionProvider;
import rosetta.Switchable;

import org.apache.thrift.transport.TTransportException;

import rx.Scheduler;
import rx.functions.Actions;

/**
 * Presenter for SSO sign-in.
 */
public final class SignInPresenter2 extends BasePresenter<SignInTypeView> implements SignInTypePresenter {
    /**
     * Tag for the environment-change warning logged in onEmailEntered.
     */
    private final String logTag = SignInPresenter2.class.getSimpleName();

    private final SignInStore signInDataStore;
    /**
     * Source of the SignInNavigator; each call goes through get() and is skipped when the result
     * is empty.
     */
    private final SignInNavigatorProvider presenterProvider;
    private final NotificationHub environmentSwitcher;
    private final ServerEnvironments environmentResolver;
    private final StringActionProvider deepLinkHandler;
    private final AnalyticsTracker analyticsWrapper;
    /**
     * Holds the Switchable passed in as feature; onSignInStarted branches on its isEnabled.
     */
    private final Switchable connectivityChecker;

    public SignInPresenter2(SignInStore signInDataStore,
                            OnlineStatusProvider connectivityReceiver,
                            Scheduler observeScheduler,
                            Scheduler subscribeScheduler,
                            RetryScheduler rxUtils,
                            ResourceProvider resources,
                            ServerEnvironments environmentResolver,
                            NotificationHub environmentSwitcher,
                            SignInNavigatorProvider presenterProvider,
                            StringActionProvider deepLinkHandler,
                            AnalyticsTracker analyticsWrapper,
                            AnalyticsTracker2 mainErrorHandler,
                            Switchable feature) {
        super(connectivityReceiver, observeScheduler, subscribeScheduler, rxUtils, resources, mainErrorHandler);
        this.signInDataStore = signInDataStore;
        this.environmentSwitcher = environmentSwitcher;
        this.environmentResolver = environmentResolver;
        this.presenterProvider = presenterProvider;
        this.deepLinkHandler = deepLinkHandler;
        this.analyticsWrapper = analyticsWrapper;
        this.connectivityChecker = feature;
    }

    /**
     * Clears old errors and then picks a message. SQRLException types map to the
     * authentication-failed, licence-locked or general error string; TTransportException shows the
     * network error with an empty action; anything else shows the general error. Only
     * SQRLException supplies an error number for analytics, and the other cases send an empty
     * string.
     */
    private void handleSignInError(Throwable error) {
        withView(SignInTypeView::clearErrors);

        String errorNumber;
        if (error instanceof SQRLException) {
            SQRLException sqrlException = (SQRLException) error;
            errorNumber = String.valueOf(sqrlException.getType().getValue());
            int errorResId;
            switch (sqrlException.getType()) {
                case AUTHENTICATION_FAILED:
                    errorResId = R.string.sign_in_authentication_failed_message;
                    break;
                case LICENSE_IS_LOCKED:
                    errorResId = R.string.sing_in_licence_locked_message;
                    break;
                default:
                    errorResId = R.string.sign_in_general_error;
                    break;
            }
            withView(view -> view.showErrorResId(errorResId));
        } else if (error instanceof TTransportException) {
            showNetworkError(Actions.empty());
            errorNumber = "";
        } else {
            withView(view -> view.showErrorResId(R.string.sign_in_general_error));
            errorNumber = "";
        }

        // A null exception message is reported as LanguageSelectionSource.UNKNOWN's value.
        String errorMessage = error.getMessage() != null ? error.getMessage() : LanguageSelectionSource.UNKNOWN.getValue();
        analyticsWrapper.trackHistoryEvent(AccountOrigin.SSO, errorNumber, errorMessage);
    }

    /**
     * Handles errors from the SSO code subject and the SSO result stream; it logs them and shows
     * no message.
     */
    private void handleFatalError(Throwable error) {
        withView(SignInTypeView::clearErrors);
        logException(error);
    }

    /**
     * The loaded value is ignored; a new SSO code only clears the view's errors.
     */
    private void onNamespaceLoaded(String namespace) {
        withView(SignInTypeView::clearErrors);
    }

    /**
     * Runs each time the SSO result stream fires and rereads the current authentication status,
     * whose value must be non-null. If the status has a result and a navigator exists, a
     * SignInState built from the settings goes to showResult.
     */
    private void subscribeToSignInResults() {
        signInDataStore.getAuthStatusSubject().getValue().value.result.ifPresent(
                settings -> presenterProvider.get().ifPresent(navigator -> {
                    // Mapping: enabled becomes isFirstLaunch, visible becomes isLessonDetails only
                    // when there is no deep link, locked becomes isTrainingPlanHome, and title,
                    // count, subtitle and index fill the lesson title, lesson index, subtitle and
                    // unit index. The deep link test uses ==, so only the EMPTY instance itself
                    // counts as no link.
                    PostSignInNavigator.SignInState state = new PostSignInNavigator.SignInState(
                            settings.enabled,
                            signInDataStore.getDeepLink() == DeepLinkData.EMPTY && settings.visible,
                            false,
                            settings.locked,
                            settings.title,
                            settings.count,
                            settings.subtitle,
                            signInDataStore.getDeepLink(),
                            settings.index,
                            CourseLessonZeroDescriptor.EMPTY,
                            false,
                            false);

                    navigator.showResult(state);
                }));

        // Runs even when there was no result or no navigator.
        signInDataStore.refreshSession();
    }

    /**
     * Records the SSO popup event in analytics, clears errors and stores the response's SSO code.
     */
    private void onAuthenticationSuccess(AuthenticationResponse response) {
        analyticsWrapper.trackPopupShown(AccountOrigin.SSO);
        withView(SignInTypeView::clearErrors);
        signInDataStore.updateSsoCode(response.getSsoCode());
    }

    /**
     * IN_PROGRESS shows progress. FAILED reports the error if there is one and then clears the
     * session. SUCCESSFUL stores an SSO code only when a result is present, and that code comes
     * from the stored auth config, not from the status. Other statuses are ignored.
     */
    private void onSignInStatusChanged(AuthenticationStatus result) {
        switch (result.status) {
            case IN_PROGRESS:
                withView(SignInTypeView::showProgress);
                break;
            case FAILED:
                result.error.ifPresent(error -> handleSignInError(error));
                // Runs even when the FAILED status carries no error.
                signInDataStore.clearSession();
                break;
            case SUCCESSFUL:
                result.result.ifPresent(settings -> onAuthenticationSuccess(signInDataStore.getAuthConfig()));
                break;
            default:
                break;
        }
    }

    /**
     * Looks up a callback for the link path and calls it with the path. With no callback, the flow
     * falls back to onSignInCancelled, which shows progress and fetches a new SSO code.
     */
    private void handleDeepLink(DeepLinkData deepLink) {
        deepLinkHandler.createCallback(deepLink.path).ifPresentOrElse(
                callback -> callback.call(deepLink.path),
                () -> {
                    onSignInCancelled();
                });
    }

    /**
     * Errors on the authentication status subject go to handleSignInError, and errors on the other
     * two go to handleFatalError.
     */
    private void subscribeToStreams() {
        subscribeWithValue(signInDataStore.getSsoCodeSubject(), this::onNamespaceLoaded, this::handleFatalError);
        subscribeWithValue(signInDataStore.getAuthStatusSubject(), this::onSignInStatusChanged, this::handleSignInError);
        // The emitted value is not passed on; subscribeToSignInResults rereads the status subject
        // instead.
        addSubscriptionFor(signInDataStore.observeSsoResult(), this::subscribeToSignInResults, this::handleFatalError);
    }

    private void onSignInCancelled() {
        withView(SignInTypeView::showProgress);
        signInDataStore.fetchSsoCode();
    }

    @Override
    public void onSignInStarted() {
        // When the switch is enabled, the current SSO code value, which must be non-null, goes to
        // the navigator's showMessage; otherwise the view shows sign-in progress.
        if (connectivityChecker.isEnabled()) {
            presenterProvider.get().ifPresent(navigator -> navigator.showMessage(
                    signInDataStore.getSsoCodeSubject().getValue().value));
        } else  {
            withView(SignInTypeView::showSignInProgress);
        }
    }

    @Override
    public void onEmailEntered(String email) {
        // An email that resolves to an environment switches the server environment, logs its name
        // and host, and shows the name through the email error field; a null result changes
        // nothing.
        EnvironmentConfig environment = environmentResolver.getEnvironment(email);
        if (environment != null) {
            environmentSwitcher.setEnvironment(environment);
            Log.w(logTag, "Changing environment to " + environment.name + ":" + environment.host);
            withView(view -> view.showEmailError("Changing environment to " + environment.name));
        }
    }

    @Override
    public void onForgotPassword() {
        // Passes the stored deep link to the enterprise sign-in screen; it may still be the EMPTY
        // value.
        presenterProvider.get().ifPresent(navigator -> navigator.showEnterpriseSignIn(signInDataStore.getDeepLink()));
    }

    @Override
    public void onDeepLinkReceived(DeepLinkData deepLink) {
        // The link is stored before it is handled, so later calls that read getDeepLink see it.
        signInDataStore.setDeepLink(deepLink);
        handleDeepLink(deepLink);
    }

    @Override
    public void onSignInAttempt() {
        presenterProvider.get().ifPresent(SignInNavigator::goBack);
    }

    @Override
    public void onStart() {
        super.onStart();
        subscribeToStreams();
    }

    @Override
    public void onPasswordChanged() {
        presenterProvider.get().ifPresent(navigator -> navigator.showConsumerSignIn(signInDataStore.getDeepLink()));
    }

    @Override
    public void onRetry() {
        presenterProvider.get().ifPresent(SignInNavigator::navigateToRoot);
    }

    @Override
    public void onAuthenticationSet(final AuthenticationResponse response) {
        // A response that arrives while the store is loading is dropped, and this method never
        // clears the loading flag.
        if (signInDataStore.isLoading()) {
            return;
        }

        signInDataStore.setAuthConfig(response);
        signInDataStore.fetchAuthenticationStatus();
        signInDataStore.updateAuthConfig(response);
        signInDataStore.trackAuthConfig();

        // Loading is set only after the four store calls above, so if any of them throws, loading
        // stays false and the next response is accepted.
        signInDataStore.setLoading(true);
        signInDataStore.submitSignIn(response);
    }

    @Override
    public void onAuthenticationError(AuthenticationException e) {
        // A missing internet connection gets its own message; every other AuthenticationException
        // shows the general error.
        int messageId = e.isNoInternetConnection()
                ? R.string.sign_in_no_internet_connection
                : R.string.sign_in_general_error;
        withView(view -> view.showErrorResId(messageId));
    }
}
