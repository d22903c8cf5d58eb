/*
 * Declares inject, which receives a SpeechRecognitionSetupActivity; there are no other members.
 */
package rosetta;

import com.galneno.sre.ui.SpeechRecognitionSetupActivity;

/**
 * @see com.galneno.sre.ui.SpeechRecognitionSetupActivity
 */
public interface SpeechRecognitionSetupInjector {

    void inject(SpeechRecognitionSetupActivity activity);
}
