package rosetta;

import rx.Single;

/**
 * Network state as the screens ask for it: whether the device is connected now, and whether a
 * failure came from the network.
 */
public interface SessionRepository {
    Single<Boolean> isConnected();

    boolean isNetworkError(Throwable error);
}
