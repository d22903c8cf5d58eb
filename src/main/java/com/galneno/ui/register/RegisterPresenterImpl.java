/*
 * Runs a sign-up form that goes through name, email and password steps, plus a web step that shows
 * a URL, by turning view events into calls on a shared registration model and redrawing the view
 * for each step. next() first checks connectivity. validateFocusedField then either checks the
 * field that has focus or, when no field has focus, lets advanceFromStep check the current step; a
 * valid entry moves the form one step on. The password step ends in hideFormAndProceed, which
 * calls onStart on the model. Every step change saves a RegisterStep in the model, and onStart
 * reads it back through restoreStep. onStart also binds the model's authentication-status,
 * newsletter and URL streams, which lead to post-sign-in navigation, error dialogs or browser
 * opens.
 */
package com.galneno.ui.register;

import air.com.rosettastone.mobile.CoursePlaye.R;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.analytics.ErrorMessageResolver;
import com.galneno.analytics.LanguageSelectionSource;
import com.galneno.analytics.SignupFieldEvent;
import com.galneno.core.BasePresenter;
import com.galneno.core.utils.DeviceFeatures;
import com.galneno.core.utils.KeyboardWatcher;
import com.galneno.core.utils.PhoneStateProvider;
import com.galneno.core.utils.Pair2;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.domain.AuthenticationStatus;
import com.galneno.domain.interactor.EmailValidator;
import com.galneno.activity.SQRLException;
import com.galneno.ui.deeplinking.DeepLinkData;
import com.galneno.ui.onboarding.OnboardingRouterData;
import com.galneno.ui.signin.PostSignInNavigator;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import rosetta.ActivityRouter;
import rosetta.AnalyticsLogger2;
import rosetta.AnalyticsTracker2;
import rosetta.EmailSignInExperiment;
import rosetta.EmailValidationResult;
import rosetta.FirebaseConfigProvider;
import rosetta.OnlineStatusProvider;
import rosetta.RegistrationDataStore;
import rosetta.SessionRepository;
import rosetta.SessionView;
import rosetta.TrainingPlanView;
import rosetta.UserProfile;
import rosetta.Stream;

import rx.Scheduler;
import rx.Single;
import rx.Subscription;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

/**
 * Presenter for the registration screens. Handles the progression of login screens and submitting
 * a proper registration to the server.
 */
public final class RegisterPresenterImpl extends BasePresenter<RegisterView> implements RegisterPresenter {
    private final EmailValidator emailCheckInteractor;
    private final ErrorMessageResolver errorMessageMapper;
    private final SessionView registrationModel;
    private final ActivityRouter navigatorProvider;
    private final KeyboardWatcher sessionState;
    private final TextSpanFormatter validator;
    private final SessionRepository formatter;
    /**
     * Holds deviceFeatures.isTablet(), not a session flag; when it is false, focusing a field
     * hides the loading view through hideInitialLoading.
     */
    private final boolean hasSession;
    private final AnalyticsTracker analytics;
    private final FirebaseConfigProvider experimentInteractor;
    private final AnalyticsLogger2 logger;
    /**
     * Maps each queued registration error to the action that shows it; showMessages looks queued
     * errors up here, and the constructor registers NETWORK_ERROR as the only entry.
     */
    private final Map<RegistrationDataStore.RegistrationError, Action0> errorActions = new HashMap<>();
    /**
     * Starts at NAME; setStep and goToWebStep change it and also save it to the model, so a
     * restored screen reopens on the same step.
     */
    private Step currentStep = Step.NAME;
    /**
     * Reset to UNFOCUSED on every step change, so a later next() checks by step until the user
     * focuses a field again.
     */
    private Focus focus = Focus.UNFOCUSED;
    /**
     * The email check runs on across a pause, so its result still sets the step; stop() ends it.
     */
    private Subscription emailCheckSubscription = Subscriptions.empty();

    public RegisterPresenterImpl(final SessionView registrationModel,
                              final OnlineStatusProvider onlineStatusProvider,
                              final KeyboardWatcher sessionState,
                              final ActivityRouter navigatorProvider,
                              final Scheduler observeScheduler,
                              final Scheduler subscribeScheduler,
                              final TextSpanFormatter validator,
                              final DeviceFeatures deviceFeatures,
                              final SessionRepository formatter,
                              final RetryScheduler retryScheduler,
                              final ResourceProvider resourceProvider,
                              final AnalyticsTracker analytics,
                              final PhoneStateProvider phoneStateProvider,
                              final AnalyticsLogger2 logger,
                              final AnalyticsTracker2 enhancedTracker,
                              final EmailValidator emailCheckInteractor,
                              final ErrorMessageResolver errorMessageMapper,
                              final FirebaseConfigProvider experimentInteractor) {
        // The schedulers, retry scheduler, resource provider and enhanced tracker go to
        // BasePresenter; observeScheduler and subscribeScheduler are used again in validateEmail.
        super(onlineStatusProvider, observeScheduler, subscribeScheduler, retryScheduler, resourceProvider, enhancedTracker);

        this.registrationModel = registrationModel;
        this.navigatorProvider = navigatorProvider;
        this.sessionState = sessionState;
        this.validator = validator;
        this.formatter = formatter;
        hasSession = deviceFeatures.isTablet();
        this.analytics = analytics;
        this.logger = logger;
        this.emailCheckInteractor = emailCheckInteractor;
        this.errorMessageMapper = errorMessageMapper;
        this.experimentInteractor = experimentInteractor;

        // Runs once per presenter, so showMessages in onStart can find the NETWORK_ERROR action.
        registerErrorActions();
    }

    /**
     * Offline branch of next(): the error is queued in the model so onStart shows it again until
     * the user dismisses it, and it is also shown right away.
     */
    private void retryAfterNetworkError() {
        registrationModel.registerMessage(RegistrationDataStore.RegistrationError.NETWORK_ERROR);

        showNetworkError(this::dismissNetworkError);
    }

    /**
     * Handles a failed registration: it logs the error, reports an analytics category, resets the
     * model through onSubmit and then puts the form back to its starting state with an error
     * dialog.
     */
    private void showRegistrationError(Throwable ex) {
        logger.logException(ex);
        showErrorMessage(ex);

        resetRegistration();
        withView(view -> {
            view.hideLoadingView();
            view.showGdprState();
            view.showLoadingOverlay();
            view.enableNextButton();

            // Called inside withView, so the step goes back to NAME only while a view is attached.
            goToNameStep();

            // The title is 0 for every error except a taken user identifier or a network error;
            // see getErrorStrings.
            Pair2<Integer, Integer> errorStrings = getErrorStrings(ex);

            view.showErrorDialog(errorStrings.first, errorStrings.second);
        });
    }

    /**
     * Only phones act here; on tablets the loading view stays as it is when a field gains focus.
     */
    private void hideInitialLoading() {
        if (!hasSession) {
            withView(RegisterView::hideLoadingView);
        }
    }

    /**
     * Takes the values from observeSignOut and does nothing with them; that subscription only
     * matters for its error callback, logLoadError.
     */
    private void onProfileLoaded(UserProfile profile) {
        // No action.
    }

    private void registerErrorActions() {
        errorActions.put(RegistrationDataStore.RegistrationError.NETWORK_ERROR, () -> showNetworkError(this::dismissNetworkError));
    }

    private void logLoadError(Throwable ex) {
        logger.logException(ex);
        ex.printStackTrace();
    }

    /**
     * Maps each authentication status from the model to a view change. IN_PROGRESS shows the
     * loader, SUCCESSFUL navigates on, and FAILED shows the error if one is present.
     */
    private void handleAccountStatus(AuthenticationStatus loadState) {
        switch (loadState.status) {
            case IN_PROGRESS:
                withView(RegisterView::showLoadingView);
                break;
            case SUCCESSFUL:
                onRegistrationSuccessful();
                break;
            case FAILED:
                loadState.error.ifPresent(this::showRegistrationError);

                // Called after any failure, whether or not an error value was attached.
                registrationModel.onResume();
                break;
            case IDLE:
                // After showing the overlay, control falls into the empty default case.
                withView(RegisterView::showLoadingOverlay);
            default:
                // No action
        }
    }

    private void onRegistrationSuccessful() {
        finishRegistration();
    }

    private void openUrl(String url) {
        // The router supplies a view only when one is available; if none is, the URL is dropped.
        navigatorProvider.get().ifPresent(trainingPlanView -> trainingPlanView.openUrlInChrome(url));
    }

    private void submitIfConnected() {
        // When online, the form is hidden and submission starts; when offline, only a message is
        // shown and, unlike retryAfterNetworkError, nothing is queued.
        subscribeToConnectivityWith(this::hideFormAndProceed, this::showNoInternetMessage);
    }

    private void dismissNetworkError() {
        // Passed to showNetworkError as its dismiss callback; removing the queued error stops
        // onStart from showing it again.
        registrationModel.removeMessage(RegistrationDataStore.RegistrationError.NETWORK_ERROR);
    }

    private void showEmailValidation() {
        // Null until an email check has finished, and then nothing is shown.
        EmailCheckResult result = registrationModel.getEmailCheckResult();
        if (result != null) {
            withView(view -> view.showEmailError(result));
        }
    }

    private void recordEmailSource(RegisterStep registrationStep,
                                   OnboardingRouterData onboardingState) {
        // Compared by reference, so only the shared DEFAULT instance counts; an equal RegisterStep
        // rebuilt from a parcel does not.
        if (registrationStep == RegisterStep.DEFAULT) {
            analytics.trackQuickStart(onboardingState.getLabel());

        }
    }

    private void setEmailLoading(boolean isLoading) {
        withView(view -> view.setSpinnerVisible(isLoading));
    }

    /**
     * Called from onOnboardingRouterData. The subscription is added to the base presenter, and
     * each value goes to onEmailAvailabilityChecked.
     */
    private void observeSessionState() {
        addSubscription(
                sessionState.keyboardVisibility()
                        .subscribe(
                                this::onEmailAvailabilityChecked,
                                this::logEmailCheckError));

        // The watcher is started after the subscription exists; stop() stops it.
        sessionState.start();
    }

    private Single<Boolean> checkExperiment() {
        // Yields true only when the remote variation is VARIATION_1; buildEmailResult uses this to
        // decide emailTaken.
        return experimentInteractor.execute().map(variation -> EmailSignInExperiment.EmailSignInVariation.VARIATION_1 == variation);
    }

    private boolean isPasswordStep() {
        return currentStep == Step.PASSWORD;
    }

    private void showMessages() {
        // Runs the stored action for each queued error, for example showing the network error with
        // its dismiss callback.
        Stream.of(registrationModel.getMessages()).forEach(message -> errorActions.get(message).call());
    }

    private void restoreStep(RegisterStep registrationStep) {
        // A null step, from a model with no saved step, falls back to the name step just as
        // DEFAULT does.
        if (registrationStep == RegisterStep.DEFAULT || registrationStep == null) {
            goToNameStep();
        } else {
            // The text is used only for WEB, where it holds the URL to load again.
            goToStep(registrationStep.step, registrationStep.text);
        }
    }

    /**
     * hasEditedName is true when moving forward from the name step or back from the password step,
     * and false when restoring or redrawing.
     */
    private void goToEmailStep(boolean hasEditedName) {
        if (hasEditedName) {
            analytics.trackMicrophoneUsed();
        }

        withView(registerView -> {
            registerView.showEmailDefault();
            registerView.showEmailInput();
            registerView.setNextButtonText(R.string.register_next);
            registerView.setTitle(R.string.register_email_title);
        });
        setStep(Step.EMAIL);
        // Shows the last stored check result again, so returning to this step keeps the earlier
        // verdict visible.
        showEmailValidation();
    }

    private void showNoInternetMessage() {
        withView(view -> view.showErrorMessage(R.string.onboarding_no_internet_message));
    }

    private void showPasswordError() {
        withView(view -> view.showPasswordError(R.string.register_password_error));
    }

    private void goToNameStep() {
        withView(view -> {
            view.showInitialState();
            view.setNextButtonText(R.string.register_next);
            view.setTitle(R.string.register_name_title);
        });

        setStep(Step.NAME);
    }

    private void goToPasswordStep() {
        withView(view -> {
            view.hidePassword();
            view.showPasswordState();
            view.setNextButtonText(R.string.register_create_account);
            view.setTitle(R.string.register_password_title);
            // Newsletter visibility depends on the model's isReady and isInUs flags.
            view.showNewsletter(registrationModel.isReady(), registrationModel.isInUs());
        });

        setStep(Step.PASSWORD);
        // Calls onReady on the model each time the password step is entered, whether by moving
        // forward, going back or redrawing.
        clearPasswordField();
    }

    /**
     * Unknown steps fall back to the name step, and url is passed on only for WEB.
     */
    private void goToStep(Step step, String url) {
        switch (step) {
            case NAME:
                goToNameStep();
                break;
            case EMAIL:
                goToEmailStep(false);
                break;
            case PASSWORD:
                goToPasswordStep();
                break;
            case WEB:
                goToWebStep(url);
                break;
            default:
                goToNameStep();
        }
    }

    private void goToWebStep(String url) {
        withView(registerView ->
                registerView.loadWebUrl(url));

        // Set directly rather than through setStep, because setStep saves an empty URL; saving the
        // real URL lets restoreStep load the page again.
        currentStep = Step.WEB;
        saveStep(currentStep, url);
        focus = Focus.UNFOCUSED;
    }

    private void finishRegistration() {
        // Reads only the status's current value; if nothing has been emitted yet, it skips
        // navigation but still calls onResume.
        if (registrationModel.getAuthenticationStatus().hasValue()) {
            AuthenticationStatus loadState = registrationModel.getAuthenticationStatus().getValue().value;

            loadState.result.ifPresent(settings -> {
                boolean connected = settings.connected;
                boolean locked = settings.locked;

                // Copies the result settings into a SignInState with DeepLinkData.EMPTY and a
                // final false flag, and opens post sign-in only if a view is available.
                navigatorProvider.get().ifPresent(
                        trainingPlanView -> trainingPlanView.openPostSignIn(new PostSignInNavigator.SignInState(settings.enabled, settings.visible, connected, locked, settings.title, settings.count, settings.subtitle, DeepLinkData.EMPTY, settings.index, settings.mode, settings.expanded, false)));
            });
        }

        registrationModel.onResume();
    }

    /**
     * Called from onStart, each time the presenter starts. The terms, privacy and email streams
     * all end in openUrl, so each value they emit is opened in the browser.
     */
    private void bindObservables() {
        subscribeWithValue(registrationModel.getAuthenticationStatus(), this::handleAccountStatus, this::showRegistrationError);
        subscribeWithValue(registrationModel.observeNewsletterSupport(), this::updateAccountState, this::logException);
        subscribeWithValue(registrationModel.observeSignOut(), this::onProfileLoaded, this::logLoadError);
        subscribeWithValue(registrationModel.observeTermsOfUse(), this::openUrl, this::handleError);
        subscribeWithValue(registrationModel.observePrivacyPolicy(), this::openUrl, this::handleError);
        subscribeWithValue(registrationModel.observeEmail(), this::openUrl, this::handleError);
    }

    private void setStep(Step currentStep) {
        this.currentStep = currentStep;
        // An empty URL is saved for every step except WEB; goToWebStep saves its own URL.
        saveStep(currentStep, "");
        this.focus = Focus.UNFOCUSED;
    }

    private void validateEmail() {
        // The email is read from the model's getLocale(), which onEmailChanged fills with the
        // lower-cased address.
        String email = registrationModel.getLocale();
        if (!validator.isValidEmail(email)) {
            // A bad format is rejected locally, without a server call, by building an INVALID
            // result.
            withView(view -> view.showEmailError(new EmailCheckResult(AvailabilityState.INVALID, false, email)));
            analytics.trackModalShown(SignupFieldEvent.EMAIL_ENTERED);
        } else {
            setEmailLoading(true);

            // The server check and the experiment flag are fetched together, and zip combines them
            // only after both succeed. The result comes back on observeScheduler, and the
            // subscription is kept so that stop() can cancel it.
            emailCheckSubscription = Single
                    .zip(
                            emailCheckInteractor.execute(email),
                            checkExperiment(), (emailValidationResult, experimentResult) -> buildEmailResult(emailValidationResult, experimentResult, email)
                    )
                    .observeOn(observeScheduler)
                    .subscribeOn(subscribeScheduler)
                    .subscribe(this::onEmailValidated, this::onEmailCheckFailed);
        }
    }

    private void resetRegistration() {
        // Calls onSubmit on the model; this is the reset that follows a failed registration.
        registrationModel.onSubmit();
    }

    private void saveStep(Step currentStep, String url) {
        registrationModel.setRegistrationStep(new RegisterStep(currentStep, url));
    }

    private void showErrorMessage(Throwable ex) {
        // Only picks an analytics label; the text the user sees comes from getErrorStrings.
        String error;

        if (ex instanceof SQRLException) {
            // The numeric value of the exception type is turned into a name by errorMessageMapper.
            int type = ((SQRLException) ex).getType().getValue();
            error = errorMessageMapper.getErrorName(type);
        } else {
            // Other failures are labelled NETWORK or UNKNOWN, depending on the repository's
            // isNetworkError check.
            error = formatter.isNetworkError(ex)
                    ? LanguageSelectionSource.NETWORK.getValue()
                    : LanguageSelectionSource.UNKNOWN.getValue();
        }

        analytics.trackReviewOpened(error);
    }

    private void clearPasswordField() {
        registrationModel.onReady();
    }

    private EmailCheckResult buildEmailResult(EmailValidationResult emailValidation, boolean experimentResult, String email) {
        try {
            // The server text is lower-cased with Locale.US before being looked up as an
            // AvailabilityState id, so locale-specific case rules do not change the match.
            AvailabilityState availability = AvailabilityState.Companion.fromId(emailValidation.getText().toLowerCase(Locale.US));
            // Needs both conditions: TAKEN with the experiment off gives emailTaken false, and
            // TAKEN with VARIATION_1 gives true.
            boolean emailTaken = AvailabilityState.TAKEN == availability && experimentResult;

            return new EmailCheckResult(availability, emailTaken, email);
        } catch (Exception e) {
            // If the mapping throws, the email is treated as VALID, so the user can still go on to
            // the password step.
            logException(e);

            return new EmailCheckResult(AvailabilityState.VALID, false, email);
        }
    }

    private void hideFormAndProceed() {
        withView(registerView -> {
            registerView.hideLoadingOverlay();
            // Next stays disabled until showRegistrationError turns it back on after a failure.
            registerView.disableNextButton();

            registerView.showLoadingView();
        });
        // Calls onStart on the model to begin submission; the outcome arrives through
        // getAuthenticationStatus and is handled in handleAccountStatus.
        registrationModel.onStart();
    }

    private void advanceFromStep() {
        // Used only when no field has focus. The WEB step submits directly, with no field check.
        switch (currentStep) {
            case NAME:
                validateName();
                break;
            case EMAIL:
                validateEmailStep();
                break;
            case PASSWORD:
                validatePassword();
                break;
            case WEB:
                submitIfConnected();
                break;
            default:
                // No action
        }
    }

    private Pair2<Integer, Integer> getErrorStrings(Throwable ex) {
        // A title of 0 means the dialog has no title; the message defaults to the general error.
        int titleString = 0;
        int message = R.string.onboarding_registration_general_error;

        if (ex instanceof SQRLException) {
            // Only USER_IDENTIFIER_TAKEN has its own strings; any other SQRLException type keeps
            // the general message and no title.
            switch (((SQRLException) ex).getType()) {
                case USER_IDENTIFIER_TAKEN:
                    titleString = R.string.onboarding_registration_user_identifier_taken_error_title;
                    message = R.string.onboarding_registration_user_identifier_taken_error;
                    break;
                default:
                    // No behavior
            }
        } else if (formatter.isNetworkError(ex)) {
            titleString = R.string._error_network;
            message = R.string.Please_make_sure_that_you_are_connected_to_the_internet_and_try_again_if_you_are_connected_to_the_in;
        }

        return new Pair2<>(titleString, message);
    }

    private void onEmailValidated(EmailCheckResult result) {
        // The result is stored so that showEmailValidation and onSignInClicked can read it later.
        registrationModel.setRegistrationMode(result);
        setEmailLoading(false);
        withView(view -> view.showEmailError(result));

        // Only VALID moves on to the password step; any other status stays on the email step with
        // the result shown.
        if (result.status == AvailabilityState.VALID) {
            analytics.trackInteraction(SignupFieldEvent.EMAIL_ENTERED);

            goToPasswordStep();
        } else {
            analytics.trackModalShown(SignupFieldEvent.EMAIL_ENTERED);
        }
    }

    /**
     * Chooses by the focused field rather than by step. The FIRST_NAME and PASSWORD branches do
     * the same as validateName and validatePassword.
     */
    private void validateFocusedField() {
        switch (focus) {
            case UNFOCUSED:
                advanceFromStep();
                break;
            case FIRST_NAME:
                if (validator.isNotBlankNonNumeric(registrationModel.getName())) {
                    analytics.trackInteraction(SignupFieldEvent.NAME_ENTERED);

                    goToEmailStep(true);
                } else {
                    withView(RegisterView::showFirstNameError);
                    analytics.trackModalShown(SignupFieldEvent.NAME_ENTERED);
                }

                break;
            case EMAIL:
                validateEmail();
                break;
            case PASSWORD:
                if (validator.isValidPassword(registrationModel.getPassword())) {
                    analytics.trackInteraction(SignupFieldEvent.PASSWORD_ENTERED);

                    submitIfConnected();
                } else {
                    showPasswordError();
                    analytics.trackModalShown(SignupFieldEvent.PASSWORD_ENTERED);
                }
                break;
            default:
                // No action
        }
    }

    private void onEmailCheckFailed(Throwable exception) {
        // Counted like a rejected email entry, and the spinner is turned off before the base error
        // handling runs.
        analytics.trackModalShown(SignupFieldEvent.EMAIL_ENTERED);
        setEmailLoading(false);
        handleError(exception);
    }

    private void validateEmailStep() {
        validateEmail();
    }

    private void logEmailCheckError(Throwable ex) {
        logger.logException(ex);
        ex.printStackTrace();
    }

    private void validateName() {
        if (validator.isNotBlankNonNumeric(registrationModel.getName())) {
            analytics.trackInteraction(SignupFieldEvent.NAME_ENTERED);

            goToEmailStep(true);
        } else {
            withView(RegisterView::showFirstNameError);
            analytics.trackModalShown(SignupFieldEvent.NAME_ENTERED);
        }
    }

    /**
     * Takes the values from sessionState.keyboardVisibility(). On false it hides the toolbar and
     * enters the current step again to redraw it, which also resets focus.
     */
    private void onEmailAvailabilityChecked(Boolean available) {
        if (!available) {
            withView(RegisterView::hideToolbar);

            switch (currentStep) {
                case NAME:
                    goToNameStep();
                    break;
                case EMAIL:
                    goToEmailStep(false);
                    break;
                case PASSWORD:
                    // Entering the password step again also calls onReady on the model through
                    // clearPasswordField.
                    goToPasswordStep();
                    break;
                // WEB is not redrawn.
                default:
                    // No action
            }
        }
    }

    /**
     * Also called from onNewsletterToggled. A valid password submits only if the device is online,
     * through submitIfConnected.
     */
    private void validatePassword() {
        if (validator.isValidPassword(registrationModel.getPassword())) {
            analytics.trackInteraction(SignupFieldEvent.PASSWORD_ENTERED);

            submitIfConnected();
        } else {
            showPasswordError();
            analytics.trackModalShown(SignupFieldEvent.PASSWORD_ENTERED);
        }
    }

    /**
     * The parameter is the value from observeNewsletterSupport, not the tablet field of the same
     * name.
     */
    private void updateAccountState(boolean hasSession) {
        if (!hasSession) {
            // When that value is false, newsletter opt-in is turned on in the model before the
            // view is updated.
            registrationModel.setNewsletterOptedIn(true);

            withView(registerView -> {
                registerView.updateNewsletterState(registrationModel.isReady(), registrationModel.isInUs());
            });
        } else if (isPasswordStep()) {
            withView(registerView -> {
                registerView.setNewsletterChecked(registrationModel.isNewsletterOptedIn());
                registerView.updateNewsletterVisibility(registrationModel.isReady(), registrationModel.isInUs());
            });
        } else {
            withView(registerView -> {
                registerView.updateNewsletterState(registrationModel.isReady(), registrationModel.isInUs());
            });
        }
    }

    @Override
    public void onPrivacyClicked() {
        registrationModel.onClear();
    }

    @Override
    public void onTermsClicked() {
        registrationModel.onGoBack();
    }

    @Override
    public void onPasswordFocused() {
        hideInitialLoading();
        // Records focus so that the next next() checks only the password.
        focus = Focus.PASSWORD;
    }

    @Override
    public void onFirstNameFocused() {
        hideInitialLoading();
        focus = Focus.FIRST_NAME;
    }

    @Override
    public void onNameChanged(String name) {
        registrationModel.setName(name);
    }

    @Override
    public void onEmailFocused() {
        hideInitialLoading();
        focus = Focus.EMAIL;
    }

    @Override
    public void onNewsletterLearnMoreClicked() {
        navigatorProvider.get().ifPresent(TrainingPlanView::showNewsletterLearnMore);
    }

    @Override
    public void onEmailChanged(String email) {
        // Lower-cased with Locale.US, so casing does not depend on the device language and matches
        // the server lookup in buildEmailResult.
        registrationModel.setEmail(email.toLowerCase(Locale.US));
    }

    @Override
    public void onBackPressed() {
        // While the model reports an active session, back presses are ignored.
        if (registrationModel.isSessionActive()) {
            // Ignore
            return;
        }

        // Goes back one step; from NAME the screen is dismissed, and from WEB the form returns to
        // the password step.
        switch (currentStep) {
            case NAME:
                navigatorProvider.get().ifPresent(TrainingPlanView::dismiss);
                break;
            case EMAIL:
                goToNameStep();
                break;
            case PASSWORD:
                goToEmailStep(true);
                break;
            case WEB:
                goToPasswordStep();
                break;
            default:
                // No action
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // The streams are bound before the step is restored, so any status changes that arrive
        // next are already handled.
        bindObservables();
        registrationModel.onError();
        // Queued errors, such as a network error that was never dismissed, are shown again each
        // time the presenter starts.
        showMessages();
        // Router data may be missing, and then null is passed to recordEmailSource.
        recordEmailSource(registrationModel.getRegistrationStep(), registrationModel.getOnboardingRouterData().orElse(null));
        // Runs last, so the view ends on the saved step.
        restoreStep(registrationModel.getRegistrationStep());
    }

    @Override
    protected void onNetworkState(boolean isOnline) {
        // Only going offline queues and shows the error; coming back online leaves it queued until
        // the user dismisses it.
        if (!isOnline) {
            registrationModel.registerMessage(RegistrationDataStore.RegistrationError.NETWORK_ERROR);

            showNetworkError(this::dismissNetworkError);
        }
    }

    @Override
    public void onPasswordChanged(String password) {
        registrationModel.setPassword(password);
    }

    @Override
    public void onSignInClicked() {
        EmailCheckResult result = registrationModel.getEmailCheckResult();
        // Uses the last checked email, or an empty string if no check has finished.
        String emailAddress = result != null ? result.email : "";
        navigatorProvider.get().ifPresent(trainingPlanView -> trainingPlanView.openAccountCreation(emailAddress));
    }

    @Override
    public void next() {
        // validateFocusedField runs only when connected; otherwise the network error is queued and
        // shown.
        subscribeToConnectivityWith(this::validateFocusedField, this::retryAfterNetworkError);
    }

    @Override
    public void onOnboardingRouterData(OnboardingRouterData routerData) {
        // Stored first, so onStart's recordEmailSource can read it later.
        registrationModel.setOnboardingRouterData(routerData);

        observeSessionState();

        // Calls onStop on the model after the watcher has started.
        registrationModel.onStop();
    }

    @Override
    public void setNewsletterOptIn(boolean isOptedIn) {
        registrationModel.setNewsletterOptedIn(isOptedIn);
    }

    @Override
    public void stop() {
        // Stops the watcher and cancels the pending email check, if any, so its result can no
        // longer change the step.
        sessionState.stop();
        emailCheckSubscription.unsubscribe();
    }

    /**
     * Toggling the newsletter submits when the password is valid and the device is online.
     */
    @Override
    public void onNewsletterToggled(boolean isToggled) {
        setNewsletterOptIn(isToggled);

        // Runs whatever the current step is, so an invalid password shows the password error even
        // when only the checkbox changed.
        validatePassword();
    }

    /**
     * Possible values for focus.
     */
    public enum Focus {
        UNFOCUSED,
        FIRST_NAME,
        EMAIL,
        PASSWORD
    }

    /**
     * Possible steps for registration.
     */
    public enum Step {
        /**
         * RegisterStep saves these constants by ordinal, so reordering them changes which step a
         * saved parcel restores.
         */
        NAME,
        PASSWORD,
        EMAIL,
        WEB
    }

    /**
     * Data class for containing the result of an email check with the server.
     */
    public static class EmailCheckResult {
        public final AvailabilityState status;
        public final boolean emailTaken;
        public final String email;

        /**
         * Multi-argument constructor for populating all final fields at once.
         *
         * @param status     the resulting status of the check
         * @param emailTaken whether the email is already taken and the sign-in variation is active
         * @param email      the email used for the check
         */
        public EmailCheckResult(AvailabilityState status, boolean emailTaken, String email) {
            this.status = status;
            this.emailTaken = emailTaken;
            // Lower-cased with Locale.US; email must not be null, or this line throws a
            // NullPointerException.
            this.email = email.toLowerCase(Locale.US);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            // Requires the exact same class, so a subclass instance never equals an
            // EmailCheckResult.
            if (other == null || EmailCheckResult.class != other.getClass()) {
                return false;
            }

            EmailCheckResult result = (EmailCheckResult) other;
            return emailTaken == result.emailTaken
                    && status == result.status
                    && Objects.equals(email, result.email);
        }

        @Override
        public int hashCode() {
            // Hashes the same three fields that equals compares, so equal results give equal
            // hashes.
            return Objects.hash(status, emailTaken, email);
        }
    }
}
