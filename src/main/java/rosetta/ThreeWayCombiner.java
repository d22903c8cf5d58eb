/*
 * Stateless singleton Rx three-argument function that casts its inputs to String, ContentResponse
 * and ContentRequest and returns RequestCombiner.combine of them in that order.
 */
package rosetta;

import rx.functions.Func3;

public final class ThreeWayCombiner implements Func3 {
    public static final ThreeWayCombiner INSTANCE = new ThreeWayCombiner();

    private ThreeWayCombiner() {
    }

    @Override
    public final Object call(Object t1, Object t2, Object t3) {
        return RequestCombiner.combine((String) t1, (ContentResponse) t2, (ContentRequest) t3);
    }
}
