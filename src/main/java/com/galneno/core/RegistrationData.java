package com.galneno.core;

/**
 * What the register form collects: the e-mail address (also the user name), password, first name,
 * country, the device's user agent, the newsletter opt-in and the onboarding source label. The
 * form has no last-name field, so lastName is empty.
 */
public final class RegistrationData {
    public final String email;
    public final String password;
    public final String firstName;
    public final String lastName = "";
    public final String country;
    public final String userAgent;
    public final boolean optIn;
    public final String source;

    public RegistrationData(String email, String password, String firstName, String country, String userAgent, boolean optIn, String source) {
        this.email = email;
        this.password = password;
        this.firstName = firstName;
        this.country = country;
        this.userAgent = userAgent;
        this.optIn = optIn;
        this.source = source;
    }
}
