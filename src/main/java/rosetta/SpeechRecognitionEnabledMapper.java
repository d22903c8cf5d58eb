/*
 * Stateless Rx mapping step, shared as the singleton INSTANCE, that casts each item to
 * SpeechRecognitionSettings and returns its getSpeechRecognitionEnabled value.
 */
package rosetta;

import rx.functions.Func1;

public final class SpeechRecognitionEnabledMapper implements Func1 {
    public static final SpeechRecognitionEnabledMapper INSTANCE = new SpeechRecognitionEnabledMapper();

    private SpeechRecognitionEnabledMapper() {
    }

    @Override
    public final Object call(Object obj) {
        return ((SpeechRecognitionSettings) obj).getSpeechRecognitionEnabled();
    }
}
