package rosetta;

import androidx.work.impl.constraints.NetworkState;

import rx.Single;

/**
 * Network state as the screens ask for it: whether the device is connected now (and how), and
 * whether a failure came from the network.
 */
public interface SessionRepository {
    Single<Boolean> isConnected();

    Single<NetworkState> observeOnline();

    boolean isNetworkError(Throwable error);
}
