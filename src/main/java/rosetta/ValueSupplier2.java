package rosetta;

/**
 * Adds getValue to kotlin.Function, returning the same R.
 */
public interface ValueSupplier2<R> extends kotlin.Function<R> {
   R getValue();
}
