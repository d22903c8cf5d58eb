/*
 * Actions an interactive view asks of its presenter: show the phrase at an index within video
 * details, prompt for speech, start or stop speaking, and show error or speech-unavailable states.
 */
package com.galneno.rstv.ui.interactive;

import com.galneno.core.PresenterView;

import rosetta.VideoDetailsModel;

public interface InteractivePresenter extends PresenterView<InteractiveView> {

    void showPhrase(
        final VideoDetailsModel videoDetails,
        final int currentIndex
    );

    void showSpeechPrompt();

    void startSpeaking();

    void stopSpeaking();

    void showError();

    void showSpeechUnavailable();
}
