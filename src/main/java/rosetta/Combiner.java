package rosetta;

/**
 * Combines two arguments into a result.
 *
 * @param <T> argument type
 * @param <U> argument type
 * @param <R> return type
 */
public interface Combiner<T, U, R> {
    /**
     * Its single abstract method lets a lambda implement it.
     */
    R combine(T t, U u);
}
