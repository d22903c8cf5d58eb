/*
 * Loads course settings by taking the current language identifier and flat-mapping it through
 * CourseSettingsFunc, which holds the plan repository.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.CourseSettings;

import rosetta.CourseRepository4;
import rosetta.CurrentLanguageIdentifier;

import rx.Single;

public final class ConfigLoader {
    private final CourseRepository4 planService;
    private final CurrentLanguageIdentifier userSource;

    public ConfigLoader(CourseRepository4 planService, CurrentLanguageIdentifier userSource) {
        this.planService = planService;
        this.userSource = userSource;
    }

    public Single<CourseSettings> loadConfig() {
        Single single = userSource.getIdentifier();
        CourseRepository4 service = planService;
        // Throws NullPointerException here if the repository is null, before CourseSettingsFunc
        // captures it.
        service.getClass();
        return single.flatMap(new CourseSettingsFunc(service));
    }

}
