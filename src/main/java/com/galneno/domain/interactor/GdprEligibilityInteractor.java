package com.galneno.domain.interactor;

import com.galneno.core.utils.PhoneStateProvider;

import rosetta.Preconditions5;

import rx.Single;

/**
 * Determines whether a given language code is eligible for GDPR-sensitive features.
 */
public final class GdprEligibilityInteractor implements SingleUseCase<String, Boolean> {

    private final PhoneStateProvider telephonyManagerWrapper;
    private final GdprEligibilityChecker isEligibleForGdprUseCase;

    public GdprEligibilityInteractor(
            final PhoneStateProvider telephonyManagerWrapper,
            final GdprEligibilityChecker isEligibleForGdprUseCase) {
        Preconditions5.checkNotNullParameter(telephonyManagerWrapper, "telephonyManagerWrapper");
        Preconditions5.checkNotNullParameter(isEligibleForGdprUseCase, "isEligibleForGdprUseCase");
        this.telephonyManagerWrapper = telephonyManagerWrapper;
        this.isEligibleForGdprUseCase = isEligibleForGdprUseCase;
    }

    /**
     * Asynchronously checks if a user is eligible for GDPR, using the country code
     * provided by the telephony manager.
     *
     * @return {@link Single} containing 'true' if user is eligible, 'false' otherwise.
     */
    public Single<Boolean> checkGdprEligibilityForCurrentLanguage() {
        // The SIM country is read when this method is called, not on subscription.
        final String languageCode = telephonyManagerWrapper.getSimCountry();
        return execute(languageCode);
    }

    /**
     * Asynchronously checks if a user is eligible for GDPR based on their provided language country code.
     *
     * @param languageCode
     *            user's provided language country code. This value is used here, but
     *            notably NOT in any of the logic performed in {@link GdprEligibilityChecker}
     * @return {@link Single} containing 'true' if user is eligible, 'false' otherwise.
     */
    @Override
    public Single<Boolean> execute(final String languageCode) {
        // A null code fails here, before any Single is built.
        Preconditions5.checkNotNullParameter(languageCode, "languageCode");
        // True only when the checker says eligible and the code is not "US"; the match ignores
        // case, so "us" also gives false.
        return isEligibleForGdprUseCase.isEligibleForGdpr().map(isEligibleForGdpr ->
                isEligibleAndNotUs(languageCode, isEligibleForGdpr)
        );
    }

    static Boolean isEligibleAndNotUs(String languageCode, Boolean isEligibleForGdpr) {
        return isEligibleForGdpr && !languageCode.equalsIgnoreCase(CountryCodes.UNITED_STATES_CODE);
    }
}
