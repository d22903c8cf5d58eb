/*
 * Callback that is handed the speech recognition setup fragment when the screen changes.
 */
package rosetta;

import com.galneno.sre.ui.SpeechRecognitionSetupFragment;

import org.jetbrains.annotations.NotNull;

public interface ScreenListener {
    void onScreenChanged(@NotNull SpeechRecognitionSetupFragment speechRecognitionSetupFragment);
}
