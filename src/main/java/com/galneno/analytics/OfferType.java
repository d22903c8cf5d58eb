/*
 * An enum of five offer types whose getValue returns a fixed label that differs from the constant
 * name, e.g. THREE_DAYS gives "3d".
 */
package com.galneno.analytics;

public enum OfferType {
    THREE_DAYS("3d"),
    NOT_FREE_TRIAL("No"),
    PROMO("Promo 15%"),
    PROMO_FIRST_MONTH("Promo 100%"),
    ONE_DOLLAR_SESSION("$1.00 Session");
    
    private final String value;

    private OfferType(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
