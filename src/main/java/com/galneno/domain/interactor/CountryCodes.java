package com.galneno.domain.interactor;

/**
 * Constants for specific country codes used in app logic.
 */
public final class CountryCodes {

    /**
     * Compared, ignoring case, against the SIM country in GdprEligibilityInteractor.
     */
    public static final String UNITED_STATES_CODE = "US";
}
