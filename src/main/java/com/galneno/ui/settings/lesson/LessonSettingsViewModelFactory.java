/*
 * Builds the lesson settings data store. The constructor keeps the schedulers (through the
 * superclass), the online status provider and every interactor the store needs, and create passes
 * them all to a new LessonSettingsDataStore. Any other requested class is rejected with
 * IllegalArgumentException. Every store created here shares the same interactor and tracker
 * instances that this factory holds.
 */
package com.galneno.ui.settings.lesson;

import androidx.lifecycle.ViewModel;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.domain.interactor.CourseSummaryLoader;
import com.galneno.domain.interactor.LanguageCourseLoader;
import com.galneno.domain.interactor.ItemListInteractor;
import com.galneno.domain.interactor.LoadProfileUseCase;
import com.galneno.domain.interactor.LessonCacheLoader;
import com.galneno.domain.interactor.ReviewEligibilityChecker;
import com.galneno.domain.interactor.SaveLessonSettingsUseCase;
import com.galneno.domain.interactor.CourseSwitchPreparer;

import rosetta.OnlineStatusProvider;
import rosetta.ProgressRepository2;
import rosetta.RxViewModelFactory;

import rx.Scheduler;

public final class LessonSettingsViewModelFactory extends RxViewModelFactory {
    private final ItemListInteractor learningFocusDescriptionsInteractor;
    private final LessonCacheLoader levelsInteractor;
    private final LoadProfileUseCase settingsInteractor;
    private final LanguageCourseLoader selectedLearningFocusInteractor;
    private final CourseSwitchPreparer updateLearningFocusInteractor;
    private final SaveLessonSettingsUseCase updateSettingsInteractor;
    private final ProgressRepository2 languageScriptInteractor;
    private final CourseSummaryLoader languageInteractor;
    private final ReviewEligibilityChecker offlineCurriculaInteractor;
    private final AnalyticsTracker analyticsTracker;
    /**
     * Kept here as well as passed to super, so that create can hand it to the store.
     */
    private final OnlineStatusProvider onlineStatusProvider;

    public LessonSettingsViewModelFactory(
            final Scheduler uiScheduler,
            final Scheduler waScheduler,
            final OnlineStatusProvider onlineStatusProvider,
            final ItemListInteractor learningFocusDescriptionsInteractor,
            final LessonCacheLoader levelsInteractor,
            final LoadProfileUseCase settingsInteractor,
            final LanguageCourseLoader selectedLearningFocusInteractor,
            final CourseSwitchPreparer updateLearningFocusInteractor,
            final SaveLessonSettingsUseCase updateSettingsInteractor,
            final ProgressRepository2 languageScriptInteractor,
            final CourseSummaryLoader languageInteractor,
            final ReviewEligibilityChecker offlineCurriculaInteractor,
            final AnalyticsTracker analyticsTracker) {
        // The schedulers go to the superclass, and create reads them back from its obtainScheduler
        // and observeScheduler fields.
        super(uiScheduler, waScheduler, onlineStatusProvider);
        this.onlineStatusProvider = onlineStatusProvider;
        this.learningFocusDescriptionsInteractor = learningFocusDescriptionsInteractor;
        this.levelsInteractor = levelsInteractor;
        this.settingsInteractor = settingsInteractor;
        this.selectedLearningFocusInteractor = selectedLearningFocusInteractor;
        this.updateLearningFocusInteractor = updateLearningFocusInteractor;
        this.updateSettingsInteractor = updateSettingsInteractor;
        this.languageScriptInteractor = languageScriptInteractor;
        this.languageInteractor = languageInteractor;
        this.offlineCurriculaInteractor = offlineCurriculaInteractor;
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom accepts LessonSettingsDataStore itself and every class it extends, so a
        // request for one of its supertypes also gets a data store. Any other class falls through
        // to the exception.
        if (modelClass.isAssignableFrom(LessonSettingsDataStore.class)) {
            // The cast is unchecked but holds, since the check above guarantees the store is an
            // instance of modelClass.
            return (T)
                    new LessonSettingsDataStore(
                            obtainScheduler,
                            observeScheduler,
                            onlineStatusProvider,
                            learningFocusDescriptionsInteractor,
                            levelsInteractor,
                            settingsInteractor,
                            selectedLearningFocusInteractor,
                            updateLearningFocusInteractor,
                            updateSettingsInteractor,
                            languageScriptInteractor,
                            languageInteractor,
                            offlineCurriculaInteractor,
                            analyticsTracker);
        }
        // Reached for every class that the store isn't assignable to, such as an unrelated
        // ViewModel subclass.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
