package rosetta;

/**
 * Stateless shared instance; both arguments must be Integers or the cast throws.
 */
public final class IntegerComparator2 implements ValueCombiner {
    public static final IntegerComparator2 INSTANCE = new IntegerComparator2();

    private IntegerComparator2() {
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        return DurationProvider.addIntegers((Integer) obj, (Integer) obj2);
    }
}
