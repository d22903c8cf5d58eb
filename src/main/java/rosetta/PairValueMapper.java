/*
 * Shared stateless ValueMapper4 that casts each value to Pair2 and returns FileHelper.mapToValue
 * of it.
 */
package rosetta;

public final class PairValueMapper implements ValueMapper4 {

    public static final PairValueMapper INSTANCE = new PairValueMapper();

    private PairValueMapper() {
    }

    @Override
    public final Object apply(final Object it) {
        return FileHelper.mapToValue((com.galneno.core.utils.Pair2) it);
    }
}
