/*
 * Holds the in-memory state of a registration flow (email, password, name, newsletter choice,
 * step, onboarding data, error messages) and hands the results of asynchronous service calls to
 * the UI through Rx subjects. Lifecycle-style callbacks start the work: most pass a Single or
 * Observable from an injected service to a BaseDataStore helper together with the target subject
 * and a string label. Behavior subjects replay their latest DataState to late subscribers, while
 * publish subjects deliver only values emitted after subscription. onStart builds the registration
 * request from the stored fields, and onResume reacts to the last authentication status received.
 */
package rosetta;

import com.galneno.core.RegistrationData;
import com.galneno.core.datastore.BaseDataStore;

import java.util.LinkedHashSet;
import java.util.Set;

import com.galneno.core.utils.PhoneStateProvider;
import com.galneno.domain.AuthenticationStatus;
import com.galneno.domain.Authenticator;
import com.galneno.domain.interactor.CurrentUserNameInteractor;
import com.galneno.domain.interactor.GdprEligibilityChecker;
import com.galneno.domain.interactor.GdprEligibilityInteractor;
import com.galneno.domain.interactor.ProfileNameLoader;
import com.galneno.domain.interactor.ProfileNameUseCase;
import com.galneno.ui.onboarding.OnboardingRouterData;
import com.galneno.ui.register.RegisterStep;
import com.galneno.ui.register.RegisterPresenterImpl.EmailCheckResult;

import rx.Observable;
import rx.Scheduler;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * Data store that handles the data needed for registering a new user and signing out.
 */
public final class RegistrationDataStore extends BaseDataStore implements SessionView {

    private final Authenticator registrationService;
    private final PhoneStateProvider phoneStateProvider;
    private EmailCheckResult emailCheckResult;
    /**
     * A behavior subject, so onResume can read the latest status synchronously through hasValue
     * and getValue.
     */
    private final BehaviorSubject<DataState<AuthenticationStatus>> authenticationStatusSubject = BehaviorSubject.create();
    private final GdprEligibilityInteractor gdprEligibilityInteractor;
    private final BehaviorSubject<DataState<Boolean>> newsletterSupportSubject = BehaviorSubject.create();
    private final BehaviorSubject<DataState<UserProfile>> signOutSubject = BehaviorSubject.create();
    private final PublishSubject<DataState<String>> emailSubject = PublishSubject.create();
    private final PublishSubject<DataState<String>> termsOfUseSubject = PublishSubject.create();
    private final PublishSubject<DataState<String>> privacyPolicySubject = PublishSubject.create();

    private final DeviceInfoProvider deviceInfoProvider;

    private final CurrentUserNameInteractor currentUserNameInteractor;
    private final ProfileNameLoader profileNameLoader;
    private final GdprEligibilityChecker gdprEligibilityChecker;

    // whether the user is eligible for GDPR
    private volatile boolean eligibleForGdpr = false;

    /**
     * Starts empty and is filled only through setOnboardingRouterData; onStart registers nothing
     * until then.
     */
    private Optional3<OnboardingRouterData> onboardingData = Optional3.empty();

    /**
     * Registration error messages.
     */
    public enum RegistrationError {
        NETWORK_ERROR
    }

    /**
     * A set of messages added by this store.
     */
    public Set<RegistrationError> messages = new LinkedHashSet<>(1);

    private String email;
    private String password;

    private String name;
    private boolean newsletterOptedIn;

    private RegisterStep registerStep;

    public RegistrationDataStore(final Scheduler ioScheduler,
                                 final Scheduler uiScheduler,
                                 final OnlineStatusProvider onlineStatusProvider,
                                 final DeviceInfoProvider deviceInfoProvider,
                                 final Authenticator registrationService,
                                 final GdprEligibilityInteractor gdprEligibilityInteractor,
                                 final ProfileNameUseCase profileNameUseCase,
                                 final CurrentUserNameInteractor currentUserNameInteractor,
                                 final ProfileNameLoader profileNameLoader,
                                 final GdprEligibilityChecker gdprEligibilityChecker,
                                 final PhoneStateProvider phoneStateProvider) {
        super(ioScheduler, uiScheduler, onlineStatusProvider);
        this.deviceInfoProvider = deviceInfoProvider;
        this.registrationService = registrationService;
        this.gdprEligibilityInteractor = gdprEligibilityInteractor;
        this.currentUserNameInteractor = currentUserNameInteractor;
        this.profileNameLoader = profileNameLoader;
        this.gdprEligibilityChecker = gdprEligibilityChecker;
        this.phoneStateProvider = phoneStateProvider;

        // Starting from empty strings rather than null means onStart sends empty values, not
        // nulls, for any field whose setter was never called.
        email = "";
        password = "";
        name = "";
        // The step starts at DEFAULT until setRegistrationStep changes it.
        registerStep = RegisterStep.DEFAULT;
    }

    /**
     * Set registration step.
     *
     * @param registerStep the current registration step
     */
    @Override
    public void setRegistrationStep(final RegisterStep registerStep) {
        this.registerStep = registerStep;
    }

    /**
     * Get the current registration step.
     *
     * @return the current stored registration step
     */
    @Override
    public RegisterStep getRegistrationStep() {
        return this.registerStep;
    }

    @Override
    public void setPassword(final String password) {
        this.password = password;
    }

    @Override
    public String getPassword() {
        return password;
    }

    @Override
    public String getLocale() {
        return email;
    }

    @Override
    public void setEmail(final String email) {
        this.email = email;
    }

    @Override
    public void setNewsletterOptedIn(final boolean newsletterOptedIn) {
        this.newsletterOptedIn = newsletterOptedIn;
    }

    @Override
    public boolean isNewsletterOptedIn() {
        return newsletterOptedIn;
    }

    @Override
    public void setName(final String fullName) {
        name = fullName;
    }

    @Override
    public String getName() {
        return this.name;
    }


    /**
     * @return the list of active messages
     */
    @Override
    public Set<RegistrationError> getMessages() {
        // Returns the live set rather than a copy, so callers' changes affect this store; it keeps
        // insertion order and ignores duplicates, so registering NETWORK_ERROR twice leaves one
        // entry.
        return messages;
    }

    /**
     * @param message the message to add to the messages list
     */
    @Override
    public void registerMessage(final RegistrationError message) {
        // Adding a message that is already present leaves the set unchanged.
        messages.add(message);
    }

    /**
     * @param message the message to be removed
     */
    @Override
    public void removeMessage(final RegistrationError message) {
        // Removing a message that is not present is a no-op.
        messages.remove(message);
    }

    /**
     * @param emailCheckResult the result of the email check
     */
    @Override
    public void setRegistrationMode(final EmailCheckResult emailCheckResult) {
        this.emailCheckResult = emailCheckResult;
    }

    /**
     * @return the result of the email check
     */
    @Override
    public EmailCheckResult getEmailCheckResult() {
        return emailCheckResult;
    }

    @Override
    public BehaviorSubject<DataState<AuthenticationStatus>> getAuthenticationStatus() {
        return authenticationStatusSubject;
    }

    @Override
    public boolean isSessionActive() {
        // Keeps no local state for this; the answer comes from the service on each call.
        return registrationService.isInProgress();
    }

    @Override
    public void setOnboardingRouterData(final OnboardingRouterData onboardingRouterData) {
        runIfPresent(onboardingRouterData, () ->
                this.onboardingData = Optional3.of(onboardingRouterData));
    }

    @Override
    public Optional3<OnboardingRouterData> getOnboardingRouterData() {
        return onboardingData;
    }

    @Override
    public boolean isInUs() {
        // Compares the SIM country case-insensitively, so "us" and "US" both count as the United
        // States.
        return phoneStateProvider.getSimCountry().equalsIgnoreCase("US");
    }

    // Checks whether newsletter sign-up is supported.
    @Override
    public void onReady() {
        // The result goes to newsletterSupportSubject, a behavior subject, so
        // observeNewsletterSupport subscribers get the latest value even if they subscribe after
        // it arrives.
        resubscribeSingle(gdprEligibilityInteractor.checkGdprEligibilityForCurrentLanguage(),
                newsletterSupportSubject, "checkNewsletterSupport");
    }

    // Fetches the authentication status.
    @Override
    public void onError() {
        // Uses the Observable helper, so each state the service emits reaches
        // authenticationStatusSubject, which onResume later reads.
        subscribeObservable(registrationService.observeState(),
                authenticationStatusSubject, "fetchAuthenticationStatus");
    }

    // Fetches the privacy policy URL.
    @Override
    public void onClear() {
        resubscribeSinglePublish(profileNameLoader.loadDisplayName(),
                privacyPolicySubject, "fetchPrivacyPolicyUrl");
    }

    // Fetches the terms of use.
    @Override
    public void onGoBack() {
        resubscribeSinglePublish(currentUserNameInteractor.getName(),
                termsOfUseSubject, "fetchTermsOfUse");
    }

    // Signs the user out.
    @Override
    public void onSubmit() {
        // The result goes to signOutSubject, a behavior subject, which replays the last sign-out
        // outcome to new observers of observeSignOut.
        resubscribeSingle(registrationService.signOut(),
                signOutSubject, "signOutUser");
    }

    // Whether the user is eligible for GDPR.
    @Override
    public boolean isReady() {
        // Stays false until the subscription started by onStop delivers a value; the field is
        // volatile, so a value written from the subscription's thread is seen by the calling
        // thread.
        return eligibleForGdpr;
    }

    // Reports the outcome of the last fetched authentication status.
    @Override
    public void onResume() {
        // Does nothing before any status has arrived, because getValue on a behavior subject with
        // no value returns null and the field access below would then fail.
        if (authenticationStatusSubject.hasValue()) {
            // SUCCESSFUL resets the service state, FAILED cancels the sign-in, and any other
            // status leaves the service untouched.
            switch (authenticationStatusSubject.getValue().value.status) {
                case SUCCESSFUL:
                    registrationService.resetState();
                    break;
                case FAILED:
                    registrationService.cancelSignIn();
                    break;
                default:
                    break;
            }
        }
    }

    // Registers the user with the stored data.
    @Override
    public void onStart() {
        // Registration runs only once onboarding data has been set; while onboardingData is still
        // the empty value it started as, the call does nothing.
        onboardingData.ifPresent(onboardingRouterData -> {
            // The SIM country is read at submit time rather than stored with the other fields.
            final String country = phoneStateProvider.getSimCountry();

            // Uses whatever values the setters last stored, so they must be called before onStart;
            // the onboarding label goes both into the request data and to register as a separate
            // argument.
            RegistrationData registrationData = new RegistrationData(email, password, name, country, deviceInfoProvider.getUserAgent(), newsletterOptedIn, onboardingRouterData.getLabel());
            registrationService.register(registrationData, onboardingRouterData.getLabel(), onboardingRouterData.getMode(), onboardingRouterData.isEnabled());
        });

    }

    // Checks and stores whether the user is eligible for GDPR.
    @Override
    public void onStop() {
        // Stored under the label isEligibleForGdpr; a delivered value overwrites eligibleForGdpr,
        // while an error is only logged and leaves the flag at its previous value.
        addSubscription("isEligibleForGdpr", gdprEligibilityChecker.isEligibleForGdpr()
                .subscribeOn(ioScheduler)
                .subscribe(
                        b -> eligibleForGdpr = b,
                        e -> logError(e)
                )
        );
    }

    @Override
    public Observable<DataState<String>> observeEmail() {
        return emailSubject;
    }

    @Override
    public Observable<DataState<Boolean>> observeNewsletterSupport() {
        return newsletterSupportSubject;
    }

    @Override
    public Observable<DataState<String>> observeTermsOfUse() {
        // A publish subject, so subscribers receive only terms emitted after they subscribe;
        // subscribe before calling onGoBack or the result is missed.
        return termsOfUseSubject;
    }

    @Override
    public Observable<DataState<UserProfile>> observeSignOut() {
        return signOutSubject;
    }

    @Override
    public Observable<DataState<String>> observePrivacyPolicy() {
        // Also a publish subject, fed by onClear, so observers must subscribe before that call to
        // receive its result.
        return privacyPolicySubject;
    }
}
