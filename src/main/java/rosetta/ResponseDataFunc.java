/*
 * Shared, stateless Rx function that casts each value to Response3 and returns
 * ResponseExtractor.extractResponseData for it. The private constructor leaves INSTANCE as the
 * only object.
 */
package rosetta;

import rx.functions.Func1;

public final class ResponseDataFunc implements Func1 {
    public static final ResponseDataFunc INSTANCE = new ResponseDataFunc();

    private ResponseDataFunc() {}

    @Override
    public final Object call(Object o) {
        return ResponseExtractor.extractResponseData((Response3)o);
    }
}
