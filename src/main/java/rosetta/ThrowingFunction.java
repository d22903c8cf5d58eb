package rosetta;

/**
 * This provides a replacement for functional interface when implementation is throwing checked
 * exception(s).
 *
 * @param <TInput> type of input parameter
 * @param <TResult> type of return value
 * @param <TException> type of exception(s)
 */
public interface ThrowingFunction<TInput, TResult, TException extends Throwable> {
    /**
     * Unlike the standard functional interfaces, apply may throw the declared checked TException,
     * which callers must handle.
     */
    TResult apply(TInput t) throws TException;
}
