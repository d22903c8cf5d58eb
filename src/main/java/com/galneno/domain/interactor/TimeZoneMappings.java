package com.galneno.domain.interactor;

import java.util.Map;

import kotlin.collections.MapsKt;

@SuppressWarnings({"checkstyle:designforextension"})
public final class TimeZoneMappings {

    // Built once at class initialization, and each zone takes the country at a fixed index.
    // Indices 0 to 16 must exist, or an IndexOutOfBoundsException stops TimeZoneMappings from
    // loading. Atlantic/Canary shares index 5 with Madrid, and Atlantic/Azores shares index 15
    // with Lisbon, so 19 zones map to 17 values. Reordering the eligible country list silently
    // changes every mapping.
    private static final Map<String, String> timeZoneToLanguage =
            MapsKt.i(kotlin.TuplesKt.to("Europe/Vienna", CountryCatalog.CATALOG.getEligibleCountries().get(0)),
                    kotlin.TuplesKt.to("Europe/Brussels", CountryCatalog.CATALOG.getEligibleCountries().get(1)),
                    kotlin.TuplesKt.to("Europe/Zurich", CountryCatalog.CATALOG.getEligibleCountries().get(2)),
                    kotlin.TuplesKt.to("Europe/Berlin", CountryCatalog.CATALOG.getEligibleCountries().get(3)),
                    kotlin.TuplesKt.to("Europe/Copenhagen", CountryCatalog.CATALOG.getEligibleCountries().get(4)),
                    kotlin.TuplesKt.to("Europe/Madrid", CountryCatalog.CATALOG.getEligibleCountries().get(5)),
                    kotlin.TuplesKt.to("Atlantic/Canary", CountryCatalog.CATALOG.getEligibleCountries().get(5)),
                    kotlin.TuplesKt.to("Europe/Helsinki", CountryCatalog.CATALOG.getEligibleCountries().get(6)),
                    kotlin.TuplesKt.to("Europe/Paris", CountryCatalog.CATALOG.getEligibleCountries().get(7)),
                    kotlin.TuplesKt.to("Europe/London", CountryCatalog.CATALOG.getEligibleCountries().get(8)),
                    kotlin.TuplesKt.to("Europe/Athens", CountryCatalog.CATALOG.getEligibleCountries().get(9)),
                    kotlin.TuplesKt.to("Europe/Dublin", CountryCatalog.CATALOG.getEligibleCountries().get(10)),
                    kotlin.TuplesKt.to("Europe/Rome", CountryCatalog.CATALOG.getEligibleCountries().get(11)),
                    kotlin.TuplesKt.to("Europe/Luxembourg", CountryCatalog.CATALOG.getEligibleCountries().get(12)),
                    kotlin.TuplesKt.to("Europe/Amsterdam", CountryCatalog.CATALOG.getEligibleCountries().get(13)),
                    kotlin.TuplesKt.to("Europe/Oslo", CountryCatalog.CATALOG.getEligibleCountries().get(14)),
                    kotlin.TuplesKt.to("Europe/Lisbon", CountryCatalog.CATALOG.getEligibleCountries().get(15)),
                    kotlin.TuplesKt.to("Atlantic/Azores", CountryCatalog.CATALOG.getEligibleCountries().get(15)),
                    kotlin.TuplesKt.to("Europe/Stockholm", CountryCatalog.CATALOG.getEligibleCountries().get(16)));

    // Returns the same map instance on every call.
    public static Map<String, String> getTimeZoneToLanguage() {
        return timeZoneToLanguage;
    }
}
