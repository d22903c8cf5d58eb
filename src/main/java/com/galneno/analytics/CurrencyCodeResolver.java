/*
 * Turns a currency symbol or ISO 4217 code into a Currency, falling back to the default locale's
 * currency when the input is not a known code.
 */
package com.galneno.analytics;

import java.util.Currency;
import java.util.Locale;
import java.util.Map;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

/**
 * Handles a String representing a currency as ISO 4217 code or symbol
 * and returns Currency object representing it
 */

public final class CurrencyCodeResolver implements CurrencyParser {
    private static final Map<String, String> currencySymbols = MapsKt.mapOf(
            TuplesKt.to("¥", "JPY"), TuplesKt.to("€", "EUR"), TuplesKt.to("$", "USD"), TuplesKt.to("£", "GBP"), TuplesKt.to("₹", "INR")
    );

    @Override
    public Currency parse(String currencyString) {
        // Symbols are tried first, so "€" becomes "EUR"; any other string, such as "CHF", is
        // treated as a code itself.
        String currencyCode = currencySymbols.get(currencyString);
        if (currencyCode == null) {
            currencyCode = currencyString;
        }

        Currency currency;
        try {
            Currency currencyCodeAsCurrency = Currency.getInstance(currencyCode);
            currency = currencyCodeAsCurrency;
        } catch (IllegalArgumentException e) {
            Currency defaultCurrency = Currency.getInstance(Locale.getDefault());
            currency = defaultCurrency;
        }

        return currency;
    }
}
