/*
 * Holds the sign-in form state in plain fields with setter and getter pairs, a FIFO queue of
 * SignInError events, and four PublishSubjects that the BaseDataStore resubscribe helpers fill
 * from the authenticator, saved-user-name interactor and connectivity source. Callers trigger a
 * load with refresh, showNextStep, clearCredentials or clearSession and read the result from the
 * matching observe method. Several pairs cross names: setNamespace fills the value returned by
 * getServerUrl, setUsername fills getNamespace, setOnline fills isLoading, and setRememberMe fills
 * isNamespaceRequired. saveSignInRequest combines the stored email, password and namespace into
 * one sign-in call.
 */
package com.galneno.ui.signin;

import com.galneno.core.datastore.BaseDataStore;
import com.galneno.core.utils.DeviceFeatures;
import com.galneno.domain.AuthenticationStatus;
import com.galneno.domain.Authenticator;
import com.galneno.domain.interactor.SavedUserNameInteractor;
import com.galneno.ui.deeplinking.DeepLinkData;

import java.util.LinkedList;
import java.util.Queue;

import rosetta.OnlineStatusProvider;
import rosetta.SessionRepository;
import rosetta.SignInNamespaceMapper;
import rosetta.SignInCredentials;
import rosetta.UserProfile;

import rx.Observable;
import rx.Scheduler;
import rx.subjects.PublishSubject;

/**
 * The state layer that backs the Sign In screen. It provides methods to modify the state from side
 * effects and also to query for its information. It also provides event observables that can be used to handle
 * side effects.
 */
public final class SignInViewModel extends BaseDataStore implements SignInDataSource {
    private final SessionRepository connectivity;
    private final Authenticator userSession;
    private final SavedUserNameInteractor resetPasswordUseCase;
    /**
     * Fixed at construction from deviceFeatures.isTablet() and reported by isSsoEnabled.
     */
    private final boolean namespaceEnabled;
    private final SignInNamespaceMapper namespaceConfigService;

    private String email;
    private boolean signingIn;
    private String password;
    private int errorCode;
    private boolean signedIn;
    /**
     * Written by the resume() subscription, which is subscribed on ioScheduler, and read by
     * getNamespaceType; volatile makes the latest write visible to other threads.
     */
    private volatile LoginNamespaceType namespaceConfig = LoginNamespaceType.DEFAULT;
    private String namespace;
    private DeepLinkData deepLinkData;
    private InputField focusedField;
    /**
     * A LinkedList used as a FIFO queue: enqueueEvent adds to the tail, requestFocus removes the
     * head, and getEventQueue exposes this same instance.
     */
    private final Queue<SignInError> errorQueue;
    /**
     * These PublishSubjects emit only to current subscribers, so a result published before someone
     * observes is not replayed.
     */
    private PublishSubject<DataState<AuthenticationStatus>> namespaceEvents;
    private PublishSubject<DataState<String>> resetPasswordResults;
    private PublishSubject<DataState<Boolean>> connectivityResults;
    private PublishSubject<DataState<UserProfile>> signInResults;

    public SignInViewModel(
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
        this.namespaceEvents = PublishSubject.create();
        this.signInResults = PublishSubject.create();
        this.connectivityResults = PublishSubject.create();
        this.resetPasswordResults = PublishSubject.create();
        // namespace starts as an empty string, while email and password stay null until their
        // setters run.
        this.namespace = "";
        this.deepLinkData = DeepLinkData.EMPTY;
        this.focusedField = InputField.UNFOCUSED;
        this.errorQueue = new LinkedList<>();
        this.namespaceEnabled = deviceFeatures.isTablet();
        this.namespaceConfigService = namespaceConfigService;
    }

    @Override
    public void pause() {
        userSession.cancelSignIn();
    }

    @Override
    public void resume() {
        // Each delivered configuration replaces namespaceConfig; until the first arrives,
        // getNamespaceType returns DEFAULT.
        addSubscription("fetchSignInNamespaceConfiguration", namespaceConfigService.observeNamespace().subscribeOn(ioScheduler).subscribe(config -> namespaceConfig = config));
    }

    @Override
    public void refresh() {
        // Results of this stream reach callers through observeUser.
        resubscribeObservablePublish(userSession.observeState(), namespaceEvents, "authenticateUser");
    }

    @Override
    public void showNextStep() {
        // The sign-out result is published to signInResults, read through observeSettings.
        resubscribeSinglePublish(userSession.signOut(), signInResults, "reportSignOutEvent");
    }

    @Override
    public void clearCredentials() {
        // The saved user name is published to resetPasswordResults, read through observePassword.
        resubscribeSinglePublish(resetPasswordUseCase.getSavedUserName(), resetPasswordResults, "fetchResetPasswordUrl");
    }

    @Override
    public void clearSession() {
        // The connectivity check is published to connectivityResults, read through
        // observeNamespace.
        resubscribeSinglePublish(connectivity.isConnected(), connectivityResults, "isConnectedToInternet");
    }

    @Override
    public void saveSignInRequest() {
        // Sends whatever was last stored: the setNamespace value as email, the setPassword value,
        // and the setUsername value as namespace; unset email or password go in as null.
        userSession.signIn(new SignInCredentials(email, password, namespace));
    }

    @Override
    public Observable<DataState<AuthenticationStatus>> observeUser() {
        return namespaceEvents;
    }

    @Override
    public Observable<DataState<String>> observePassword() {
        return resetPasswordResults;
    }

    @Override
    public Observable<DataState<Boolean>> observeNamespace() {
        return connectivityResults;
    }

    @Override
    public Observable<DataState<UserProfile>> observeSettings() {
        return signInResults;
    }

    @Override
    public Queue<SignInError> getEventQueue() {
        return errorQueue;
    }

    @Override
    public void enqueueEvent(SignInError error) {
        errorQueue.add(error);
    }

    @Override
    public InputField getState() {
        return focusedField;
    }

    @Override
    public int getRetryCount() {
        return errorCode;
    }

    @Override
    public String getUsername() {
        // Returns a fixed string constant, unaffected by any setter.
        return "https://support.example-corp.example/en/business/articles/What-is-my-Namespace-for-the-Example-Corp-Mobile-App";
    }

    @Override
    public String getNamespace() {
        return namespace;
    }

    @Override
    public String getPassword() {
        return password;
    }

    @Override
    public String getServerUrl() {
        return email;
    }

    @Override
    public boolean isSsoEnabled() {
        return namespaceEnabled;
    }

    @Override
    public DeepLinkData getEnvironment() {
        return deepLinkData;
    }

    @Override
    public LoginNamespaceType getNamespaceType() {
        return namespaceConfig;
    }

    @Override
    public void onDestroy() {
        userSession.resetState();
    }

    @Override
    public void setDeepLink(DeepLinkData deepLinkData) {
        this.deepLinkData = deepLinkData;
    }

    @Override
    public boolean isLoading() {
        return signedIn;
    }

    @Override
    public boolean isValid() {
        // True while the authenticator reports a sign-in in progress, not a check of form
        // contents.
        return userSession.isInProgress();
    }

    @Override
    public boolean isAuthenticationError(Throwable throwable) {
        // Delegates to the connectivity source's network-error test.
        return connectivity.isNetworkError(throwable);
    }

    @Override
    public boolean isNamespaceRequired() {
        return signingIn;
    }

    @Override
    public void setState(InputField state) {
        focusedField = state;
    }

    @Override
    public void setRetryCount(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public void setOnline(boolean _onlineStatus) {
        signedIn = _onlineStatus;
    }

    @Override
    public void setUsername(String text) {
        namespace = text;
    }

    @Override
    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public void setNamespace(String namespace) {
        this.email = namespace;
    }

    @Override
    public void setRememberMe(boolean _isRememberMeChecked) {
        signingIn = _isRememberMeChecked;
    }

    @Override
    public void requestFocus() {
        // Discards the head of the error queue; on an empty queue poll returns null and nothing
        // changes.
        errorQueue.poll();
    }

    /**
     * Stored by setState and returned by getState, starting at UNFOCUSED.
     */
    public enum InputField {
        EMAIL,
        PASSWORD,
        NAMESPACE,
        UNFOCUSED
    }

    public enum SignInError {
        NETWORK_ERROR,
        SIGN_IN_FAILED
    }
}
