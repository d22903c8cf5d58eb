/*
 * Account sections, each carrying a fixed display string set once and returned unchanged by
 * getValue.
 */
package com.galneno.analytics;

public enum AccountSection {
    PERSONAL("Personal"),
    ACCOUNT_CREATION("Account Creation");

    private final String value;

    private AccountSection(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
