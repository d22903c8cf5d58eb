package rosetta;

import rx.functions.Func1;

/**
 * Stateless singleton. The input must be a Response3 or the cast throws ClassCastException.
 */
public final class ResponseMapper6 implements Func1 {
    public static final ResponseMapper6 INSTANCE = new ResponseMapper6();

    private ResponseMapper6() {
    }

    @Override
    public final Object call(Object obj) {
        return ResponseExtractor.extractResponseData((Response3) obj);
    }
}
