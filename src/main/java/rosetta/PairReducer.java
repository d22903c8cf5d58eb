/*
 * Stateless two-argument function that passes an ActivityContext to an ActivityEvent.Accumulator's
 * accumulate and returns its result.
 */
package rosetta;

import rx.functions.Func2;

public final class PairReducer implements Func2 {

    public static final PairReducer INSTANCE = new PairReducer();

    private PairReducer() {
    }

    @Override
    public final Object call(Object obj, Object obj2) {
        return ((ActivityEvent.Accumulator) obj).accumulate((ActivityContext) obj2);
    }

}
