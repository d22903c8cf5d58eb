package com.galneno.domain.interactor;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class AppConfigInteractor {
    private final com.galneno.domain.AppConfig appConfig;

    public AppConfigInteractor(com.galneno.domain.AppConfig appConfig) {
        this.appConfig = appConfig;
    }
}
