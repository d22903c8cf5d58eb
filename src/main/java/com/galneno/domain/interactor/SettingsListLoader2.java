/*
 * Produces the validator list from four inputs loaded concurrently: capabilities, the cached
 * subscription type, the has-courses result, and the learning item result after MapToValueFunc.
 */
package com.galneno.domain.interactor;

import java.util.List;

import rosetta.CourseFilter;
import rosetta.LearningItemLoader;
import rosetta.SettingsValidator;
import rosetta.TrainingPlan;

import rx.Single;

/**
 * Loads the same four inputs as SettingsLoader, but without a settings item. CourseFilterCombineFunc builds
 * the result list through the course filter.
 */
public final class SettingsListLoader2 {
    private final UserCapabilityInteractor settingsSource;
    private final SubscriptionTypeInteractor userSource;
    private final HasCoursesUseCase courseSource;
    private final LearningItemLoader languageSource;
    private final CourseFilter settingsFactory;

    public SettingsListLoader2(UserCapabilityInteractor userCapabilityInteractor, SubscriptionTypeInteractor subscriptionTypeInteractor, HasCoursesUseCase hasCoursesUseCase, LearningItemLoader learningItemLoader, CourseFilter courseFilter) {
        this.settingsSource = userCapabilityInteractor;
        this.userSource = subscriptionTypeInteractor;
        this.courseSource = hasCoursesUseCase;
        this.languageSource = learningItemLoader;
        this.settingsFactory = courseFilter;
    }

    /**
     * Returns true for any plan other than the TrainingPlan.EMPTY instance. The comparison is by
     * identity, so an equal but distinct object counts as non-empty.
     */
    static Boolean isNotEmptyPlan(TrainingPlan trainingPlan) {
        return trainingPlan != TrainingPlan.EMPTY;
    }

    public Single<List<SettingsValidator>> loadSettingsList() {
        Single loadCourseUnits = this.settingsSource.loadCapabilities();
        Single cachedType = this.userSource.getCachedType();
        Single execute = this.courseSource.execute();
        Single map = this.languageSource.load().map(MapToValueFunc.INSTANCE);
        CourseFilter courseFilter = this.settingsFactory;
        // zip waits for all four sources, and an error from any one fails the list. The course
        // filter is captured when this method is called.
        return Single.zip(loadCourseUnits, cachedType, execute, map, new CourseFilterCombineFunc(courseFilter));
    }
}
