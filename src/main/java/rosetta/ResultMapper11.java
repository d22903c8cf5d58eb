package rosetta;

import rx.functions.Func1;

/**
 * Stateless mapper from a cache entry to a tree node; one instance is shared.
 */
public final class ResultMapper11 implements Func1<CacheEntry, Object> {

  public static final ResultMapper11 INSTANCE = new ResultMapper11();

  private ResultMapper11() {
    // Prevent instantiation
  }

  @Override
  public Object call(CacheEntry treeItemCacheEntry) {
    return ContentRepository2.toCacheKey(treeItemCacheEntry);
  }
}
