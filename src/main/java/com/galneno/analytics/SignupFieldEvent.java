/*
 * Sign-up form field events, each paired with the text getValue returns, such as "Email Entered".
 */
package com.galneno.analytics;

public enum SignupFieldEvent {
    EMAIL_ENTERED("Email Entered"),
    NAME_ENTERED("Name Entered"),
    PASSWORD_ENTERED("Password Entered");

    private final String value;

    SignupFieldEvent(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
