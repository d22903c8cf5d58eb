/*
 * Singleton whose apply casts its argument to Pair2 and forwards it to PathController.access$4100;
 * an argument of any other type throws ClassCastException.
 */
package rosetta;

import com.galneno.core.utils.Pair2;

public final class ValueMapper implements ValueMapper4 {
    public static final ValueMapper INSTANCE = new ValueMapper();

    private ValueMapper() {
    }

    @Override
    public final Object apply(Object it) {
        return PathController.access$4100((Pair2) it);
    }
}
