/*
 * Holds the speech settings being edited and starts each load or save as an Rx stream whose
 * outcome is published on one of five PublishSubjects. The presenter subscribes to those subjects,
 * copies the loaded values into the public fields, edits the fields as the user changes controls,
 * then calls one of the save methods. Each save method reads the fields at the moment it is
 * called, so they must be set before the call. The two schedulers and the online status provider
 * are handed to BaseDataStore.
 */
package com.galneno.ui.settings.speech;

import com.galneno.core.datastore.BaseDataStore;
import com.galneno.core.utils.Pair2;
import com.galneno.domain.interactor.CourseFlagUpdater;
import com.galneno.domain.interactor.IsAvailableUseCase;
import com.galneno.domain.interactor.SpeechRecognitionInteractor;
import com.galneno.domain.interactor.UpdateFlagInteractor;

import rosetta.CompletableFactory;
import rosetta.OnlineStatusProvider;
import rosetta.SpeechRecognitionSettings;
import rosetta.VoiceSettingsLoader;
import rosetta.VoiceType;

import rx.Scheduler;
import rx.Single;
import rx.subjects.PublishSubject;

public final class SpeechSettingsDataStore extends BaseDataStore {
    private final IsAvailableUseCase fetchPreferencesUseCase;
    private final SpeechRecognitionInteractor remoteLoggingUseCase;
    private final VoiceSettingsLoader preferencesRepository;
    private final CompletableFactory updateVoiceTypeUseCase;
    private final UpdateFlagInteractor savePreferencesUseCase;
    private final CourseFlagUpdater disableLocallyUseCase;
    /**
     * Carries the zipped load result: the loaded settings plus the Boolean from isAvailable, which
     * the presenter stores as the messages flag.
     */
    public final PublishSubject<BaseDataStore.DataState<Pair2<SpeechRecognitionSettings, Boolean>>> preferencesSubject =
        PublishSubject.create();
    public final PublishSubject<BaseDataStore.DataState<Boolean>> remoteLoggingSubject = PublishSubject.create();
    public final PublishSubject<BaseDataStore.CompletionState> updatePreferencesSubject = PublishSubject.create();
    public final PublishSubject<BaseDataStore.CompletionState> savePreferencesSubject = PublishSubject.create();
    public final PublishSubject<BaseDataStore.CompletionState> disableLocallySubject = PublishSubject.create();
    /**
     * Snapshot from the last successful load; savePreferences compares the newly built
     * pendingPreferences against it to choose between a full update and a flag-only save. It stays
     * null until a load succeeds.
     */
    public SpeechRecognitionSettings originalPreferences;
    public SpeechRecognitionSettings pendingPreferences;
    /**
     * Working copy that the presenter edits from the switches, slider and radio buttons; these
     * values are read again when settings are saved.
     */
    public boolean speechRecognitionEnabled;
    public boolean speechRecognitionMessagesEnabled;
    public VoiceType voiceType;
    public int speakingSkill;
    /**
     * Counts taps on the voice type radio buttons; the presenter resets it when the voice type
     * changes and once it passes 10.
     */
    public int debugTapCount = 0;

    public SpeechSettingsDataStore(Scheduler subscribeOnScheduler, Scheduler observeOnScheduler,
                                   OnlineStatusProvider onlineStatusProvider,
                                   VoiceSettingsLoader preferencesRepository,
                                   IsAvailableUseCase fetchPreferencesUseCase,
                                   SpeechRecognitionInteractor remoteLoggingUseCase,
                                   CompletableFactory updateVoiceTypeUseCase,
                                   UpdateFlagInteractor savePreferencesUseCase,
                                   CourseFlagUpdater disableLocallyUseCase) {
        super(subscribeOnScheduler, observeOnScheduler, onlineStatusProvider);
        this.preferencesRepository = preferencesRepository;
        this.fetchPreferencesUseCase = fetchPreferencesUseCase;
        this.remoteLoggingUseCase = remoteLoggingUseCase;
        this.updateVoiceTypeUseCase = updateVoiceTypeUseCase;
        this.savePreferencesUseCase = savePreferencesUseCase;
        this.disableLocallyUseCase = disableLocallyUseCase;
    }

    public void saveSpeechRecognitionPreferences() {
        // Writes only the messages flag; voice type, difficulty and recognition on/off are not
        // sent on this path.
        resubscribeCompletable(savePreferencesUseCase.updateFlag(speechRecognitionMessagesEnabled),
            savePreferencesSubject, "saveSpeechRecognitionPreferences");
    }

    public void toggleRemoteSpeechLogging() {
        resubscribeSinglePublish(remoteLoggingUseCase.startSpeechRecognition(),
            remoteLoggingSubject, "toggleRemoteSpeechLogging");
    }

    public void updateSpeechRecognitionPreferences() {
        // andThen runs the flag update only after the settings completable finishes, so a failure
        // in the first step skips the flag and reaches updatePreferencesSubject as an error.
        // pendingPreferences must be set first, as savePreferences does.
        resubscribeCompletable(
            updateVoiceTypeUseCase.create(pendingPreferences)
                .andThen(savePreferencesUseCase.updateFlag(Boolean.valueOf(speechRecognitionMessagesEnabled))),
            updatePreferencesSubject, "updateSpeechRecognitionPreferences");
    }

    public void disableSpeechLocally() {
        resubscribeCompletable(disableLocallyUseCase.pushCourseFlag(Boolean.FALSE),
            disableLocallySubject, "disableSpeechLocally");
    }

    public void fetchSpeechRecognitionPreferences() {
        // zip waits for both singles and emits one Pair2; if either fails, the zip fails and no
        // pair is emitted.
        resubscribeSinglePublish(Single.zip(
            preferencesRepository.load(),
            fetchPreferencesUseCase.isAvailable(),
            Pair2::new), preferencesSubject, "fetchSpeechRecognitionPreferences");
    }
}
