/*
 * Process-wide holder that creates the cache, file, download and media managers once, all from the
 * application context and the same AppExecutors. The first getInstance call builds them; later
 * calls return the same instance and ignore their arguments.
 */
package rosetta;

import android.content.Context;

public class StorageManagers {
    /**
     * Written only inside the synchronized block of getInstance, and never reset once set.
     */
    private static StorageManagers instance;

    private CacheManager cacheManager;
    private FileManager fileManager;
    private DownloadManager downloadManager;
    private MediaManager mediaManager;

    private StorageManagers(Context applicationContext, AppExecutors executors) {
        // Swaps in the application context, so the long-lived managers do not keep an Activity or
        // other short-lived context passed by the caller.
        applicationContext = applicationContext.getApplicationContext();
        this.cacheManager = new CacheManager(applicationContext, executors);
        this.fileManager = new FileManager(applicationContext, executors);
        this.downloadManager = new DownloadManager(applicationContext, executors);
        this.mediaManager = new MediaManager(applicationContext, executors);
    }

    public static StorageManagers getInstance(Context applicationContext, AppExecutors appExecutors) {
        // Locking on the class lets two threads racing on the first call build only one instance;
        // arguments passed after that have no effect.
        synchronized (StorageManagers.class) {
            if (instance == null) {
                instance = new StorageManagers(applicationContext, appExecutors);
            }
            return instance;
        }
    }

    public CacheManager getCacheManager() {
        return this.cacheManager;
    }

    public FileManager getFileManager() {
        return this.fileManager;
    }

    public DownloadManager getDownloadManager() {
        return downloadManager;
    }

    public MediaManager getMediaManager() {
        return this.mediaManager;
    }
}
