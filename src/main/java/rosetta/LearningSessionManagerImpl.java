/*
 * Drives the learning session lifecycle on ProgressStore2: each login, restart or logout call is
 * wrapped in an rx Single completed from the service's success and failure callbacks. State goes
 * out through a BehaviorSubject starting at INACTIVE: ACTIVE after credential logins or restarts,
 * RENEW while a restart runs, INACTIVE after logout, KILL on authentication or license errors,
 * plus events relayed from a listener on the service. start restarts the session whenever
 * connectivity reports online, onForegroundChanged restarts, onBackground cancels a pending
 * restart and logs out, and stop cancels the subscriptions.
 */
package rosetta;

import com.galneno.session_manager.exceptions.SessionStartException;
import com.galneno.activity.SQRLException;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;

import rx.Completable;
import rx.Observable;
import rx.Scheduler;
import rx.Single;
import rx.SingleEmitter;
import rx.Subscription;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;

public final class LearningSessionManagerImpl implements LearningSessionManager {
    private final UserRepository cache;
    private final OnlineStatusProvider connectivityReceiver;
    private final UserSessionApi appSettings;
    private final AnalyticsLogger2 logger;
    private final Scheduler scheduler;
    private final ProgressStore2 sessionService;
    private ProgressStore2.Callback<ProgressStore2.Event> stateListener;
    private final LearningItemResolver sessionLauncher;
    /**
     * Holds the connectivity and background-logout subscriptions; addSubscription replaces it once
     * it has been unsubscribed.
     */
    private CompositeSubscription subscriptions;
    /**
     * At most one restart runs: restartSession cancels the previous one before storing the new
     * subscription.
     */
    private Subscription restartSubscription;
    /**
     * Replays the latest state to each new subscriber.
     */
    private BehaviorSubject<ProgressStore2.Event> sessionState = BehaviorSubject.create(ProgressStore2.Event.INACTIVE);

    public LearningSessionManagerImpl(ProgressStore2 sessionService, Scheduler scheduler, OnlineStatusProvider onlineStatusProvider, Presenter appConfigurationProvider, UserRepository cache, LearningItemResolver sessionLauncher, AnalyticsLogger2 latencyLogger, UserSessionApi appSettings) {
        this.subscriptions = new CompositeSubscription();
        this.sessionService = sessionService;
        this.scheduler = scheduler;
        this.connectivityReceiver = onlineStatusProvider;
        this.logger = latencyLogger;
        this.sessionLauncher = sessionLauncher;
        this.cache = cache;
        this.appSettings = appSettings;
    }

    /**
     * Resolves the config for the start status's code, picks the "tracking_service" entry and sets
     * the logger's user name and region to that entry's base URL, or "NONE" when absent. Any
     * exception is printed and swallowed, so a tracking failure never fails the login that called
     * it.
     */
    private void trackSessionStart(SqrlErrorException startStatus) {
        try {
            String str;
            ConfigSnapshot2 apiConfig = this.sessionLauncher.toLearningItem(startStatus.errorCode);
            SessionConfig serviceRegion = this.sessionLauncher.select(apiConfig.entries, "tracking_service");
            this.logger.setUserName(this.appSettings.getDisplayName());
            AnalyticsLogger2 analyticsLogger2 = this.logger;
            if (serviceRegion != null) {
                str = serviceRegion.webServiceBaseUrl;
            } else {
                str = "NONE";
            }
            analyticsLogger2.setRegion(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onFinishError(Throwable throwable, SingleEmitter<SqrlErrorException> singleEmitter) {
        singleEmitter.onError(throwable);
    }

    private void onStartSuccess(SqrlErrorException startStatus0, SingleEmitter<SqrlErrorException> singleEmitter) {
        singleEmitter.onSuccess(startStatus0);
    }

    private void onRenewCheck(boolean isConnected) {
        if (isConnected) {
            restartSession();
        }
    }

    private void logRenewError(Throwable throwable) {
        throwable.printStackTrace();
    }

    private void onThriftError(SingleEmitter<SqrlErrorException> singleEmitter, TException tException) {
        singleEmitter.onError(tException);
    }

    private void onAuthenticated(SingleEmitter<SqrlErrorException> singleEmitter, SqrlErrorException sQRLErrorException1, com.galneno.core.RegistrationData registrationData) {
        trackSessionStart(sQRLErrorException1);
        // Steps run in order: tracking, recording the login with the email, an empty second value
        // and true, calling onSuccess, then emitting ACTIVE.
        ConfigSnapshot2 apiConfig = this.sessionLauncher.toLearningItem(sQRLErrorException1.errorCode);
        this.appSettings.recordEvent(apiConfig, registrationData.email, "", true);
        singleEmitter.onSuccess(sQRLErrorException1);
        emitState(ProgressStore2.Event.ACTIVE);
    }

    private void onFinishSessionError(Throwable throwable) {
        this.logger.logDebug("Finish session error. " + throwable.getMessage());
        handleSessionError(throwable);
    }

    /**
     * Runs after onFinishSuccess, which already emitted INACTIVE for the same result.
     */
    private void onFinishSucceeded(SessionFinishResult finishResult) {
        emitState(ProgressStore2.Event.INACTIVE);
    }

    private void onFinishThriftError(TException tException, SingleEmitter<SessionFinishResult> singleEmitter) {
        this.logger.logDebug("Finish session error");
        this.logger.logException(tException);
        singleEmitter.onError(tException);
    }

    private void onFinishSuccess(SessionFinishResult finishResult, SingleEmitter<SessionFinishResult> singleEmitter) {
        this.logger.logDebug("Finish session success");
        emitState(ProgressStore2.Event.INACTIVE);
        singleEmitter.onSuccess(finishResult);
    }

    private void onRestartError(Throwable th) {
        handleSessionError(th);
    }

    private void setState(ProgressStore2.Event event) {
        emitState(event);
    }

    /**
     * Success path of a restart: clears the user cache, stores the session info with the course's
     * subtitle and description, then resolves with ACTIVE, which restartSession forwards to the
     * state subject.
     */
    private void onRestarted(SingleEmitter<ProgressStore2.Event> singleEmitter, String str, String str2, SqrlErrorException sQRLErrorException1) {
        clearCache();
        storeSessionInfo(this.sessionLauncher.toLearningItem(sQRLErrorException1.errorCode), str, str2);
        singleEmitter.onSuccess(ProgressStore2.Event.ACTIVE);
    }

    /**
     * The caller gets the error first; handleSessionError may then emit KILL.
     */
    private void onStartFailed(SingleEmitter<SqrlErrorException> singleEmitter, Throwable th) {
        singleEmitter.onError(th);
        handleSessionError(th);
    }

    private void addSubscription(Subscription subscription) {
        CompositeSubscription compositeSubscription = this.subscriptions;
        // A CompositeSubscription that has been unsubscribed immediately unsubscribes anything
        // added later, so a fresh one is created; this lets start work again after stop.
        if (compositeSubscription == null || compositeSubscription.isUnsubscribed()) {
            this.subscriptions = new CompositeSubscription();
        }
        this.subscriptions.add(subscription);
    }

    private void onStartedWithCredentials(SqrlErrorException startStatus1, SingleEmitter<SqrlErrorException> singleEmitter, String str, String str2, String str3, boolean z) {
        try {
            // If recording the event or the success callback throws, the failure is logged wrapped
            // in SessionStartException and sent to the Single as an error.
            trackSessionStart(startStatus1);
            ConfigSnapshot2 apiConfig = this.sessionLauncher.toLearningItem(startStatus1.errorCode);
            this.appSettings.recordEvent(apiConfig, str, str3, z);
            singleEmitter.onSuccess(startStatus1);
            emitState(ProgressStore2.Event.ACTIVE);
        } catch (Exception e) {
            this.logger.logDebug("Session start success error.");
            this.logger.logException(new SessionStartException(e));
            singleEmitter.onError(e);
        }
    }

    private void clearCache() {
        this.cache.clear();
    }

    private void emitState(ProgressStore2.Event event) {
        this.sessionState.onNext(event);
    }

    private void finishSessionInBackground() {
        // Runs the logout on the scheduler; its errors are logged and go through
        // handleSessionError.
        addSubscription(fetchCurrent().subscribeOn(this.scheduler).observeOn(this.scheduler).subscribe(finishResult -> onFinishSucceeded(finishResult), throwable -> onFinishSessionError(throwable)));
    }

    private void restartSession() {
        // Cancels any restart still running before starting a new one.
        unsubscribeRestart();
        // RENEW is emitted as soon as the restart is subscribed, before the login call; the event
        // it resolves with becomes the new state.
        this.restartSubscription = restartSessionSingle().subscribeOn(this.scheduler).observeOn(this.scheduler).doOnSubscribe(() -> emitState(ProgressStore2.Event.RENEW)).subscribe(event -> setState(event), throwable -> onRestartError(throwable));
    }

    private void handleSessionError(Throwable th) {
        th.printStackTrace();
        if (th instanceof SQRLException) {
            // Only AUTHENTICATION_FAILED and LICENSE_IS_LOCKED change state, both to KILL; every
            // other error is only printed.
            switch (((SQRLException) th).getType()) {
                case AUTHENTICATION_FAILED:
                    emitState(ProgressStore2.Event.KILL);
                    return;
                case LICENSE_IS_LOCKED:
                    emitState(ProgressStore2.Event.KILL);
                    return;
                default:
                    return;
            }
        } else if (th instanceof TApplicationException) {
            ((TApplicationException) th).getType();
        }
    }

    private Single<ProgressStore2.Event> restartSessionSingle() {
        // The current course is read when this method is called, not at subscription, so reset
        // captures the course at call time.
        final LanguageConfigChecker currentConfig = this.appSettings.getCurrentCourse();
        final TextBundle2 languageCode = currentConfig.textBundle;
        // An incomplete course fails at once without contacting the service; otherwise it logs in
        // with the course's identifier, title, subtitle and description and the flag false.
        return !currentConfig.isComplete() ? Single.error(new RuntimeException("Unable to restart session.")) : Single.fromEmitter(emitter -> this.sessionService.login(languageCode.identifier, languageCode.title, languageCode.subtitle, languageCode.description, false, startStatus -> onRestarted(emitter, languageCode.subtitle, languageCode.description, startStatus), throwable -> emitter.onError(throwable)));
    }

    private void subscribeStateListener() {
        if (this.stateListener == null) {
            // Created once and reused, so every observeEvents subscription registers the same
            // listener instance with the service.
            this.stateListener = event -> emitState(event);
        }
        this.sessionService.addListener(this.stateListener);
    }

    private void unsubscribeRestart() {
        Subscription subscription = this.restartSubscription;
        if (subscription != null) {
            subscription.unsubscribe();
            this.restartSubscription = null;
        }
    }

    private void storeSessionInfo(ConfigSnapshot2 ApiConfig, String str, String str2) {
        this.appSettings.recordEvent(ApiConfig, str, str2, false);
    }

    @Override
    public Single<SessionFinishResult> fetchCurrent() {
        // On success the state goes to INACTIVE before the Single resolves; Thrift errors are
        // logged and passed on without changing state.
        return Single.fromEmitter(emitter -> this.sessionService.requestLogout(finishResult -> onFinishSuccess(finishResult, emitter), tException -> onFinishThriftError(tException, emitter)));
    }

    @Override
    public Single<SqrlErrorException> fetchState() {
        // Unlike the other logins, success here neither tracks, records nor changes state.
        return Single.fromEmitter(emitter -> this.sessionService.loginWithoutCredentials(startStatus -> onStartSuccess(startStatus, emitter), throwable -> onFinishError(throwable, emitter)));
    }

    @Override
    public Observable<ProgressStore2.Event> observeEvents() {
        // defer runs subscribeStateListener for each subscriber, so the service listener is
        // registered at subscription time rather than when this method is called.
        return Observable.defer(() -> {
            subscribeStateListener();
            // The subject is created with INACTIVE, so each subscriber first receives the current
            // state.
            return this.sessionState.defaultIfEmpty(ProgressStore2.Event.ACTIVE);
        });
    }

    @Override
    public Single<SessionCodeInfo> fetchByCode(String str) {
        return Single.fromEmitter(emitter -> this.sessionService.getStatus(str, emitter::onSuccess, emitter::onError));
    }

    @Override
    public void onForegroundChanged(boolean z) {
        // The boolean argument is ignored; every call triggers a restart.
        this.logger.logEvent(AnalyticsLogger2.UserActionEvent.FOREGROUND);
        restartSession();
    }

    @Override
    public Completable reset() {
        // Unlike restartSession, no RENEW or ACTIVE is emitted: the resolved event is dropped by
        // toCompletable, while errors go through handleSessionError and still reach the
        // subscriber.
        return restartSessionSingle().doOnError(throwable -> onRestartError(throwable)).toCompletable();
    }

    @Override
    public Single<SqrlErrorException> register(String deviceUid, String email, String password, boolean z) {
        // The service call passes true as its flag; on success the email, password and caller's
        // flag are recorded through onStartedWithCredentials.
        return Single.fromEmitter(emitter -> this.sessionService.loginWithCredentials(deviceUid, email, password, true, startStatus -> onStartedWithCredentials(startStatus, emitter, deviceUid, email, password, z), throwable -> onStartFailed(emitter, throwable)));
    }

    @Override
    public void onBackground() {
        this.logger.logEvent(AnalyticsLogger2.UserActionEvent.BACKGROUND);
        // Cancelling the pending restart first keeps it from running alongside the logout.
        unsubscribeRestart();
        finishSessionInBackground();
    }

    @Override
    public void start() {
        // Each true value from the online status stream starts a restart; false values are
        // ignored.
        addSubscription(this.connectivityReceiver.observeOnline().subscribeOn(this.scheduler).observeOn(this.scheduler).subscribe(isConnected -> onRenewCheck(isConnected), throwable -> logRenewError(throwable)));
    }

    @Override
    public void stop() {
        CompositeSubscription compositeSubscription = this.subscriptions;
        // The state subject and the service listener stay in place, so observeEvents subscribers
        // keep receiving service events.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            this.subscriptions.unsubscribe();
        }
        unsubscribeRestart();
    }

    @Override
    public Single<SqrlErrorException> signUp(String phraseId, String str, String str2, String str3, boolean z) {
        // Records the third and fourth arguments with an empty middle value.
        return Single.fromEmitter(emitter -> this.sessionService.login(phraseId, str, str2, str3, true, startStatus -> onStartedWithCredentials(startStatus, emitter, str2, "", str3, z), throwable -> onStartFailed(emitter, throwable)));
    }

    @Override
    public Single<SqrlErrorException> login(com.galneno.core.RegistrationData RegistrationData) {
        return Single.fromEmitter(emitter -> this.sessionService.authenticate(RegistrationData, startStatus -> onAuthenticated(emitter, startStatus, RegistrationData), tException -> onThriftError(emitter, tException)));
    }
}
