/*
 * Runs single-phrase speech recognition as an rx Completable, first waiting for the engine's
 * configuration when it isn't ready.
 */
package rosetta;

import com.galneno.sre.SpeechEngineLifecycle;
import com.galneno.sre.SpeechRecognitionWrapper;

import rx.Completable;

public final class SpeechRecognitionController {
    private final SpeechEngineLifecycle initializer;
    private final SpeechRecognitionWrapper recognizer;

    public SpeechRecognitionController(SpeechRecognitionWrapper recognizer, SpeechEngineLifecycle initializer) {
        this.recognizer = recognizer;
        this.initializer = initializer;
    }

    private Completable submitRecognition(RecognitionRequest request) {
        // fromAction defers the listen call until subscription, so building this Completable
        // starts nothing.
        return Completable.fromAction(() -> this.recognizer.listenForOnePhrase2(request.audioPath, request.settings));
    }

    public Completable recognize(RecognitionRequest request) {
        // isConfigured is checked when recognize is called, not at subscription; if it is false,
        // awaitConfigured must complete first, and an error from it means recognition is never
        // submitted.
        return this.recognizer.isConfigured() ? submitRecognition(request) : this.initializer.awaitConfigured().concatWith(submitRecognition(request));
    }

    public Completable execute(Object request) {
        // Accepts an untyped request; anything but a RecognitionRequest fails the cast.
        return recognize((RecognitionRequest) request);
    }

    public static final class RecognitionRequest {
        public final String audioPath;
        public final SpeechRecognitionWrapper.ListenForPhrasesListener settings;

        public RecognitionRequest(String str, SpeechRecognitionWrapper.ListenForPhrasesListener listenForPhrasesListener) {
            this.audioPath = str;
            this.settings = listenForPhrasesListener;
        }
    }
}
