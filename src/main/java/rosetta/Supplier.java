package rosetta;

/**
 * Single abstract method, so a lambda or a method reference can implement it.
 */
public interface Supplier<T> {

    /**
     * Gets a result.
     *
     * @return a result
     */
    T get();
}
