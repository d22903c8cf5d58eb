package rosetta;

/**
 * The callback a RemoteService2 answers a request through.
 */
public interface RemoteCallback {
}
