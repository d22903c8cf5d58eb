/*
 * Immutable snapshot of the challenge screen: phrase, sound availability, several button states,
 * the waveform flag, speak button text, the return-to-video highlight and an optional speak
 * result. Equality, hashing and toString cover all nine fields, so two snapshots built from equal
 * values compare equal.
 */
package com.galneno.rstv.ui.interactive;

import rosetta.Preconditions5;

public final class ChallengeViewModel {

    private final String phrase;
    /**
     * Filled from the constructor's hasSoundResource argument; toString prints it under that name.
     */
    private final boolean soundResourceAvailable;
    private final boolean speakButtonEnabled;
    private final boolean stopSpeakButtonVisible;
    private final boolean listenButtonEnabled;
    private final boolean showWaveForm;
    private final String speakButtonText;
    private final boolean highlightReturnToVideoButton;
    /**
     * The only field that may be null; equals, hashCode and toString each handle it without
     * dereferencing null.
     */
    private final SpeakResultViewModel speakResult;

    /**
     * phrase and speakButtonText are checked with Preconditions5; the booleans and speakResult are
     * stored as given.
     */
    public ChallengeViewModel(String phrase, boolean hasSoundResource, boolean speakButtonEnabled, boolean stopSpeakButtonVisible, boolean listenButtonEnabled, boolean showWaveForm, String speakButtonText, boolean highlightReturnToVideoButton, SpeakResultViewModel speakResult) {
        Preconditions5.checkNotNullParameter(phrase, "phrase");
        Preconditions5.checkNotNullParameter(speakButtonText, "speakButtonText");
        this.phrase = phrase;
        this.soundResourceAvailable = hasSoundResource;
        this.speakButtonEnabled = speakButtonEnabled;
        this.stopSpeakButtonVisible = stopSpeakButtonVisible;
        this.listenButtonEnabled = listenButtonEnabled;
        this.showWaveForm = showWaveForm;
        this.speakButtonText = speakButtonText;
        this.highlightReturnToVideoButton = highlightReturnToVideoButton;
        this.speakResult = speakResult;
    }

    public final String getPhrase() {
        return phrase;
    }

    public final boolean isSoundResourceAvailable() {
        return soundResourceAvailable;
    }

    public final boolean isStopSpeakButtonVisible() {
        return stopSpeakButtonVisible;
    }

    public final boolean isSpeakButtonEnabled() {
        return speakButtonEnabled;
    }

    public final boolean isListenButtonEnabled() {
        return listenButtonEnabled;
    }

    public final boolean isShowWaveForm() {
        return showWaveForm;
    }

    public final String getSpeakButtonText() {
        return speakButtonText;
    }

    public final boolean isHighlightReturnToVideoButton() {
        return highlightReturnToVideoButton;
    }

    public final SpeakResultViewModel getSpeakResult() {
        return speakResult;
    }

    /**
     * Fields are compared in declaration order, and the first mismatch returns false. The class is
     * final, so instanceof accepts only this exact type.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChallengeViewModel)) {
            return false;
        } else {
            ChallengeViewModel that = (ChallengeViewModel) other;
            if (!Preconditions5.areEqual(phrase, that.phrase)) {
                return false;
            } else if (soundResourceAvailable != that.soundResourceAvailable) {
                return false;
            } else if (speakButtonEnabled != that.speakButtonEnabled) {
                return false;
            } else if (stopSpeakButtonVisible != that.stopSpeakButtonVisible) {
                return false;
            } else if (listenButtonEnabled != that.listenButtonEnabled) {
                return false;
            } else if (showWaveForm != that.showWaveForm) {
                return false;
            } else if (!Preconditions5.areEqual(speakButtonText, that.speakButtonText)) {
                return false;
            } else if (highlightReturnToVideoButton != that.highlightReturnToVideoButton) {
                return false;
            } else {
                return Preconditions5.areEqual(speakResult, that.speakResult);
            }
        }
    }

    @Override
    public int hashCode() {
        // phrase and speakButtonText are dereferenced without a null check, relying on the
        // constructor checks. Each later field is added after multiplying by 31, with a boolean
        // counting as 1 or 0. For a phrase hash h and soundResourceAvailable true, the second step
        // gives 31h + 1.
        int result = phrase.hashCode();
        result = result * 31 + (soundResourceAvailable ? 1 : 0);
        result = result * 31 + (speakButtonEnabled ? 1 : 0);
        result = result * 31 + (stopSpeakButtonVisible ? 1 : 0);
        result = result * 31 + (listenButtonEnabled ? 1 : 0);
        result = result * 31 + (showWaveForm ? 1 : 0);
        result = result * 31 + speakButtonText.hashCode();
        result = result * 31 + (highlightReturnToVideoButton ? 1 : 0);
        // A null speakResult contributes 0.
        result = result * 31 + (speakResult == null ? 0 : speakResult.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ChallengeViewModel(phrase=" + phrase + ", hasSoundResource=" + soundResourceAvailable + ", speakButtonEnabled=" + speakButtonEnabled + ", stopSpeakButtonVisible=" + stopSpeakButtonVisible + ", listenButtonEnabled=" + listenButtonEnabled + ", showWaveForm=" + showWaveForm + ", speakButtonText=" + speakButtonText + ", highlightReturnToVideoButton=" + highlightReturnToVideoButton + ", speakResult=" + speakResult + ')';
    }
}
