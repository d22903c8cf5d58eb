/*
 * Generic source that yields a value of type T from getValue.
 */
package rosetta;

public interface ValueSupplier<T> {
    T getValue();
}
