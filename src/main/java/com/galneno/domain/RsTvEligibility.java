/*
 * Decides whether the current user may use RS TV. isRsTvEligible2 zips three Boolean Singles: an
 * English locale, support for the current language, and a non-institutional user. It passes them
 * to combineEligibility, which also requires stored RS TV credentials and rejects tablets. The
 * user type is read when isRsTvEligible2 builds its Single, not at subscription. The credentials
 * and the device type are read only when the zip combines.
 */
package com.galneno.domain;

import com.galneno.core.utils.DeviceFeatures;
import com.galneno.userlib.UserType;

import kotlin.jvm.internal.Intrinsics;
import rosetta.LocaleTag;
import rosetta.SessionConfig;
import rosetta.SupportedLanguageChecker;
import rosetta.UserSessionApi;
import rosetta.ValueSingleProvider;
import kotlin.text.StringsKt;

import rx.Single;

public final class RsTvEligibility {

    private final ValueSingleProvider localeUseCase;
    private final SupportedLanguageChecker rsTvSupportedUseCase;
    private final UserSessionApi appSettingsRepository;
    private final DeviceFeatures deviceUtils;

    public RsTvEligibility(ValueSingleProvider getLocaleUseCase,
                           SupportedLanguageChecker isRsTvSupportedForCurrentLanguageUseCase,
                           UserSessionApi appSettingsRepository,
                           DeviceFeatures deviceUtils) {

        // Each collaborator is checked up front; a null argument throws with that parameter's
        // name.
        Intrinsics.checkNotNullParameter(getLocaleUseCase, "getLocaleUseCase");
        Intrinsics.checkNotNullParameter(isRsTvSupportedForCurrentLanguageUseCase, "isRsTvSupportedForCurrentLanguageUseCase");
        Intrinsics.checkNotNullParameter(appSettingsRepository, "appSettingsRepository");
        Intrinsics.checkNotNullParameter(deviceUtils, "deviceUtils");

        this.localeUseCase = getLocaleUseCase;
        this.rsTvSupportedUseCase = isRsTvSupportedForCurrentLanguageUseCase;
        this.appSettingsRepository = appSettingsRepository;
        this.deviceUtils = deviceUtils;
    }

    public Single<Boolean> isRsTvEligible2() {
        // Zip emits only after all three sources succeed; if any one fails, the whole Single fails
        // with that error.
        return Single.zip(
                localeIsEnglishLocale2(),
                isRsTvSupportedForCurrentLanguage2(),
                userIsNotInstitutional2(),
                (a, b, c) -> combineEligibility(this, a, b, c)
        );
    }

    static Boolean combineEligibility(RsTvEligibility eligibility, Boolean a, Boolean b, Boolean c) {
        // The && chain short-circuits, so the credentials and tablet lookups run only when all
        // three zipped flags are true; e.g. a non-English locale returns false without reading
        // settings.
        return a && b && c && eligibility.hasRsTvCredentials2() && !eligibility.deviceUtils.isTablet();
    }

    private Single<Boolean> localeIsEnglishLocale2() {
        return localeUseCase.getValue().map(RsTvEligibility::isEnglishLocale);
    }

    private Single<Boolean> isRsTvSupportedForCurrentLanguage2() {
        return rsTvSupportedUseCase.isCurrentLanguageSupported();
    }

    private Single<Boolean> userIsNotInstitutional2() {
        // Evaluated eagerly: the user type is captured when isRsTvEligible2 is called, so a change
        // made before subscription is not seen.
        return Single.just(
            appSettingsRepository.getUserType() != UserType.INSTITUTIONAL
        );
    }

    /**
     * Credentials count only when a config is present, differs from SessionConfig.EMPTY, and
     * carries both an access key and a user id. The settings are read again for each condition.
     */
    private boolean hasRsTvCredentials2() {
        return !Intrinsics.areEqual(appSettingsRepository.getNavigator().getRstvCredentials(), SessionConfig.EMPTY) &&
                appSettingsRepository.getNavigator().getRstvCredentials() != null &&
                appSettingsRepository.getNavigator().getRstvCredentials().webServiceAccessKey != null &&
                appSettingsRepository.getNavigator().getRstvCredentials().userId != null;
    }

    static Boolean isEnglishLocale(LocaleTag locale) {
        // The comparison ignores case, so the language matches the English value whatever its
        // letter case.
        return StringsKt.equals(locale.language, LocaleTag.Language.ENGLISH.value, true);
    }
}
