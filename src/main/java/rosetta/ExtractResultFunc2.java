package rosetta;

import rx.functions.Func1;

/**
 * Holds no state, so one shared INSTANCE serves all callers. The input must be a Response3.
 */
public final class ExtractResultFunc2 implements Func1 {
    public static final ExtractResultFunc2 INSTANCE = new ExtractResultFunc2();

    private ExtractResultFunc2() {}

    @Override
    public final Object call(Object o) {
        return ResponseExtractor.extractResponseData((Response3)o);
    }
}
