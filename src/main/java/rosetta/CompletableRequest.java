package rosetta;

/**
 * A request that a CompletableRequestHandler turns into a Completable.
 */
public interface CompletableRequest {
}
