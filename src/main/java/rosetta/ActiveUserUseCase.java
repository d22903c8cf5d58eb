/*
 * Reports whether a user is logged in by reading UserSessionApi.isLoggedIn and wrapping the answer
 * in an rx Single.
 */
package rosetta;

import rx.Single;

public final class ActiveUserUseCase {
    private final UserSessionApi appSettingsRepository;

    public ActiveUserUseCase(UserSessionApi UserSession) {
        Preconditions5.checkNotNullParameter(UserSession, "appSettingsRepository");
        this.appSettingsRepository = UserSession;
    }

    public Single<Boolean> isActiveUser() {
        // The login flag is read when isActiveUser is called, not when the Single is subscribed,
        // so a later subscription still sees the value from call time.
        Single<Boolean> just = Single.just(Boolean.valueOf(this.appSettingsRepository.isLoggedIn()));
        Preconditions5.checkNotNullExpressionValue(just, "just(appSettingsRepository.isFluberUserActiveUser())");
        return just;
    }
}
