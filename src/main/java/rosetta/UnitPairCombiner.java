/*
 * Shared Func2 that combines a course Unit and a String into a Pair2, with the unit first and the
 * string second.
 */
package rosetta;

import rx.functions.Func2;

public final class UnitPairCombiner implements Func2 {
    public static final UnitPairCombiner instance = new UnitPairCombiner();

    private UnitPairCombiner() {
    }

    @Override // rx.functions.Func2
    public final Object call(Object obj, Object obj2) {
        return new com.galneno.core.utils.Pair2<>((com.galneno.course.domain.model.Unit) obj, (String) obj2);
    }
}
