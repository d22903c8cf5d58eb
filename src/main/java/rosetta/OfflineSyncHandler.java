/*
 * Reports whether an offline sync should run, and runs it. observeState logs each connection
 * change, then emits false at once when offline or when the navigator from UserSessionApi has sync
 * disabled; otherwise it hands work to a DeferredSyncCall created only on subscription. sync runs
 * every use case in the composite for the given course request and emits true once they complete.
 * observeConnection flat-maps the current language through SyncFlatMapper.
 */
package rosetta;

import com.galneno.domain.interactor.CompositeCompletableUseCase;

import rx.Observable;
import rx.Single;

public final class OfflineSyncHandler implements StatusSource {
    private final AnalyticsLogger2 activityLogger;
    private final UserSessionApi appConfig;
    private final LanguageRepositoryWrapper repository;
    private final CompositeCompletableUseCase syncUseCase;

    public OfflineSyncHandler(UserSessionApi courseRepositoryWrapper, CompositeCompletableUseCase compositeCompletableUseCase, LanguageRepositoryWrapper languageRepositoryWrapper, AnalyticsLogger2 activityAnalyticsLogger) {
        this.appConfig = courseRepositoryWrapper;
        this.syncUseCase = compositeCompletableUseCase;
        this.repository = languageRepositoryWrapper;
        this.activityLogger = activityAnalyticsLogger;
    }

    @Override
    public Observable<Boolean> observeState(boolean isConnected) {
        AnalyticsLogger2 activityAnalyticsLogger = this.activityLogger;
        AnalyticsLogger2.AppEvent appEvent = isConnected ? AnalyticsLogger2.AppEvent.CONNECTED : AnalyticsLogger2.AppEvent.DISCONNECTED;
        activityAnalyticsLogger.logConnectionState(appEvent);
        if (!isConnected || !this.appConfig.getNavigator().isSyncEnabled()) {
            return Observable.just(Boolean.FALSE);
        }
        return Observable.defer(new DeferredSyncCall(this));
    }

    @Override
    public String getKey() {
        // The key returned is the error message text itself.
        return OFFLINE_SYNC_ERROR;
    }

    public Observable observeConnection() {
        return this.repository.getLanguage().flatMap(new SyncFlatMapper(this)).toObservable();
    }

    public Single<Boolean> sync(CourseRequest courseId) {
        return this.syncUseCase.runAll(courseId).toSingleDefault(Boolean.TRUE);
    }

    private static final String OFFLINE_SYNC_ERROR = "Offline sync error.";
}
