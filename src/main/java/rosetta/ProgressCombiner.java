/*
 * Stateless Func2 singleton that sets a Story on a ContentItem.Builder through item(...) and
 * returns what item(...) returns.
 */
package rosetta;

import rx.functions.Func2;

public final class ProgressCombiner implements Func2 {
    public static final ProgressCombiner instance = new ProgressCombiner();

    private ProgressCombiner() {
    }

    @Override // rx.functions.Func2
    public final Object call(Object obj, Object obj2) {
        return ((ContentItem.Builder) obj).item((Story) obj2);
    }
}
