/*
 * Stateless Func1 singleton, usable as an Rx map function, that casts its input to
 * SpeechRecognitionSettings and returns the flag; any other input type throws ClassCastException.
 */
package rosetta;

import rx.functions.Func1;

/**
 * Extracts {@link SpeechRecognitionSettings#getSpeechRecognitionEnabled()} from the given settings.
 */
public final class ObjectIdExtractor
        implements Func1 {

    public static final ObjectIdExtractor INSTANCE = new ObjectIdExtractor();

    private ObjectIdExtractor() {
        // singleton
    }

    @Override
    public final Object call(final Object speechRecognitionSettings) {
        return ((SpeechRecognitionSettings) speechRecognitionSettings).getSpeechRecognitionEnabled();
    }
}
