package rosetta;

import rx.functions.Func1;

/**
 * Stateless shared instance. The input must be a SpeechRecognitionSettings, or the cast throws.
 */
public final class ResultMapper8 implements Func1 {
    public static final ResultMapper8 INSTANCE = new ResultMapper8();

    private ResultMapper8() {
    }

    @Override
    public final Object call(Object obj) {
        return ((SpeechRecognitionSettings) obj).getSpeechRecognitionEnabled();
    }
}
