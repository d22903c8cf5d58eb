/*
 * Rx two-argument function that passes each CourseRequest and Boolean pair, with the bound
 * CourseRequestCombiner, to the static combine and emits its result.
 */
package rosetta;

import rx.functions.Func2;

public final class PairCallFunc implements Func2 {
    public final CourseRequestCombiner owner;

    public PairCallFunc(CourseRequestCombiner combiner) {
        this.owner = combiner;
    }

    @Override // rx.functions.Func2
    public final Object call(Object obj, Object obj2) {
        return CourseRequestCombiner.combine(this.owner, (CourseRequest) obj, (Boolean) obj2);
    }
}
