/*
 * Actions the speech settings screen sends to its presenter: control changes, debug taps, saving
 * on exit and the next button, plus view attachment inherited from PresenterView.
 */
package com.galneno.ui.settings.speech;

import com.galneno.core.PresenterView;

import rosetta.VoiceType;

public interface SpeechSettingsPresenter extends PresenterView<SpeechSettingsView> {
    void onDebugTapped(VoiceType voiceType);

    void setSpeechRecognitionMessagesEnabled(boolean enabled);

    void setSpeechRecognitionEnabled(boolean enabled);

    void setSpeakingSkill(int speakingSkill);

    void savePreferences();

    void setVoiceType(VoiceType voiceType);

    void next();
}
