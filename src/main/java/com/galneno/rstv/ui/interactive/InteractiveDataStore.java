/*
 * Plain state holder on top of BaseDataStore for the speech interaction screen. It keeps the
 * current sound session, prompt text, speaking and answer status, the latest recognition result, a
 * listening flag and the speech interaction model. Defaults are not speaking, no answer info and
 * listening on; the session, prompt and recognition result start null. The speech interaction
 * model must be set before its getter is used. Callers read and write each value through its own
 * accessor, and no method here links one field to another.
 */
package com.galneno.rstv.ui.interactive;

import com.galneno.core.datastore.BaseDataStore;

import rosetta.AnswerStatus;
import rosetta.OnlineStatusProvider;
import rosetta.Preconditions5;
import rosetta.Sound;
import rosetta.SpeakingStatus;
import rosetta.SpeechInteractionModel;
import rosetta.SpeechRecognitionListener2;

import rx.Scheduler;

/**
 * Retains instances of objects across configuration changes (e.g., orientation changes).
 */
public final class InteractiveDataStore extends BaseDataStore {

    /**
     * Nullable; it starts unset and setSpeechSession can replace or clear it.
     */
    private Sound speechSession;

    private String promptText;

    private SpeakingStatus speakingStatus = SpeakingStatus.SPEAKING_STATUS_NOT_SPEAKING;

    private AnswerStatus speechInfo = AnswerStatus.NO_INFO;

    private SpeechRecognitionListener2.RecognitionResult speakerInfo;

    /**
     * Starts true, so a fresh store reports listening before any setter runs.
     */
    private boolean listening = true;

    /**
     * Public, so a direct read bypasses the getter's initialization check and can see null.
     */
    public SpeechInteractionModel speechInteractionModel;

    public InteractiveDataStore(
        final Scheduler backgroundScheduler,
        final Scheduler mainThreadScheduler,
        final OnlineStatusProvider connectivityReceiver
    ) {
        super(
            backgroundScheduler,
            mainThreadScheduler,

            connectivityReceiver
        );
    }

    public final Sound getSpeechSession() {
        return speechSession;
    }

    public final void setSpeechSession(Sound sound) {
        speechSession = sound;
    }

    /**
     * If the model was never set, the uninitialized-property call runs, and the trailing throw
     * null ensures the method cannot return normally.
     */
    public final SpeechInteractionModel getSpeechInteractionModel() {
        SpeechInteractionModel speechInteractionModel = this.speechInteractionModel;
        if(speechInteractionModel != null) return speechInteractionModel;
        Preconditions5.throwUninitializedPropertyAccessException("speechInteractionModel");
        throw null;
    }

    public final void setSpeechInteractionModel(SpeechInteractionModel speechInteractionModel) {
        // As with speaking status and answer info, null is rejected here; the session, prompt and
        // recognition-result setters accept it.
        Preconditions5.checkNotNullParameter(speechInteractionModel, "<set-?>");
        this.speechInteractionModel = speechInteractionModel;
    }

    public final String getPromptText() {
        return promptText;
    }

    public final void setPromptText(String promptText) {
        this.promptText = promptText;
    }

    public final SpeakingStatus getSpeakingStatus() {
        return speakingStatus;
    }

    public final void setSpeakingStatus(final SpeakingStatus speakingStatus) {
        Preconditions5.checkNotNullParameter(speakingStatus, "<set-?>");
        this.speakingStatus = speakingStatus;
    }

    public final AnswerStatus getSpeechInfo() {
        return speechInfo;
    }

    public final void setSpeechInfo(final AnswerStatus speechInfo) {
        Preconditions5.checkNotNullParameter(speechInfo, "<set-?>");
        this.speechInfo = speechInfo;
    }

    public final SpeechRecognitionListener2.RecognitionResult getSpeakerInfo() {
        return speakerInfo;
    }

    public final void setSpeakerInfo(SpeechRecognitionListener2.RecognitionResult recognitionResult) {
        this.speakerInfo = recognitionResult;
    }

    public final boolean isListening() {
        return listening;
    }

    public final void setListening(final boolean listening) {
        this.listening = listening;
    }
}
