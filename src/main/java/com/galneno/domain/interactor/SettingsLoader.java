/*
 * Builds one SettingsValidator for a settings item. Four sources are zipped with
 * PathScoreCombiner, which is built with this loader and the item. buildSettings forwards the item
 * and the loaded values to the course filter.
 */
package com.galneno.domain.interactor;

import java.util.Set;

import com.galneno.domain.settings.SettingsItem;

import rosetta.CourseFilter;
import rosetta.CourseScope;
import rosetta.LearningItemLoader;
import rosetta.SettingsValidator;
import rosetta.TrainingPlan;

import rx.Single;

public final class SettingsLoader implements SingleUseCase<SettingsItem, SettingsValidator> {
    private final UserCapabilityInteractor userSettings;
    private final SubscriptionTypeInteractor sessionSource;
    private final HasCoursesUseCase progressSource;
    private final LearningItemLoader languageSource;
    private final CourseFilter settingsFactory;

    public SettingsLoader(UserCapabilityInteractor userCapabilityInteractor, SubscriptionTypeInteractor subscriptionTypeInteractor, HasCoursesUseCase hasCoursesUseCase, LearningItemLoader learningItemLoader, CourseFilter courseFilter) {
        this.userSettings = userCapabilityInteractor;
        this.sessionSource = subscriptionTypeInteractor;
        this.progressSource = hasCoursesUseCase;
        this.languageSource = learningItemLoader;
        this.settingsFactory = courseFilter;
    }

    /**
     * Compares by identity with TrainingPlan.EMPTY. For example, the EMPTY instance maps to false
     * and any other plan maps to true.
     */
    static Boolean mapPlan(TrainingPlan trainingPlan) {
        return trainingPlan != TrainingPlan.EMPTY;
    }

    @Override
    public Single<SettingsValidator> execute(SettingsItem settingsItem) {
        // zip emits only after all four sources succeed. An error from any one of them fails the
        // whole result. The loaded training plan is reduced to whether it is a real (non-EMPTY) plan before combining.
        return Single.zip(this.userSettings.loadCapabilities(), this.sessionSource.getCachedType(), this.progressSource.execute(), this.languageSource.load().map(SettingsLoader::mapPlan), new PathScoreCombiner(this, settingsItem));
    }

    /**
     * Passes the item, the set, the course scope and both flags unchanged to
     * CourseFilter.loadLesson; no defaults are applied here.
     */
    public SettingsValidator buildSettings(SettingsItem settingsItem, Set set, CourseScope courseScope, Boolean bool, Boolean bool2) {
        return this.settingsFactory.loadLesson(settingsItem, set, courseScope, bool, bool2);
    }
}
