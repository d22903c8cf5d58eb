/*
 * Calls the presenter makes on the speech settings screen to set control values, show or hide the
 * speaking skill and voice type sections, and toggle the loading indicator.
 */
package com.galneno.ui.settings.speech;

import com.galneno.core.BaseView;

import rosetta.VoiceType;

public interface SpeechSettingsView extends BaseView {
    void showSpeakingSkill();

    void hideSpeakingSkill();

    void setSpeakingSkill(int speakingSkill);

    void setSpeechRecognitionMessagesChecked(boolean checked);

    void showLoading();

    void hideLoading();

    void setVoiceType(VoiceType voiceType);

    void setSpeechRecognitionChecked(boolean checked);

    void showVoiceType();

    void hideVoiceType();
}
