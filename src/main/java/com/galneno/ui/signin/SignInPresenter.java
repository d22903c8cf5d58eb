/*
 * Drives the sign-in screen from a SignInDataSource. User input and view callbacks update the
 * model, and the model streams subscribed in onStart push authentication, settings, namespace and
 * message results back into the view. The model's InputField state decides what next and
 * onSignInError show, and several handlers set it back to UNFOCUSED when they finish. Errors are
 * also queued on the model as SignInError events, which onStart replays through the actions map.
 * onSignInParamsChanged fills that map and starts the keyboard watcher, so it needs to run before
 * onStart; stop stops the watcher.
 */
package com.galneno.ui.signin;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.text.TextUtils;

import com.galneno.analytics.AccountOrigin;
import com.galneno.analytics.AnalyticsTracker;
import com.galneno.analytics.LanguageSelectionSource;
import com.galneno.core.BasePresenter;
import com.galneno.core.utils.KeyboardWatcher;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.domain.AuthenticationStatus;
import com.galneno.domain.interactor.SettingsState;
import com.galneno.exceptions.NoProductRightsException;
import com.galneno.activity.SQRLException;
import com.galneno.ui.deeplinking.DeepLinkData;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import rosetta.AnalyticsTracker2;
import rosetta.AudioPlayer2;
import rosetta.CourseLessonZeroDescriptor;
import rosetta.OnlineStatusProvider;
import rosetta.Stream;
import rosetta.TrackerHolder;
import rosetta.UserProfile;

import rx.Scheduler;
import rx.functions.Action1;

public final class SignInPresenter extends BasePresenter<SignInScreenView> implements SignInScreenPresenter {
    private final SignInDataSource signInModel;
    private final KeyboardWatcher keyboardWatcher;
    private final AudioPlayer2 audioPlayer;
    /**
     * Maps each queued SignInError to the view call that shows it. Only registerActions fills it,
     * and calling it again replaces entries rather than adding new ones.
     */
    private final Map<SignInViewModel.SignInError, Action1<SignInScreenView>> actions = new HashMap<>();
    private final AnalyticsTracker analytics;
    private final SignInNavigatorProvider navigatorProvider;

    public SignInPresenter(SignInDataSource signInModel,
                    OnlineStatusProvider connectivity,
                    KeyboardWatcher keyboardWatcher,
                    Scheduler foregroundScheduler,
                    Scheduler backgroundScheduler,
                    AnalyticsTracker analytics,
                    AudioPlayer2 audioPlayer,
                    RetryScheduler retryScheduler,
                    ResourceProvider resourceProvider,
                    SignInNavigatorProvider navigatorProvider,
                    AnalyticsTracker2 analyticsTracker2
    ) {
        super(connectivity, foregroundScheduler, backgroundScheduler, retryScheduler, resourceProvider,
                analyticsTracker2);
        this.signInModel = signInModel;
        this.keyboardWatcher = keyboardWatcher;
        this.audioPlayer = audioPlayer;
        this.analytics = analytics;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * Fed by keyboardVisibility. A false value hides loading, redraws the current form and clears
     * the focused field; a true value is ignored.
     */
    private void onFocusChanged(Boolean focused) {
        if (!focused) {
            withView(SignInScreenView::hideLoading);
            showCurrentForm();
            signInModel.setState(SignInViewModel.InputField.UNFOCUSED);
        }
    }

    /**
     * The base presenter checks connectivity and picks between handling this error directly and
     * queueing a network error.
     */
    private void handleSsoError(Throwable throwable) {
        subscribeToConnectivityWith(
                () -> handleError(throwable),
                this::showNetworkError);
    }

    private void showNetworkError() {
        // Queued so that dispatchPendingAction shows the network error again on a later start, on
        // top of the welcome screen shown now.
        signInModel.enqueueEvent(SignInViewModel.SignInError.NETWORK_ERROR);
        withView(SignInScreenView::showWelcome);
    }

    private void handleRetrievalError(Throwable throwable) {
        handleError(throwable);
    }

    /**
     * Values come from observeNamespace. false shows the no-connection message; true shows the
     * general error and then advances the model with showNextStep. Both branches refresh the title
     * from the stored message id.
     */
    private void handleConnectionStatus(boolean shouldRetry) {
        if (!shouldRetry) {
            showErrorMessage(R.string.sign_in_no_internet_connection);
            withView(view -> view.showTitle(signInModel.getRetryCount()));
        } else {
            showErrorMessage(R.string.sign_in_general_error);
            withView(view -> view.showTitle(signInModel.getRetryCount()));
            dismissError();
        }
    }

    private void logError(Throwable throwable) {
        throwable.printStackTrace();
    }

    @Override
    public void onNamespaceEntered(String namespace) {
        // The value is stored through setPassword and checked as the second field of the submit
        // check, together with the server url.
        signInModel.setPassword(namespace);
        toggleSubmitButton(signInModel.getServerUrl(), namespace);
    }

    /**
     * Entering User Email
     */
    @Override
    public void onEmailEntered(String email) {
        // Lower-casing with Locale.US makes the result independent of the device locale; under a
        // Turkish locale, for example, 'I' would become a dotless i.
        signInModel.setNamespace(email.toLowerCase(Locale.US));
        toggleNextButton(email);
    }

    @Override
    public void onPasswordEntered(String password) {
        signInModel.setUsername(password);
        toggleNextButton(password);
    }

    private void showNamespaceSignIn() {
        // The model changes only when a view is attached, and toggleNextButton afterwards also
        // returns early without one.
        getOptionalView()
                .ifPresent(view -> {
                    LoginNamespaceType namespaceType = signInModel.getNamespaceType();
                    view.setTitle(namespaceType.getNamespaceTitle());
                    view.showNamespaceType(namespaceType);
                    signInModel.setOnline(true);
                });
        toggleNextButton(signInModel.getNamespace());
    }

    private void dismissError() {
        signInModel.showNextStep();
    }

    private void clearSignInState() {
        signInModel.clearCredentials();
    }

    private void showSignInForm() {
        SignInScreenView view = getView();
        if (view == null) {
            return;
        }
        // Enterprise sign-in, where a namespace is required, gets its own title and fills the
        // email field with the stored namespace. Both variants then check the submit fields again.
        if (signInModel.isNamespaceRequired()) {
            view.setTitle(R.string.enterprise_sign_in_title);
            view.showEmail(signInModel.getNamespace());
        } else {
            view.setTitle(R.string.sign_in_title);
        }
        view.showForgotPassword();
        signInModel.setOnline(false);
        toggleSubmitButton(signInModel.getServerUrl(), signInModel.getPassword());
    }

    private void toggleNextButton(String serverUrl) {
        SignInScreenView view = getView();
        if (view == null) {
            return;
        }
        // TextUtils.isEmpty is true for null and "", so a missing value shows the error and any
        // other value hides the keyboard.
        if (TextUtils.isEmpty(serverUrl)) {
            view.showEmailError();
        } else {
            view.hideKeyboard();
        }
    }

    private void toggleSubmitButton(String serverUrl, String password) {
        SignInScreenView view = getView();
        if (view == null) {
            return;
        }
        // Same rule as toggleNextButton, but both values must be present; for example, a url with
        // an empty password still shows the error.
        if (TextUtils.isEmpty(serverUrl) || TextUtils.isEmpty(password)) {
            view.showEmailError();
        } else {
            view.hideKeyboard();
        }
    }

    private void dispatchPendingAction() {
        // Replays every queued event, in queue order, through the action registered for it.
        Stream.of(signInModel.getEventQueue())
                .forEach(action -> withView(actions.get(action)));
    }

    private void subscribeFocus() {
        // Added with addSubscription next to the store subscriptions; errors from the watcher are
        // only printed.
        addSubscription(keyboardWatcher.keyboardVisibility().subscribe(this::onFocusChanged, this::logError));
    }

    private void clearSession() {
        signInModel.clearSession();
    }

    private void loadSettings() {
        signInModel.refresh();
    }

    private void subscribeToStore() {
        // Four model streams, each with its own success and error handler: authentication status,
        // settings, namespace retry status, and messages that reach the navigator as toasts.
        subscribeWithValue(signInModel.observeUser(), this::onAuthenticationStatus, this::onSignInError);
        subscribeWithValue(signInModel.observeSettings(), this::onSessionReady, this::onSessionError);
        subscribeWithValue(signInModel.observeNamespace(), this::handleConnectionStatus, this::handleRetrievalError);
        subscribeWithValue(signInModel.observePassword(), this::logEvent, this::handleSsoError);
    }

    private void onSessionError(Throwable throwable) {
        handleError(throwable);
        resetForm();
    }

    private void onSessionReady(UserProfile userSession) {
        // A ready session shows progress and then resets the form, as a session error does.
        withView(SignInScreenView::showProgress);
        resetForm();
    }

    private void logEvent(String message) {
        navigatorProvider.get().ifPresent(navigator -> navigator.showToast(message));
    }

    private void resetForm() {
        // Returns the view to its loading state, then clears focus before showSignInForm runs, so
        // later handlers see UNFOCUSED.
        withView(view -> {
            view.finish();
            view.hideKeyboard();
            view.showLoading();
        });
        signInModel.setState(SignInViewModel.InputField.UNFOCUSED);
        showSignInForm();
    }

    private void resetUi() {
        // Resets several parts of the view, stops the shared tracker and saves the sign-in request
        // on the model. The tracker restarts through startIfNeeded once authentication fails or
        // succeeds.
        withView(view -> {
            view.showError();
            view.showEmailError();
            view.navigateBack();
            view.showSignUp();
            view.showPasswordError();
        });
        TrackerHolder.INSTANCE.stop();
        signInModel.saveSignInRequest();
    }

    private void showNextStep() {
        // When a namespace is required the namespace form comes next; otherwise the UI is reset
        // and the request saved.
        if (signInModel.isNamespaceRequired()) {
            showNamespaceSignIn();
        } else {
            resetUi();
        }
    }

    private void showHintIfNeeded() {
        if (!signInModel.isSsoEnabled()) {
            withView(SignInScreenView::showKeyboard);
        }
    }

    private void showCurrentForm() {
        if (signInModel.isLoading()) {
            showNamespaceSignIn();
        } else {
            showSignInForm();
        }
    }

    private void onAuthenticationStatus(AuthenticationStatus status) {
        // IDLE falls through to default and only finishes the view. FAILED and SUCCESSFUL handle
        // the optional error or result, then call onDestroy or pause on the model respectively and
        // restart the tracker if needed.
        switch (status.status) {
            case IN_PROGRESS:
                withView(SignInScreenView::navigateBack);
                break;
            case FAILED:
                status.error.ifPresent(this::onSignInError);
                signInModel.onDestroy();
                TrackerHolder.INSTANCE.startIfNeeded();
                break;
            case SUCCESSFUL:
                status.result.ifPresent(this::onSignInSuccess);
                signInModel.pause();
                TrackerHolder.INSTANCE.startIfNeeded();
                break;
            case IDLE:
                withView(SignInScreenView::finish);
            default:
                break;
        }
    }

    private void onSignInSuccess(SettingsState settings) {
        final AccountOrigin accountOrigin;
        // isNamespaceRequired decides between EE and CONSUMER. Only EE accounts store the
        // namespace in audioPlayer, and onSignInParamsChanged reads it back as the username when a
        // session is resumed.
        if (signInModel.isNamespaceRequired()) {
            accountOrigin = AccountOrigin.EE;
        } else {
            accountOrigin = AccountOrigin.CONSUMER;
        }
        analytics.trackPopupShown(accountOrigin);

        if (accountOrigin == AccountOrigin.EE) {
            audioPlayer.setLastUsedNamespace(signInModel.getNamespace());
        }
        withView(SignInScreenView::showHelp);
        navigatorProvider.get()
                .ifPresent(navigator -> {
                    // The two settings become one flag: pinned true with selected false gives
                    // false, and only both true gives true.
                    boolean useSelectedAndPinnedSetting = settings.pinned && settings.selected;
                    navigator.showResult(new PostSignInNavigator.SignInState(
                            settings.enabled,
                            settings.visible,
                            useSelectedAndPinnedSetting,
                            settings.locked,
                            settings.title,
                            settings.count,
                            settings.subtitle,
                            signInModel.getEnvironment(),
                            settings.index,
                            CourseLessonZeroDescriptor.EMPTY,
                            false,
                            false));
                });
    }

    private void onSignInError(Throwable throwable) {
        String type;
        // type is the analytics code: the exception type's value as text for SQRLException, the
        // licence string for missing product rights, and otherwise NETWORK or UNKNOWN, depending
        // on isAuthenticationError.
        if (throwable instanceof SQRLException) {
            SQRLException exception = (SQRLException) throwable;
            type = String.valueOf(exception.getType().getValue());
            dismissError();
            int message;
            switch (exception.getType()) {
                case AUTHENTICATION_FAILED:
                    message = R.string.sign_in_authentication_failed_message;
                    break;
                case LICENSE_IS_LOCKED:
                    message = R.string.sing_in_licence_locked_message;
                    break;
                default:
                    message = R.string.sign_in_general_error;
                    break;
            }
            showErrorMessage(message);
            withView(view -> view.showTitle(signInModel.getRetryCount()));
        } else if (throwable instanceof NoProductRightsException) {
            type = stringResources.getStringById(R.string.license_expired_error);
            showErrorMessage(R.string.license_expired_error);
            withView(view -> view.showTitle(signInModel.getRetryCount()));
        } else {
            if (signInModel.isAuthenticationError(throwable)) {
                type = LanguageSelectionSource.NETWORK.getValue();
            } else {
                type = LanguageSelectionSource.UNKNOWN.getValue();
            }
            // Only this branch reports the error and cancels the session; the two known exception
            // types queue a message instead.
            logAndReport("On Sign in error", throwable);
            clearSession();
        }
        // A null message falls back to the UNKNOWN value, so the analytics event always gets text.
        String message = throwable.getMessage() != null ? throwable.getMessage() : LanguageSelectionSource.UNKNOWN.getValue();
        analytics.trackHistoryEvent(signInModel.isNamespaceRequired() ? AccountOrigin.EE : AccountOrigin.CONSUMER,
                type, message);
        withView(view -> {
            view.finish();
            view.hideKeyboard();
            view.showLoading();
        });
        // The state is read before it is cleared below. EMAIL or PASSWORD rebuilds the sign-in
        // form, NAMESPACE rebuilds the namespace form, and UNFOCUSED leaves the view as it is.
        switch (signInModel.getState()) {
            case EMAIL:
            case PASSWORD:
                showSignInForm();
                break;
            case NAMESPACE:
                showNamespaceSignIn();
                break;
            case UNFOCUSED:
            default:
                break;
        }
        signInModel.setState(SignInViewModel.InputField.UNFOCUSED);
    }

    private void showErrorMessage(int title) {
        // The string resource id is stored through setRetryCount, which getRetryCount later
        // returns to showTitle. SIGN_IN_FAILED is queued so the message can be replayed on the
        // next start.
        signInModel.setRetryCount(title);
        signInModel.enqueueEvent(SignInViewModel.SignInError.SIGN_IN_FAILED);
    }

    /**
     * Listens over events from the view
     */

    @Override
    public void next() {
        SignInScreenView view = getView();
        if (view == null) {
            return;
        }
        // Acts on the current field. EMAIL tracks the sign-in type, PASSWORD moves on, and
        // NAMESPACE resets the UI; UNFOCUSED resets while loading and moves on otherwise.
        switch (signInModel.getState()) {
            case EMAIL:
                view.hideProgress();
                trackSignInType();
                break;
            case PASSWORD:
                showNextStep();
                break;
            case NAMESPACE:
                resetUi();
                break;
            case UNFOCUSED:
                if (signInModel.isLoading()) {
                    resetUi();
                } else {
                    showNextStep();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onInitialize() {
        // onInitialize, onResume and onBackPressed each set a different field (EMAIL, NAMESPACE,
        // PASSWORD), check the matching value and then offer the keyboard.
        signInModel.setState(SignInViewModel.InputField.EMAIL);
        toggleNextButton(signInModel.getServerUrl());
        showHintIfNeeded();
        withView(SignInScreenView::showDialog);
    }

    @Override
    public void onResume() {
        signInModel.setState(SignInViewModel.InputField.NAMESPACE);
        toggleNextButton(signInModel.getNamespace());
        showHintIfNeeded();
    }

    @Override
    public void onForgotPasswordRequested() {
        clearSignInState();
        analytics.trackMenuOpened();
    }

    @Override
    public void onShowHelp() {
        signInModel.requestFocus();
    }

    @Override
    public void onBackPressed() {
        signInModel.setState(SignInViewModel.InputField.PASSWORD);
        toggleSubmitButton(signInModel.getServerUrl(), signInModel.getPassword());
        showHintIfNeeded();
    }

    @Override
    public void onSignUpRequested() {
        dismissError();
    }

    @Override
    public void onViewCreated() {
        // A valid model leaves the view as it is. Otherwise, while loading, the sign-in form is
        // shown with a password error. A PASSWORD state restarts through onInitialize, which sets
        // EMAIL, and any other state asks the navigator to go back.
        if (signInModel.isValid()) {
            return;
        }
        if (signInModel.isLoading()) {
            signInModel.setState(SignInViewModel.InputField.UNFOCUSED);
            showSignInForm();
            withView(SignInScreenView::showPasswordError);
        } else if (signInModel.getState() == SignInViewModel.InputField.PASSWORD) {
            onInitialize();
        } else {
            navigatorProvider.get().ifPresent(SignInNavigator::goBack);
            withView(SignInScreenView::showPasswordError);
        }
    }

    @Override
    public void onStart() {
        // The base start runs first. Subscriptions are made before refresh is requested, and the
        // form is drawn before queued events are replayed over it.
        super.onStart();
        subscribeToStore();
        subscribeFocus();
        loadSettings();
        showCurrentForm();
        dispatchPendingAction();
    }

    @Override
    public void stop() {
        // Only the keyboard watcher is stopped here; onSignInParamsChanged started it.
        keyboardWatcher.stop();
    }

    @Override
    public void onLoginRequested() {
        navigatorProvider.get().ifPresent(navigator -> navigator.showToast(signInModel.getUsername()));
        analytics.trackNetworkChanged();
    }

    private void trackSignInType() {
        AccountOrigin signInType = signInModel.isNamespaceRequired() ? AccountOrigin.EE : AccountOrigin.CONSUMER;
        analytics.trackQuizAnswered(signInType.getValue());
    }

    @Override
    public void onSignInParamsChanged(boolean resumeSession,
                                      DeepLinkData deepLinkData,
                                      String enteredUser,
                                      AnalyticsTracker.SignInUserType userType,
                                      AnalyticsTracker.SignUpSource layoutSource) {
        if (resumeSession) {
            // resume runs before the setters. With resumeSession the username comes from the
            // namespace last saved on an EE success; otherwise it is set to "".
            signInModel.resume();
        }
        keyboardWatcher.start();
        signInModel.setRememberMe(resumeSession);
        signInModel.setDeepLink(deepLinkData);
        signInModel.setUsername(resumeSession ? audioPlayer.getLastUsedNamespace() : "");
        signInModel.setNamespace(enteredUser);
        registerActions();
        restoreEmail();
        analytics.trackLayoutChange(userType, layoutSource);
    }

    private void restoreEmail() {
        String serverUrl = signInModel.getServerUrl();
        // Null and empty urls are skipped, so the field keeps its current content.
        if (serverUrl != null && !serverUrl.isEmpty()) {
            withView(view -> view.showNamespace(serverUrl));
        }
    }

    private void registerActions() {
        actions.put(SignInViewModel.SignInError.NETWORK_ERROR, SignInScreenView::showWelcome);
        actions.put(SignInViewModel.SignInError.SIGN_IN_FAILED,
                view -> view.showTitle(signInModel.getRetryCount()));
    }
}
