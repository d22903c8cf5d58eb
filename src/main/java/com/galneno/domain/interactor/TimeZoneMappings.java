package com.galneno.domain.interactor;

import java.util.Map;

import rosetta.l85;

@SuppressWarnings({"checkstyle:designforextension"})
public final class TimeZoneMappings {

    // Built once at class initialization, and each zone takes the country at a fixed index.
    // Indices 0 to 16 must exist, or an IndexOutOfBoundsException stops TimeZoneMappings from
    // loading. Atlantic/Canary shares index 5 with Madrid, and Atlantic/Azores shares index 15
    // with Lisbon, so 19 zones map to 17 values. Reordering the eligible country list silently
    // changes every mapping.
    private static final Map<String, String> timeZoneToLanguage =
            l85.i(kotlin.p.a("Europe/Vienna", CountryCatalog.CATALOG.getEligibleCountries().get(0)),
                    kotlin.p.a("Europe/Brussels", CountryCatalog.CATALOG.getEligibleCountries().get(1)),
                    kotlin.p.a("Europe/Zurich", CountryCatalog.CATALOG.getEligibleCountries().get(2)),
                    kotlin.p.a("Europe/Berlin", CountryCatalog.CATALOG.getEligibleCountries().get(3)),
                    kotlin.p.a("Europe/Copenhagen", CountryCatalog.CATALOG.getEligibleCountries().get(4)),
                    kotlin.p.a("Europe/Madrid", CountryCatalog.CATALOG.getEligibleCountries().get(5)),
                    kotlin.p.a("Atlantic/Canary", CountryCatalog.CATALOG.getEligibleCountries().get(5)),
                    kotlin.p.a("Europe/Helsinki", CountryCatalog.CATALOG.getEligibleCountries().get(6)),
                    kotlin.p.a("Europe/Paris", CountryCatalog.CATALOG.getEligibleCountries().get(7)),
                    kotlin.p.a("Europe/London", CountryCatalog.CATALOG.getEligibleCountries().get(8)),
                    kotlin.p.a("Europe/Athens", CountryCatalog.CATALOG.getEligibleCountries().get(9)),
                    kotlin.p.a("Europe/Dublin", CountryCatalog.CATALOG.getEligibleCountries().get(10)),
                    kotlin.p.a("Europe/Rome", CountryCatalog.CATALOG.getEligibleCountries().get(11)),
                    kotlin.p.a("Europe/Luxembourg", CountryCatalog.CATALOG.getEligibleCountries().get(12)),
                    kotlin.p.a("Europe/Amsterdam", CountryCatalog.CATALOG.getEligibleCountries().get(13)),
                    kotlin.p.a("Europe/Oslo", CountryCatalog.CATALOG.getEligibleCountries().get(14)),
                    kotlin.p.a("Europe/Lisbon", CountryCatalog.CATALOG.getEligibleCountries().get(15)),
                    kotlin.p.a("Atlantic/Azores", CountryCatalog.CATALOG.getEligibleCountries().get(15)),
                    kotlin.p.a("Europe/Stockholm", CountryCatalog.CATALOG.getEligibleCountries().get(16)));

    // Returns the same map instance on every call.
    public static Map<String, String> getTimeZoneToLanguage() {
        return timeZoneToLanguage;
    }
}
