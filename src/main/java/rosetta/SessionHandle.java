package rosetta;

import com.galneno.sre.ui.SpeechRecognitionScreenConfiguration;

import rx.Observable;

/**
 * The speech-recognition setup screen's state (SpeechConfigurationDataStore): the voice type being chosen, the
 * lesson request to open afterwards (null when the screen was opened on its own), the screen configuration,
 * and the save of the chosen voice (Idle -> InProgress -> Success, or back to Idle on an error).
 */
public interface SessionHandle {

    void setVoiceType(VoiceType voiceType);

    VoiceType getVoiceType();

    void setScreenConfiguration(EmptyMarker configuration, SpeechRecognitionScreenConfiguration screenConfiguration);

    /** Saves the voice (speech enabled, default difficulty) through the speech settings update. */
    void saveVoiceType(VoiceType selectedVoiceType);

    SpeechConfigurationDataStore.State getState();

    SpeechRecognitionScreenConfiguration getScreenConfiguration();

    Observable<SpeechConfigurationDataStore.State> observeState();

    EmptyMarker getConfiguration();
}
