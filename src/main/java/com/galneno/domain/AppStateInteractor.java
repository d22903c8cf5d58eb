package com.galneno.domain;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class AppStateInteractor {
    private final rosetta.ValueSingleProvider valueSingleProvider;
    private final rosetta.AppVersionProvider appVersionProvider;
    private final rosetta.UserSessionApi appPreferences;
    private final com.galneno.core.utils.DeviceFeatures timeUtils;

    public AppStateInteractor(rosetta.ValueSingleProvider valueSingleProvider, rosetta.AppVersionProvider appVersionProvider, rosetta.UserSessionApi appPreferences, com.galneno.core.utils.DeviceFeatures timeUtils) {
        this.valueSingleProvider = valueSingleProvider;
        this.appVersionProvider = appVersionProvider;
        this.appPreferences = appPreferences;
        this.timeUtils = timeUtils;
    }
}
