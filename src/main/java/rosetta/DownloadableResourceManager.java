/*
 * Represents one audio resource of a unit to a download queue. getTask builds the
 * AudioDownloadTask that fetches and stores it. The task's result comes back through a
 * ForwardingDownloadListener to handleDownloadFinished, which passes it to the one registered
 * listener. Instances with equal cache keys are equal, so hashed collections treat them as one
 * resource.
 */
package rosetta;

import com.galneno.course.domain.model.Downloadable;

/**
 * Downloadable for one audio resource of a unit; its task is an AudioDownloadTask and it tells one
 * listener how the task ended. Equality depends on the cache key only.
 */
public final class DownloadableResourceManager implements Downloadable {
    private final UrlResourceLoader loader;
    private final FileHelper fileHelper;
    private final ResourceStore offlineStore;
    private final ResourceStore localStore;
    private final CacheKey cacheKey;
    private final UnitInfo2 unit;
    /**
     * Only one listener is held, and addListener replaces any earlier one.
     */
    private Downloadable.Listener listener;

    public DownloadableResourceManager(UrlResourceLoader loader, FileHelper fileHelper, ResourceStore offlineStore,
            ResourceStore localStore, CacheKey cacheKey, UnitInfo2 unit) {
        this.loader = loader;
        this.fileHelper = fileHelper;
        this.offlineStore = offlineStore;
        this.localStore = localStore;
        this.cacheKey = cacheKey;
        this.unit = unit;
    }

    /**
     * A result that arrives before any listener has been added is dropped.
     */
    public static void handleDownloadFinished(DownloadableResourceManager owner, boolean success) {
        Downloadable.Listener listener = owner.listener;
        if (listener != null) {
            listener.onStateChanged(owner, success);
        }
    }

    @Override
    public Runnable getTask() {
        // Each call makes a new task, and every task reports back to this instance.
        return new AudioDownloadTask(unit, loader, fileHelper, offlineStore, localStore, cacheKey, new ForwardingDownloadListener(this));
    }

    @Override
    public void addListener(Downloadable.Listener listener) {
        this.listener = listener;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        CacheKey otherKey = ((DownloadableResourceManager) other).cacheKey;
        // Two null keys count as equal, and hashCode gives 0 for a null key to stay consistent
        // with this.
        return cacheKey != null ? cacheKey.equals(otherKey) : otherKey == null;
    }

    @Override
    public int hashCode() {
        return cacheKey != null ? cacheKey.hashCode() : 0;
    }
}
