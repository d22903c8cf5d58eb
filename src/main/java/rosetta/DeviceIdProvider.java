/*
 * Wraps Presenter.loadDeviceId in a Single that calls it anew on each subscription and reports a
 * thrown exception as an error.
 */
package rosetta;

import rx.Single;

public final class DeviceIdProvider {
    private final Presenter repository;

    public DeviceIdProvider(Presenter syncRepository) {
        repository = syncRepository;
    }

    public Single<String> getDeviceId() {
        return Single.fromCallable(repository::loadDeviceId);
    }
}
