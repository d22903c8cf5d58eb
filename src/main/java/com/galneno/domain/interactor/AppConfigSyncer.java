package com.galneno.domain.interactor;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class AppConfigSyncer {
    private final com.galneno.domain.AppConfig appConfig;
    private final rosetta.CourseConfigLoader courseConfigLoader;

    public AppConfigSyncer(com.galneno.domain.AppConfig appConfig, rosetta.CourseConfigLoader courseConfigLoader) {
        this.appConfig = appConfig;
        this.courseConfigLoader = courseConfigLoader;
    }
}
