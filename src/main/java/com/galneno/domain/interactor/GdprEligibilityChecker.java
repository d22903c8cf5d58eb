/*
 * Decides GDPR eligibility by checking whether the phone's SIM country code appears in a fixed
 * list of seventeen two-letter codes. The list is static and shared through getEligibleCountries
 * and CountryCatalog.
 */
package com.galneno.domain.interactor;

import com.galneno.core.utils.PhoneStateProvider;

import java.util.List;

import rosetta.DefaultArgsMarker;
import rosetta.Preconditions5;
import kotlin.collections.CollectionsKt;

import rx.Single;

public final class GdprEligibilityChecker {

    private final PhoneStateProvider telephonyManager;

    public GdprEligibilityChecker(PhoneStateProvider telephonyManagerWrapper) {
        // A null provider fails at construction rather than later.
        Preconditions5.checkNotNullParameter(telephonyManagerWrapper, "telephonyManagerWrapper");
        telephonyManager = telephonyManagerWrapper;
    }

    private static final List<String> eligibleCountryCodes = CollectionsKt.listOf(new String[]{
            "AT", "BE", "CH", "DE", "DK", "ES", "FI", "FR", "GB", "GR",
            "IE", "IT", "LU", "NL", "NO", "PT", "SE"});

    public Single<Boolean> isEligibleForGdpr() {
        // Single.just evaluates when this method is called, not on subscription. List.contains is
        // exact and case-sensitive, so "FR" gives true while "fr", "US" or null give false.
        Single single = Single.just(getEligibleCountries()
                .contains(telephonyManager.getSimCountry()));
        Preconditions5.checkNotNullExpressionValue(single, "just(COUNTRIES_CODES_ELIGIBLE_FOR_GDPR.contains(telephonyManagerWrapper.countryCode))");
        return single;
    }

    public static final List getEligibleCountries() {
        return eligibleCountryCodes;
    }

    public static final class CountryCatalog {
        private CountryCatalog() {
        }

        /**
         * Ignores its marker argument and delegates to the private constructor, so CATALOG can be
         * built with null.
         */
        public CountryCatalog(DefaultArgsMarker ib) {
            this();
        }

        public final List<String> getCountries() {
            return getEligibleCountries();
        }
    }

    public static final CountryCatalog CATALOG = new CountryCatalog(null);
}
