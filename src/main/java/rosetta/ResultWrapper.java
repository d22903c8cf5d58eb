package rosetta;

/**
 * Holds a result, which ResultFunc1 takes out.
 */
public interface ResultWrapper<T> {
    T getResult();
}
