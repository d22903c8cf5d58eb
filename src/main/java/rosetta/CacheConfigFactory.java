/*
 * Provider factory for CacheConfig. create always returns one shared stateless instance, and every
 * get calls CacheConfigModule.provideCacheConfig anew without caching, failing with the given
 * message if that returns null.
 */
package rosetta;

public final class CacheConfigFactory implements Factory<CacheConfig>
{
    private static final CacheConfigFactory INSTANCE = new CacheConfigFactory();

    public static CacheConfigFactory create()
    {
        return INSTANCE;
    }

    public static CacheConfig provideCacheConfig()
    {
        CacheConfig config = CacheConfigModule.provideCacheConfig();
        Preconditions2.checkNotNullWithMessage(config, "Cannot return null from a non-@Nullable @Provides method");
        return config;
    }

    @Override
    public CacheConfig get()
    {
        return provideCacheConfig();
    }
}
