package rosetta;

/**
 * Holds a result, which ResultWrapperFunc takes out.
 */
public interface ResultWrapper<T> {
    T getResult();
}
