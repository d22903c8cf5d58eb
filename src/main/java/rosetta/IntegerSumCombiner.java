/*
 * Stateless singleton ValueCombiner that casts both arguments to Integer and returns
 * DurationProvider.addIntegers of them; non-Integer inputs throw ClassCastException.
 */
package rosetta;

public final class IntegerSumCombiner implements ValueCombiner {
    public static final IntegerSumCombiner INSTANCE = new IntegerSumCombiner();

    private IntegerSumCombiner() {
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        return DurationProvider.addIntegers((Integer) obj, (Integer) obj2);
    }
}
