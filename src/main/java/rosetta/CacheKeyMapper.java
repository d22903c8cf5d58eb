package rosetta;

import rx.functions.Func1;

/**
 * A shared stateless Func1 that maps each cache entry to its key through
 * ContentRepository2.toCacheKey.
 */
public final class CacheKeyMapper implements Func1<CacheEntry, Object> {

  public static final CacheKeyMapper INSTANCE = new CacheKeyMapper();

  private CacheKeyMapper() {
    // Prevent instantiation
  }

  @Override
  public Object call(CacheEntry treeItemCacheEntry) {
    return ContentRepository2.toCacheKey(treeItemCacheEntry);
  }
}
