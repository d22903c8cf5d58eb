/*
 * Drives the lesson settings screen, standing between LessonSettingsView and
 * LessonSettingsDataStore. onStart subscribes a callback to each of the store's subjects and
 * requests the language scripts. setCurriculumMode records the mode and requests the script data
 * and the settings, and the callbacks store the results in the store's state fields and push them
 * to the view. Switch and learning focus edits change only the store's pending fields. Going
 * offline, or editing while offline, starts an offline curricula check that can put the pending
 * focus back to the saved one. onViewReady shows loading on its first call and saves whatever
 * differs from the loaded values.
 */
package com.galneno.ui.settings.lesson;

import air.com.rosettastone.mobile.CoursePlaye.R;

import com.galneno.core.BasePresenter;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.course.domain.model.Course;
import com.galneno.course.domain.model.LocalizedText;

import java.util.List;
import java.util.Locale;

import rosetta.ActivityRouter;
import rosetta.AnalyticsTracker2;
import rosetta.BooleanPair;
import rosetta.CourseListResult;
import rosetta.SettingsViewProvider;
import rosetta.FlaggedKey;
import rosetta.LearningFocusItem;
import rosetta.OnlineStatusProvider;
import rosetta.TrainingPlanView;

import rx.Scheduler;

public final class LessonSettingsPresenterImpl
        extends BasePresenter<LessonSettingsView>
        implements LessonSettingsPresenter {

    private final ActivityRouter uiRunner;
    private final SettingsViewProvider courseRunner;
    private final TextSpanFormatter stringResolver;
    private final LessonSettingsDataStore dataStore;
    /**
     * This level is passed to the level selection in onSaveClicked. It stays LocalizedText.EMPTY
     * unless the script result has more than one course and is complete.
     */
    private LocalizedText selectedLevel = LocalizedText.EMPTY;
    private boolean initialized;

    /**
     * This field is null until the first language script result arrives, and onSaveClicked relies
     * on that result having come in.
     */
    private CourseListResult currentLanguageScripts;

    // -------------------------------------------------------------------------
    // LESSON_SETTINGS_DATA_STORE CALLBACKS
    // -------------------------------------------------------------------------
    @SuppressWarnings("NullableProblems")
    private void onScriptSystemsError(Throwable throwable) {
        handleError(throwable);
    }

    /**
     * The selected focus is requested only after the descriptions arrive. Only
     * SELECT_CURRICULUM_FOR_ALL_COURSES mode fetches descriptions, so the focus loads only in that
     * mode.
     */
    private void onScriptSystemsLoaded(List<LearningFocusItem> scriptSystems) {
        withView(view -> view.showScriptSystems(scriptSystems));
        dataStore.loadSelectedLearningFocus();
    }

    @SuppressWarnings("NullableProblems")
    private void onSettingsError(Throwable throwable) {
        handleError(throwable);
    }

    @SuppressWarnings("NullableProblems")
    private void onSettingsLoaded(BooleanPair settings) {
        // Keeps the loaded pair as the save baseline and seeds the editable copies from it, so a
        // save with no edits changes nothing.
        dataStore.settings = settings;
        dataStore.continueAutomatically = settings.first;
        dataStore.disableSounds = settings.second;
        withView(view -> {
            view.setContinueAutomaticallyChecked(settings.first);
            view.setDisableSoundsChecked(settings.second);
        });
    }

    @SuppressWarnings("NullableProblems")
    private void onLevelsError(Throwable throwable) {
        handleError(throwable);
    }

    @SuppressWarnings("NullableProblems")
    private void onLevelsLoaded(List<Course> levels) {
        withView(view -> view.showLevels(levels));
    }

    @SuppressWarnings("NullableProblems")
    private void onLanguageError(Throwable throwable) {
        handleError(throwable);
    }

    @SuppressWarnings("NullableProblems")
    private void onLanguageScriptLoaded(CourseListResult courseListResult, LocalizedText userLanguage) {
        currentLanguageScripts = courseListResult;
        // Example: a complete result with two courses picks a level and shows its name. A single
        // course, or an incomplete result, leaves selectedLevel and the shown name as they were.
        if (hasMultipleCurricula(courseListResult)) {
            selectedLevel = pickLevel(courseListResult.courses, userLanguage);
            // The resource is looked up by the language lower-cased with Locale.ENGLISH, so the
            // lookup does not vary with the device locale.
            String languageName = stringResources.getStringByName(selectedLevel.language.toLowerCase(Locale.ENGLISH));
            withView(view -> view.setLanguageName(languageName));
        }
    }

    @SuppressWarnings("NullableProblems")
    private void onLearningFocusError(Throwable throwable) {
        handleError(throwable);
    }

    @SuppressWarnings("NullableProblems")
    private void onLearningFocusLoaded(FlaggedKey flaggedKey) {
        // Both fields start equal, so nothing counts as changed yet. pending must be set before
        // setScriptSystem, which copies its enabled flag into the new pending key.
        dataStore.savedLearningFocus = flaggedKey;
        dataStore.pendingLearningFocus = flaggedKey;
        setScriptSystem(flaggedKey.key);
        withView(view -> view.setLearningFocus(flaggedKey));
    }

    private void onSaveSucceeded() {
        hideProgress();
        withView(LessonSettingsView::hideLoading);
    }

    @SuppressWarnings("NullableProblems")
    private void onSaveError(Throwable throwable) {
        hideProgress();
        handleError(throwable);
    }

    /**
     * A failed check is treated like an unavailable one, and both put the focus back.
     */
    private void onOfflineCheckResult(boolean available) {
        if (!available) {
            revertLearningFocus();
        }
    }

    @SuppressWarnings("NullableProblems")
    private void onOfflineCheckError(Throwable throwable) {
        revertLearningFocus();
    }

    private void revertLearningFocus() {
        // If nothing has loaded or no change is pending, this only syncs pending to saved and
        // refreshes visibility, without telling the user. Example: saved is (K, false), pending is
        // (K, true) and the curricula are unavailable offline. The view shows (K, false) again,
        // the cannot-change dialog appears, and pending becomes (K, false).
        if (dataStore.pendingLearningFocus == null
                || dataStore.savedLearningFocus == null
                || dataStore.pendingLearningFocus.equals(dataStore.savedLearningFocus)) {
            dataStore.pendingLearningFocus = dataStore.savedLearningFocus;
            updateScriptSystemVisibility();
            return;
        }
        withView(view -> view.setLearningFocus(dataStore.savedLearningFocus));
        withView(view -> view.showText(
                stringResolver.getString2(
                        R.string.settings_lesson_cannot_change_in_offline_dialog_title),
                stringResolver.getString2(
                        R.string.settings_lesson_cannot_change_in_offline_dialog_content)));
        dataStore.pendingLearningFocus = dataStore.savedLearningFocus;
        updateScriptSystemVisibility();
    }

    private void updateLearnLettersSetting(boolean online, boolean enabled) {
        // Ignores the switch until a learning focus exists.
        if (dataStore.pendingLearningFocus == null && dataStore.savedLearningFocus == null) {
            return;
        }

        FlaggedKey flaggedKey =
                dataStore.pendingLearningFocus == null
                        ? dataStore.savedLearningFocus
                        : dataStore.pendingLearningFocus;
        // Keeps the current key and replaces only the enabled flag. The key doesn't change, so
        // script system visibility isn't refreshed.
        dataStore.pendingLearningFocus = new FlaggedKey(flaggedKey.key, enabled);

        // When offline, the offline curricula check may revert this edit.
        if (!online) {
            reloadSettings();
        }
    }

    private void reloadSettings() {
        dataStore.checkOfflineCurricula();
    }

    private void updateScriptSystem(boolean online, LearningFocusItem scriptSystem) {
        // Carries the current enabled flag over to the new key, or uses false when no focus is
        // pending.
        boolean firstValue =
                dataStore.pendingLearningFocus != null && dataStore.pendingLearningFocus.enabled;
        dataStore.pendingLearningFocus = new FlaggedKey(scriptSystem, firstValue);
        if (!online) {
            reloadSettings();
        }
        updateScriptSystemVisibility();
    }

    // -------------------------------------------------------------------------
    // PRIVATE METHODS
    // -------------------------------------------------------------------------
    /**
     * Instantiates a new {@code LessonSettingsPresenterImpl}.
     *
     * @param dataStore The lesson settings data store that will provide data to the presenter.
     */
    public LessonSettingsPresenterImpl(
            final LessonSettingsDataStore dataStore,
            final OnlineStatusProvider onlineStatusProvider,
            final Scheduler uiScheduler,
            final Scheduler waScheduler,
            final ActivityRouter UiThreadExecutor,
            final SettingsViewProvider courseRunner,
            final TextSpanFormatter stringResolver,
            final RetryScheduler retryScheduler,
            final ResourceProvider resourceProvider,
            final AnalyticsTracker2 analyticsTracker) {
        super(onlineStatusProvider, waScheduler, uiScheduler, retryScheduler, resourceProvider,
                analyticsTracker);
        this.dataStore = dataStore;
        uiRunner = UiThreadExecutor;
        this.courseRunner = courseRunner;
        this.stringResolver = stringResolver;
    }

    private void hideProgress() {
        uiRunner.subscribe(TrainingPlanView::execute);
    }

    private void loadInitialData() {
        fetchLanguageScripts();
        fetchSettings();
    }

    private boolean hasMultipleCurricula(CourseListResult courseListResult) {
        // Both conditions are needed. For example, three courses with complete set to false gives
        // false.
        return courseListResult.courses.size() > 1 && courseListResult.complete;
    }

    private void fetchLanguageScripts() {
        dataStore.loadLanguageScriptSystem();
    }

    /**
     * This runs on every onStart. In onStart, subscribing comes before the fetch, because
     * PublishSubjects don't replay values emitted while no one was subscribed.
     */
    private void subscribeToDataStore() {
        subscribeWithValue(
                dataStore.scriptSystemsSubject,
                this::onScriptSystemsLoaded,
                this::onScriptSystemsError);
        subscribeWithValue(dataStore.levelsSubject, this::onLevelsLoaded, this::onLevelsError);
        subscribeWithValue(
                dataStore.settingsSubject, this::onSettingsLoaded, this::onSettingsError);
        subscribeWithValue(
                dataStore.learningFocusSubject,
                this::onLearningFocusLoaded,
                this::onLearningFocusError);
        addSubscriptionFor(dataStore.updateSubject, this::onSaveSucceeded, this::onSaveError);
        // Unpacks the zipped pair: the first value is the course list and the second is the user's
        // language.
        subscribeWithValue(dataStore.languageScriptSubject,
                pair -> onLanguageScriptLoaded(pair.first, pair.second), this::onLanguageError);
        subscribeWithValue(dataStore.offlineCurriculaSubject, this::onOfflineCheckResult, this::onOfflineCheckError);
    }

    private void fetchSettings() {
        dataStore.fetchSettingsData();
    }

    private void updateScriptSystemVisibility() {
        // Leaves visibility as it is while no focus is pending.
        if (dataStore.pendingLearningFocus == null) {
            return;
        }
        if (dataStore.pendingLearningFocus.key.hasScriptSystems()) {
            withView(LessonSettingsView::showScriptSystem);
        } else {
            withView(LessonSettingsView::hideScriptSystem);
        }
    }

    private LocalizedText pickLevel(List<LocalizedText> courses, LocalizedText userLanguage) {
        LocalizedText defaultLevel = courses.get(0);
        // This is a reference comparison, so only the EMPTY instance itself falls back to the
        // first course. The list must not be empty, and hasMultipleCurricula ensures that before
        // this is called.
        return userLanguage == LocalizedText.EMPTY ? defaultLevel : userLanguage;
    }

    private void saveSettingsFromView() {
        dataStore.saveSettings();
    }

    // PresenterView CALLBACKS
    // _________________________________________________________________________________________________

    /**
     * Subscribes to connectivity and the data store and loads the language script systems. The
     * view stops the presenter on every pause, so each resume starts all of it again.
     */
    @Override
    public void onStart() {
        super.onStart();
        subscribeToDataStore();
        fetchLanguageScripts();
    }

    @Override
    protected void onNetworkState(boolean isOnline) {
        super.onNetworkState(isOnline);
        // Losing connectivity rechecks the offline curricula, which can revert a pending focus.
        if (!isOnline) {
            reloadSettings();
        }
    }

    @Override
    public void onSaveClicked() {
        // Only a complete script result opens the level selection with the current courses and
        // selectedLevel.
        if (currentLanguageScripts.complete) {
            courseRunner.ifPresent(router -> router.setSelectedItem(currentLanguageScripts.courses, selectedLevel));
        }
    }

    // LessonSettingsPresenter CALLBACKS
    // __________________________________________________________________________

    @Override
    public void setCurriculumMode(CurriculumMode curriculumMode) {
        // The mode must be stored before loading, since fetchSettingsData switches on it. onStart
        // also requests the language scripts, so they can load twice.
        dataStore.curriculumMode = curriculumMode;
        loadInitialData();
    }

    @Override
    public void setContinueAutomatically(final boolean continueAutomatically) {
        // Only records the edit. saveSettings writes it out, and only if it differs from the
        // loaded value.
        dataStore.continueAutomatically = continueAutomatically;
    }

    @Override
    public void setDisableSounds(final boolean disableSounds) {
        dataStore.disableSounds = disableSounds;
    }

    @Override
    public void selectLevel(Course level) {
        // As in setLearnLetters, the first callback runs when online and the second when offline.
        // Online passes the level's id to courseRunner's router, and offline shows the
        // cannot-change dialog.
        subscribeToConnectivityWith(() -> courseRunner.ifPresent(router -> router.showMessage(level.id)),
                () -> withView(view -> view.showText(
                        stringResolver.getString2(
                                R.string.settings_lesson_cannot_change_in_offline_dialog_title),
                        stringResolver.getString2(
                                R.string.settings_lesson_cannot_change_in_offline_dialog_content))));
    }

    @Override
    public void setLearnLetters(boolean enabled) {
        subscribeToConnectivityWith(() -> updateLearnLettersSetting(true, enabled),
                () -> updateLearnLettersSetting(false, enabled));
    }

    @Override
    public void onViewReady() {
        // initialized is never reset, so later calls on this instance do nothing.
        if (initialized) {
            return;
        }
        initialized = true;
        // The loading view stays until onSaveSucceeded hides it.
        withView(LessonSettingsView::showLoading);
        saveSettingsFromView();
    }

    @Override
    public void setScriptSystem(LearningFocusItem scriptSystem) {
        subscribeToConnectivityWith(() -> updateScriptSystem(true, scriptSystem),
                () -> updateScriptSystem(false, scriptSystem));
    }
}
