/*
 * Loads and saves the data behind the lesson settings screen. Each load method hands an Rx source,
 * a target subject and a label to the inherited resubscribe helpers, and the presenter reads the
 * outcome from the matching public subject. The public state fields are written by the presenter
 * and read back here when saving, so the store also holds the screen's editable model.
 * curriculumMode must be set before fetchSettingsData, because it decides which list is loaded.
 * saveSettings compares the edited values with the ones recorded when the settings and learning
 * focus first loaded.
 */
package com.galneno.ui.settings.lesson;

import android.util.Pair;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.analytics.LearningFocusType;
import com.galneno.core.datastore.BaseDataStore;
import com.galneno.course.domain.model.Course;
import com.galneno.course.domain.model.LocalizedText;
import com.galneno.domain.interactor.CourseSummaryLoader;
import com.galneno.domain.interactor.LanguageCourseLoader;
import com.galneno.domain.interactor.ItemListInteractor;
import com.galneno.domain.interactor.LoadProfileUseCase;
import com.galneno.domain.interactor.LessonCacheLoader;
import com.galneno.domain.interactor.ReviewEligibilityChecker;
import com.galneno.domain.interactor.SaveLessonSettingsUseCase;
import com.galneno.domain.interactor.CourseSwitchPreparer;

import java.util.List;

import rosetta.BooleanPair;
import rosetta.CourseListResult;
import rosetta.FlaggedKey;
import rosetta.LearningFocusItem;
import rosetta.OnlineStatusProvider;
import rosetta.ProgressRepository2;

import rx.Completable;
import rx.Scheduler;
import rx.subjects.PublishSubject;

public final class LessonSettingsDataStore
        extends BaseDataStore {
    /**
     * Each subject carries one kind of result, wrapped as a DataState or CompletionState. A
     * PublishSubject does not replay, so a subscriber sees only values emitted after it
     * subscribed.
     */
    public final PublishSubject<BaseDataStore.DataState<List<LearningFocusItem>>> scriptSystemsSubject = PublishSubject.create();
    public final PublishSubject<BaseDataStore.DataState<List<Course>>> levelsSubject =
            PublishSubject.create();
    public final PublishSubject<BaseDataStore.DataState<BooleanPair>> settingsSubject = PublishSubject
            .create();
    public final PublishSubject<DataState<FlaggedKey>> learningFocusSubject =
            PublishSubject.create();
    /**
     * Holds the language's course list first and the user's language text second, in the order
     * they are zipped in loadLanguageScriptSystem.
     */
    public final PublishSubject<DataState<Pair<CourseListResult, LocalizedText>>> languageScriptSubject =
            PublishSubject.create();
    public final PublishSubject<BaseDataStore.CompletionState> updateSubject =
            PublishSubject.create();
    public final PublishSubject<DataState<Boolean>> offlineCurriculaSubject =
            PublishSubject.create();

    // Injected dependencies --------------------------------------------------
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

    // State --------------------------------------------------
    public CurriculumMode curriculumMode;
    /**
     * pendingLearningFocus is the focus as edited on screen, and savedLearningFocus is the one
     * last loaded; saveLearningFocusIfChanged saves only when the two differ.
     */
    public FlaggedKey pendingLearningFocus;
    public FlaggedKey savedLearningFocus;
    /**
     * The last loaded (continueAutomatically, disableSounds) pair is the baseline that
     * saveSettingsIfChanged compares against; the two booleans below hold the current edits.
     */
    public BooleanPair settings;
    public boolean continueAutomatically;
    public boolean disableSounds;

    public LessonSettingsDataStore(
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
        super(uiScheduler, waScheduler, onlineStatusProvider);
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

    /**
     * Returns a completable that switches the course to the pending focus, or one that completes
     * at once when there is nothing to save. A focus is saved only in
     * SELECT_CURRICULUM_FOR_ALL_COURSES mode.
     */
    private Completable saveLearningFocusIfChanged() {
        if (curriculumMode != CurriculumMode.SELECT_CURRICULUM_FOR_ALL_COURSES) {
            return Completable.complete();
        }

        if (pendingLearningFocus != null && !pendingLearningFocus.equals(savedLearningFocus)) {
            // The analytics event fires as soon as saveSettings builds its chain, before the
            // returned switch runs.
            analyticsTracker.trackLinkOpened(
                    LearningFocusType.fromLearningFocusId(pendingLearningFocus.key.id).getValue());
            return updateLearningFocusInteractor.switchCourse(pendingLearningFocus);
        }

        return Completable.complete();
    }

    private Completable saveSettingsIfChanged() {
        // Example: the loaded settings are (true, false) and the user turns on disableSounds, so
        // newSettings is (true, true), differs, and is saved. Toggling a switch back to its loaded
        // value saves nothing.
        BooleanPair newSettings = new BooleanPair(continueAutomatically, disableSounds);

        if (!newSettings.equals(settings)) {
            analyticsTracker.trackGoogleSignIn();
            return updateSettingsInteractor.execute(newSettings);
        }

        return Completable.complete();
    }

    public void fetchSettingsData() {
        // A switch on a null curriculumMode throws NullPointerException, so the mode must be set
        // first. DO_NOT_SELECT_CURRICULUM loads neither list.
        switch (curriculumMode) {
            case SELECT_CURRICULUM_FOR_ALL_COURSES:
                resubscribeSinglePublish(learningFocusDescriptionsInteractor.load(), scriptSystemsSubject,
                        "getLearningFocusDescriptions");
                break;
            case SELECT_CURRICULUM_PER_COURSE:
                resubscribeSinglePublish(levelsInteractor.loadSortedLessons(), levelsSubject,
                        "getLevelsWithAllowedCurriculumChange");
                break;
            default:
                break;
        }
        // The profile's two settings load in every mode.
        resubscribeSinglePublish(settingsInteractor.loadProfile(), settingsSubject, "fetchLessonSettingsData");
    }

    public void loadSelectedLearningFocus() {
        resubscribeSinglePublish(selectedLearningFocusInteractor.loadCurrentCourse(), learningFocusSubject,
                "getSelectedLearningFocus");
    }

    public void saveSettings() {
        // concat runs the learning focus save to completion before it starts the settings save. If
        // the first fails, the second never runs and the error reaches updateSubject.
        resubscribeCompletable(Completable.concat(saveLearningFocusIfChanged(), saveSettingsIfChanged()),
                updateSubject, "updateSettingsInner");
    }

    public void checkOfflineCurricula() {
        resubscribeSinglePublish(offlineCurriculaInteractor.checkEligibility(), offlineCurriculaSubject,
                "checkIfCurriculaAvailableOffline");
    }

    public void loadLanguageScriptSystem() {
        // zipWith emits one Pair only after both sources have emitted, and an error from either
        // fails the whole load.
        resubscribeSinglePublish(languageScriptInteractor.load().zipWith(languageInteractor.loadCourseSummary(), Pair::new),
                languageScriptSubject, "fetchLanguageScriptSystem");
    }
}
