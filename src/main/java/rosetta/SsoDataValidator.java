/*
 * Reports, through a Single that emits at once, whether the stored settings hold a non-empty auth
 * token, username and namespace.
 */
package rosetta;

import rx.Single;

public final class SsoDataValidator {
    private final UserSessionApi appSettingsRepository;

    public SsoDataValidator(UserSessionApi appSettingsRepository) {
        Preconditions5.checkNotNullParameter(appSettingsRepository, "appSettingsRepository");
        this.appSettingsRepository = appSettingsRepository;
    }

    private final boolean hasValidSsoData(FluberUserPreferences storage) {
        return storage.getAuthToken2().length() > 0 && storage.getUsername2().length() > 0 && storage.getNamespace2().length() > 0;
    }

    public Single<Boolean> checkValidSsoData2() {
        // Settings are read when checkValidSsoData2 is called, not on subscription, because
        // Single.just takes a value that has already been computed.
        Single<Boolean> just = Single.just(hasValidSsoData(appSettingsRepository.getSettings()));
        Preconditions5.checkNotNullExpressionValue(just, "just(hasValidSsoData(appSettingsRepository.getFluberStorage()))");
        return just;
    }
}
