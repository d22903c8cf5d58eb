/*
 * Defers one loadResource2 call, with a key and index fixed at construction, until the Callable
 * runs, so the load happens on whatever thread calls it.
 */
package rosetta;

import com.galneno.resourceloader.data.ResourceData;

import java.util.concurrent.Callable;

/**
 * Loads one resource through the loader when the Single is subscribed.
 */
public final class ResourceLoadCallable implements Callable<ResourceData> {

    private final ResourceLoaderImpl loader;
    private final String key;
    private final int index;

    public ResourceLoadCallable(ResourceLoaderImpl loader, String key, int index) {
        this.loader = loader;
        this.key = key;
        this.index = index;
    }

    @Override
    public ResourceData call() throws Exception {
        // Exceptions from the loader propagate to the caller.
        return loader.loadResource2(key, index);
    }
}
