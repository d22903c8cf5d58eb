package rosetta;

import rx.Single;
import rx.functions.Func1;

/**
 * Stateless singleton. It hands the Single to SpeechRecognitionSetup.access$3700 and then returns
 * that same instance.
 */
public final class SingleTriggerFunc implements Func1 {
    public static final SingleTriggerFunc INSTANCE = new SingleTriggerFunc();

    private SingleTriggerFunc() {
    }

    @Override
    public final Object call(Object o) {
        Single single = (Single) o;
        SpeechRecognitionSetup.access$3700(single);
        return single;
    }
}
