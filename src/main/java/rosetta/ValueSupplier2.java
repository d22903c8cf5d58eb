package rosetta;

/**
 * Adds getValue to kotlin.c, returning the same R.
 */
public interface ValueSupplier2<R> extends kotlin.c<R> {
   R getValue();
}
