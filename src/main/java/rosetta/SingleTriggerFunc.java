package rosetta;

import rx.Single;
import rx.functions.Func1;

/**
 * Stateless singleton. It returns the Single it is given, so flatMap flattens the nested Single
 * of SpeechRecognitionSetup.configure.
 */
public final class SingleTriggerFunc implements Func1 {
    public static final SingleTriggerFunc INSTANCE = new SingleTriggerFunc();

    private SingleTriggerFunc() {
    }

    @Override
    public final Object call(Object o) {
        return (Single) o;
    }
}
