/*
 * Maps time zone ids to entries of GdprEligibilityChecker.CATALOG's country list, chosen by
 * position. The map is built once when the class initializes, and getTimeZoneToLanguage hands out
 * that single instance.
 */
package com.galneno.domain.interactor;

import java.util.Map;

import kotlin.collections.MapsKt;

@SuppressWarnings({"checkstyle:designforextension"})
public final class TimeZoneMappings {

    // Each value is fetched by index, so CATALOG must list at least 17 countries in this order, or
    // class initialization throws. Madrid and Canary both use index 5, and Lisbon and Azores both
    // use 15, so some values repeat. A key written twice would keep only its last value.
    private static final Map<String, String> timeZoneToLanguage =
            MapsKt.mapOf(kotlin.TuplesKt.to("Europe/Vienna", GdprEligibilityChecker.CATALOG.getCountries().get(0)),
                    kotlin.TuplesKt.to("Europe/Brussels", GdprEligibilityChecker.CATALOG.getCountries().get(1)),
                    kotlin.TuplesKt.to("Europe/Zurich", GdprEligibilityChecker.CATALOG.getCountries().get(2)),
                    kotlin.TuplesKt.to("Europe/Berlin", GdprEligibilityChecker.CATALOG.getCountries().get(3)),
                    kotlin.TuplesKt.to("Europe/Copenhagen", GdprEligibilityChecker.CATALOG.getCountries().get(4)),
                    kotlin.TuplesKt.to("Europe/Madrid", GdprEligibilityChecker.CATALOG.getCountries().get(5)),
                    kotlin.TuplesKt.to("Atlantic/Canary", GdprEligibilityChecker.CATALOG.getCountries().get(5)),
                    kotlin.TuplesKt.to("Europe/Helsinki", GdprEligibilityChecker.CATALOG.getCountries().get(6)),
                    kotlin.TuplesKt.to("Europe/Paris", GdprEligibilityChecker.CATALOG.getCountries().get(7)),
                    kotlin.TuplesKt.to("Europe/London", GdprEligibilityChecker.CATALOG.getCountries().get(8)),
                    kotlin.TuplesKt.to("Europe/Athens", GdprEligibilityChecker.CATALOG.getCountries().get(9)),
                    kotlin.TuplesKt.to("Europe/Dublin", GdprEligibilityChecker.CATALOG.getCountries().get(10)),
                    kotlin.TuplesKt.to("Europe/Rome", GdprEligibilityChecker.CATALOG.getCountries().get(11)),
                    kotlin.TuplesKt.to("Europe/Luxembourg", GdprEligibilityChecker.CATALOG.getCountries().get(12)),
                    kotlin.TuplesKt.to("Europe/Amsterdam", GdprEligibilityChecker.CATALOG.getCountries().get(13)),
                    kotlin.TuplesKt.to("Europe/Oslo", GdprEligibilityChecker.CATALOG.getCountries().get(14)),
                    kotlin.TuplesKt.to("Europe/Lisbon", GdprEligibilityChecker.CATALOG.getCountries().get(15)),
                    kotlin.TuplesKt.to("Atlantic/Azores", GdprEligibilityChecker.CATALOG.getCountries().get(15)),
                    kotlin.TuplesKt.to("Europe/Stockholm", GdprEligibilityChecker.CATALOG.getCountries().get(16)));

    // Returns the same map on every call, so all callers share one instance.
    public static Map<String, String> getTimeZoneToLanguage() {
        return timeZoneToLanguage;
    }
}
