package rosetta;

import com.galneno.course.domain.model.Downloadable;

/**
 * A Downloadable that holds everything needed to build a DownloadableTask and forwards state
 * changes to a single listener. getTask builds a new task on each call and passes it a
 * DownloadStateListener3 bound to this object. handleDownloadStateChanged is the static entry
 * point that forwards a state change to notifyListener.
 */
public final class DeferredActionProvider implements Downloadable {

  private final UrlResourceLoader resourceLoader;
  private final FileHelper fileHelper;
  private final ResourceStore primaryStore;
  private final ResourceStore secondaryStore;
  private final CacheKey cacheKey;
  private final PhrasebookSessionKey sessionKey;
  /**
   * Holds at most one listener; addListener replaces any earlier one.
   */
  private Downloadable.Listener listener;

  public DeferredActionProvider(
                                UrlResourceLoader resourceLoader,
                                FileHelper fileHelper,
                                ResourceStore primaryStore,
                                ResourceStore secondaryStore,
                                CacheKey cacheKey,
                                PhrasebookSessionKey sessionKey) {
    this.resourceLoader = resourceLoader;
    this.fileHelper = fileHelper;
    this.primaryStore = primaryStore;
    this.secondaryStore = secondaryStore;
    this.cacheKey = cacheKey;
    this.sessionKey = sessionKey;
  }

  private void notifyListener(boolean success) {
    // Reads the field once into a local; with no listener set, the change is dropped.
    Downloadable.Listener listener = this.listener;
    if (listener != null) {
      listener.onStateChanged(this, success);
    }
  }

  public static void handleDownloadStateChanged(DeferredActionProvider owner, boolean downloaded) {
    owner.notifyListener(downloaded);
  }

  @Override
  public Runnable getTask() {
    return new DownloadableTask(sessionKey, resourceLoader, fileHelper, primaryStore,
      secondaryStore, cacheKey, new DownloadStateListener3(this));
  }

  @Override
  public void addListener(Downloadable.Listener listener) {
    this.listener = listener;
  }

  // Equality and hash code depend on the cache key only.
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // Requires exactly this class, so a subclass instance is never equal.
    if (other == null || DeferredActionProvider.class != other.getClass()) {
      return false;
    }
    DeferredActionProvider o = (DeferredActionProvider) other;
    return cacheKey != null
      ? cacheKey.equals(o.cacheKey)
      : o.cacheKey == null;
  }

  @Override
  public int hashCode() {
    // A null key hashes to 0, which matches equals treating two null keys as equal.
    return cacheKey != null
      ? cacheKey.hashCode()
      : 0;
  }

}
