/*
 * Account origins, each holding a fixed string that the private constructor sets and getValue
 * returns.
 */
package com.galneno.analytics;

public enum AccountOrigin {
    CONSUMER("Consumer"),
    EE("E&E"),
    SSO("SSO");

    private final String value;

    private AccountOrigin(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
