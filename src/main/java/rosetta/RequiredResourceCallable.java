/*
 * Captures a CourseContentManager, a root path and a cache key, and runs loadRequiredResource with
 * them only when call runs. Its ResourceData, or any exception it throws, goes straight to the
 * caller of call.
 */
package rosetta;

import com.galneno.resourceloader.data.ResourceData;

import java.util.concurrent.Callable;

/**
 * Loads and decrypts one course resource when called (CourseContentManager's; ResourceLoaderImpl has
 * its own ResourceLoadCallable).
 */
public final class RequiredResourceCallable implements Callable<ResourceData> {
    public final CourseContentManager source;
    public final String puddleRoot;
    public final CacheKey cacheKey;

    public RequiredResourceCallable(CourseContentManager source, String puddleRoot, CacheKey cacheKey) {
        this.source = source;
        this.puddleRoot = puddleRoot;
        this.cacheKey = cacheKey;
    }

    @Override
    public ResourceData call() throws Exception {
        return source.loadRequiredResource(puddleRoot, cacheKey);
    }
}
