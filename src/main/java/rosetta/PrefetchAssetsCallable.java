/*
 * Callable that defers StoryRepositoryImpl.prefetchAssets for one item id until call runs; any
 * exception it throws goes to whoever invokes call.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class PrefetchAssetsCallable implements Callable {
    public final String itemId;
    public final StoryRepositoryImpl repository;

    public PrefetchAssetsCallable(StoryRepositoryImpl storyRepositoryImpl, String str) {
        this.repository = storyRepositoryImpl;
        this.itemId = str;
    }

    @Override
    public final Object call() throws Exception {
        return this.repository.prefetchAssets(this.itemId);
    }
}
