/*
 * Wraps the speech recognition wrapper's reinitialize call in an RxJava Completable, so it can be
 * composed and scheduled with other reactive work. The constructor rejects a null wrapper.
 * reinitialize only builds the Completable; the engine is reinitialized when that Completable is
 * subscribed.
 */
package rosetta;

import com.galneno.sre.SpeechRecognitionWrapper;

import rx.Completable;

public final class SpeechEngineReinitializer {
    private final SpeechRecognitionWrapper speechRecognitionWrapper;

    public SpeechEngineReinitializer(SpeechRecognitionWrapper speechRecognitionWrapper) {
        Preconditions5.checkNotNullParameter(speechRecognitionWrapper, "speechRecognitionWrapper");
        this.speechRecognitionWrapper = speechRecognitionWrapper;
    }

    private static final void reinitSpeechEngine(SpeechEngineReinitializer speechEngineReinitializer) {
        Preconditions5.checkNotNullParameter(speechEngineReinitializer, "this$0");
        speechEngineReinitializer.getSpeechRecognitionWrapper().reinitialize();
    }

    public Completable reinitialize() {
        // fromAction runs the lambda on each subscription, so subscribing twice reinitializes
        // twice, and an exception from the wrapper is delivered as onError.
        Completable fromAction = Completable.fromAction(() -> reinitSpeechEngine(this));
        Preconditions5.checkNotNullExpressionValue(fromAction, "fromAction { speechRecognitionWrapper.reinitSpeechEngine() }");
        return fromAction;
    }

    public final SpeechRecognitionWrapper getSpeechRecognitionWrapper() {
        return this.speechRecognitionWrapper;
    }
}
