/*
 * Calls a speech prompt screen receives: show a prompt, toggle recording, finish, show an error or
 * loading.
 */
package com.galneno.rstv.ui.videodetails;

import com.galneno.core.PresenterView;

public interface SpeechInteractionView extends PresenterView<VideoDetailsView> {
    void showSpeechPrompt(String promptImageUri, String promptSoundUri, String promptText);

    void setRecordingEnabled(boolean enabled);

    void finishView();

    void showError();

    void showLoading();
}
