/*
 * Drives the speech settings screen: on attach it subscribes to the data store's subjects and then
 * starts a load, copies the loaded settings into the data store's public fields and pushes them to
 * the view. Control changes only update those fields, except that turning recognition on or off
 * also shows or hides the skill and voice sections. Saving builds a SpeechRecognitionSettings from
 * the fields, logs changed values to analytics, then either writes the settings and messages flag
 * or only the flag. Whether that save succeeds or fails, the screen is then closed.
 */
package com.galneno.ui.settings.speech;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.analytics.ToggleState;
import com.galneno.core.BasePresenter;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;

import rosetta.ActivityRouter;
import rosetta.AnalyticsTracker2;
import rosetta.OnlineStatusProvider;
import rosetta.SpeechRecognitionSettings;
import rosetta.TrainingPlanView;
import rosetta.VoiceType;

import rx.Scheduler;

public final class SpeechSettingsPresenterImpl extends BasePresenter<SpeechSettingsView>
    implements SpeechSettingsPresenter {

    private final ActivityRouter navigator;
    private final SpeechSettingsDataStore dataStore;
    private final AnalyticsTracker analytics;

    public SpeechSettingsPresenterImpl(SpeechSettingsDataStore dataStore, OnlineStatusProvider onlineStatusProvider,
                                       Scheduler subscribeOnScheduler,
                                       Scheduler observeOnScheduler, ActivityRouter navigator,
                                       RetryScheduler retryScheduler, ResourceProvider srsResourceProvider,
                                       AnalyticsTracker analytics,
                                       AnalyticsTracker2 analyticsTracker) {
        super(onlineStatusProvider, observeOnScheduler, subscribeOnScheduler, retryScheduler, srsResourceProvider, analyticsTracker);
        this.dataStore = dataStore;
        this.navigator = navigator;
        this.analytics = analytics;
    }

    /**
     * Turns a boolean into the string form of ToggleState.ON or OFF for analytics.
     */
    private String toOnOffText(boolean enabled) {
        return String.valueOf(enabled ? ToggleState.ON : ToggleState.OFF);
    }

    private void onDisableSucceeded() {
    }

    private void ignoreError(Throwable error) {
    }

    private void logRemoteLoggingToggle(boolean enabled) {
        final String action = enabled ? "Turned on" : "Turned off";
        withView(v -> v.showText("SRE debug logging", action));
    }

    private void handleLoadError(Throwable error) {
        handleError(error);
    }

    /**
     * Fills the data store's working fields from the loaded settings; the messages flag comes from
     * the second value of the zipped pair, not from the settings object.
     */
    private void onPreferencesLoaded(SpeechRecognitionSettings preferences, boolean messagesEnabled) {
        dataStore.originalPreferences = preferences;
        dataStore.speechRecognitionEnabled = preferences.getSpeechRecognitionEnabled();
        dataStore.speakingSkill = preferences.getSpeechRecognitionDifficulty();
        dataStore.voiceType = preferences.getVoiceType();
        dataStore.speechRecognitionMessagesEnabled = messagesEnabled;
        showPreferences();
        updateVoiceTypeVisibility();
    }

    private void onSaveSucceeded() {
        withView(SpeechSettingsView::hideLoading);
        exitScreen();
    }

    /**
     * A failed save still closes the screen, after also pushing false through
     * disableLocalSpeechRecognition and reporting the error.
     */
    private void onSaveFailed(Throwable error) {
        withView(SpeechSettingsView::hideLoading);
        disableLocalSpeechRecognition();
        handleError(error);
        exitScreen();
    }

    private void trackPreferenceChanges(SpeechRecognitionSettings pending, SpeechRecognitionSettings original) {
        // Without a loaded snapshot there is nothing to compare, so no analytics event is sent.
        if (original == null) return;
        if (pending.getVoiceType() != original.getVoiceType()) {
            analytics.trackViewState(pending.getVoiceType());
        }
        if (pending.getSpeechRecognitionEnabled() != original.getSpeechRecognitionEnabled()) {
            // The new state is read from the data store field, which holds the same value pending
            // was built from.
            analytics.trackFeatureUsed(toOnOffText(dataStore.speechRecognitionEnabled));
        }
        if (pending.getSpeechRecognitionDifficulty() != original.getSpeechRecognitionDifficulty()) {
            analytics.trackLevelUp(pending.getSpeechRecognitionDifficulty());
        }
    }

    /**
     * Used when settings are unchanged: shows loading and saves just the messages flag, whose
     * result also goes to onSaveSucceeded or onSaveFailed.
     */
    private void closeWithoutSaving() {
        withView(SpeechSettingsView::showLoading);
        dataStore.saveSpeechRecognitionPreferences();
    }

    private void showPreferences() {
        // Setting the switches here fires their checked-change listeners when the state changes,
        // which call back into setSpeechRecognitionEnabled and the messages setter with the same
        // values.
        withView(v -> {
            v.setSpeechRecognitionChecked(dataStore.speechRecognitionEnabled);
            v.setSpeechRecognitionMessagesChecked(dataStore.speechRecognitionMessagesEnabled);
            v.setVoiceType(dataStore.voiceType);
            v.setSpeakingSkill(dataStore.speakingSkill);
        });
    }

    private void updateVoiceTypeVisibility() {
        withView(v -> {
            if (dataStore.speechRecognitionEnabled) {
                v.showSpeakingSkill();
                v.showVoiceType();
            } else {
                v.hideSpeakingSkill();
                v.hideVoiceType();
            }
        });
    }

    private void subscribeToDataStore() {
        // PublishSubject replays nothing, so these subscriptions must exist before attachView
        // starts the fetch, or the load result would be lost.
        subscribeWithValue(dataStore.preferencesSubject,
            pair -> onPreferencesLoaded(pair.first, pair.second),
            this::handleLoadError);

        subscribeWithValue(dataStore.remoteLoggingSubject,
            this::logRemoteLoggingToggle,
            this::logException);

        // The full update and the flag-only save share the same success and failure handlers.
        addSubscriptionFor(dataStore.updatePreferencesSubject, this::onSaveSucceeded, this::onSaveFailed);
        addSubscriptionFor(dataStore.savePreferencesSubject, this::onSaveSucceeded, this::onSaveFailed);
        // The outcome of the local disable has no effect on the screen; both handlers do nothing.
        addSubscriptionFor(dataStore.disableLocallySubject, this::onDisableSucceeded, this::ignoreError);
    }

    private void updatePreferences() {
        withView(SpeechSettingsView::showLoading);
        dataStore.updateSpeechRecognitionPreferences();
    }

    private void exitScreen() {
        navigator.subscribe(TrainingPlanView::dismiss);
    }

    private void disableLocalSpeechRecognition() {
        dataStore.disableSpeechLocally();
    }

    @Override
    public void next() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        withView(SpeechSettingsView::hideLoading);
    }

    @Override
    public void onDebugTapped(VoiceType voiceType) {
        // Pre-increment: the 11th counted tap makes the count exceed 10, resets it to 0 and flips
        // remote logging; the result arrives on remoteLoggingSubject.
        if (++dataStore.debugTapCount > 10) {
            dataStore.debugTapCount = 0;
            dataStore.toggleRemoteSpeechLogging();
        }
    }

    @Override
    public void setSpeechRecognitionMessagesEnabled(boolean enabled) {
        dataStore.speechRecognitionMessagesEnabled = enabled;
    }

    @Override
    public void setSpeechRecognitionEnabled(boolean enabled) {
        dataStore.speechRecognitionEnabled = enabled;
        updateVoiceTypeVisibility();
    }

    @Override
    public void attachView(SpeechSettingsView view) {
        super.attachView(view);
        onStart();
        dataStore.fetchSpeechRecognitionPreferences();
    }

    @Override
    public void setSpeakingSkill(int speakingSkill) {
        dataStore.speakingSkill = speakingSkill;
    }

    @Override
    public void savePreferences() {
        // The messages flag is not part of SpeechRecognitionSettings, so a change to it alone does
        // not make pending differ and is saved on the flag-only path.
        dataStore.pendingPreferences = new SpeechRecognitionSettings(
            dataStore.speechRecognitionEnabled,
            dataStore.voiceType,
            dataStore.speakingSkill);

        trackPreferenceChanges(dataStore.pendingPreferences, dataStore.originalPreferences);

        // If no load succeeded, originalPreferences is null; equals with null is false, so the
        // full update runs.
        if (!dataStore.pendingPreferences.equals(dataStore.originalPreferences)) {
            updatePreferences();
        } else {
            closeWithoutSaving();
        }
    }

    @Override
    public void setVoiceType(VoiceType voiceType) {
        // Changing to another voice type restarts the debug tap count; re-reporting the same type,
        // as when the view checks a radio itself, keeps it.
        if (voiceType != dataStore.voiceType) {
            dataStore.debugTapCount = 0;
        }
        dataStore.voiceType = voiceType;
    }

    @Override
    public void onStart() {
        super.onStart();
        subscribeToDataStore();
    }
}
