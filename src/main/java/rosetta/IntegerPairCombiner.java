/*
 * Stateless singleton combiner that casts both inputs to Integer and returns
 * PathController.combineIndices of the pair. Any input that is not an Integer fails the cast.
 */
package rosetta;

public final class IntegerPairCombiner implements Combiner {
    public static final IntegerPairCombiner INSTANCE;

    static {
        INSTANCE = new IntegerPairCombiner();
    }

    private IntegerPairCombiner() {
    }

    @Override
    public final Object combine(final Object first, final Object second) {
        return PathController.combineIndices((Integer)first, (Integer)second);
    }
}
