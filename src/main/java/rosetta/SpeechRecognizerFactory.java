/*
 * Creates the speech recognition controller and the speech engine reinitializer around a
 * SpeechRecognitionWrapper. Both methods reject null arguments through Kotlin's parameter checks
 * and build a new object on every call.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;

import com.galneno.sre.SpeechEngineLifecycle;
import com.galneno.sre.SpeechRecognitionWrapper;

public final class SpeechRecognizerFactory {

  public final SpeechRecognitionController createSpeechRecognizer(
      SpeechRecognitionWrapper speechRecognitionWrapper,
      SpeechEngineLifecycle speechRecognitionConfigurationProxy
  ) {
    Intrinsics.checkNotNullParameter(speechRecognitionWrapper, "speechRecognitionWrapper");
    Intrinsics.checkNotNullParameter(speechRecognitionConfigurationProxy, "speechRecognitionConfigurationProxy");
    // A new controller is built on each call; nothing is cached between calls.
    return new SpeechRecognitionController(speechRecognitionWrapper, speechRecognitionConfigurationProxy);
  }

  public final SpeechEngineReinitializer createSpeechAdapter(
      SpeechRecognitionWrapper sreWrapper
  ) {
    Intrinsics.checkNotNullParameter(sreWrapper, "sreWrapper");
    return new SpeechEngineReinitializer(sreWrapper);
  }

  /**
   * Declares no-argument accessors for one reinitializer and one controller, so callers can obtain
   * them without holding a wrapper or a lifecycle object.
   */
  public interface SpeechComponent {
    SpeechEngineReinitializer provideSpeechAdapter();

    SpeechRecognitionController provideSpeechRecognizer();
  }
}
