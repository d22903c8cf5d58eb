package rosetta;

import com.galneno.domain.interactor.CompositeCompletableUseCase;

import rx.Completable;

/**
 * Pushes the signed-in user's progress of the current language (every step of
 * CompositeCompletableUseCase). A failed push is logged and completes, so it can run again later.
 */
public final class AudioPathProgressUseCase {

    private final UserSessionApi userSession;
    private final LanguageRepositoryWrapper languageRepository;
    private final CompositeCompletableUseCase syncUseCase;
    private final AnalyticsLogger2 analyticsLogger;

    public AudioPathProgressUseCase(UserSessionApi userSession, LanguageRepositoryWrapper languageRepository,
            CompositeCompletableUseCase syncUseCase, AnalyticsLogger2 analyticsLogger) {
        this.userSession = userSession;
        this.languageRepository = languageRepository;
        this.syncUseCase = syncUseCase;
        this.analyticsLogger = analyticsLogger;
    }

    public Completable execute() {
        return Completable.defer(() -> userSession.isLoggedIn()
                ? languageRepository.getLanguage()
                        .flatMapCompletable(syncUseCase::runAll)
                        .doOnError(analyticsLogger::logException)
                        .onErrorComplete()
                : Completable.complete());
    }
}
