package rosetta;

/**
 * The module that CacheConfigFactory provides the cache's limits from: the defaults.
 */
abstract class CacheConfigModule {

    static CacheConfig provideCacheConfig() {
        return CacheConfig.DEFAULT;
    }
}
