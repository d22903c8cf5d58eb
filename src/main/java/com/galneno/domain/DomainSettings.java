package com.galneno.domain;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class DomainSettings {
    private final rosetta.UserSessionApi appPreferences;

    public DomainSettings(rosetta.UserSessionApi appPreferences) {
        this.appPreferences = appPreferences;
    }
}
