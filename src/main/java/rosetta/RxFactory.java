/*
 * Builds a new Rx on every get from the current values of four providers, read in tracker, remote,
 * cache config, cache order.
 */
package rosetta;

import javax.inject.Provider;

public final class RxFactory implements Factory<Rx> {
    private final Provider<SchemaManager> cacheProvider;
    private final Provider<CacheConfig> cacheConfigProvider;
    private final Provider<Timestamped> remoteProvider;
    private final Provider<Timestamped> trackerProvider;

    /**
     * Both Timestamped providers share a type, so only argument position decides which becomes the
     * tracker and which the remote; swapping them still compiles.
     */
    public RxFactory(Provider<Timestamped> provider, Provider<Timestamped> provider2, Provider<CacheConfig> provider3, Provider<SchemaManager> provider4) {
        this.trackerProvider = provider;
        this.remoteProvider = provider2;
        this.cacheConfigProvider = provider3;
        this.cacheProvider = provider4;
    }

    public static RxFactory create(Provider<Timestamped> provider, Provider<Timestamped> provider2, Provider<CacheConfig> provider3, Provider<SchemaManager> provider4) {
        return new RxFactory(provider, provider2, provider3, provider4);
    }

    public Rx get() {
        return new Rx(this.trackerProvider.get(), this.remoteProvider.get(), this.cacheConfigProvider.get(), this.cacheProvider.get());
    }
}
