/*
 * Static-only helper that constructs an OfflineDownloadManager and supplies Schedulers.io() as its
 * fourth constructor argument.
 */
package rosetta;

import com.galneno.course.domain.model.Downloadable;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Builds a phrasebook download session; its resources download on the I/O scheduler.
 */
public final class OfflineDownloadManagerFactory {

    /**
     * The private constructor blocks instances.
     */
    private OfflineDownloadManagerFactory() {
    }

    public static OfflineDownloadManager create(PhrasebookSessionKey key, JobQueue sessionScheduler,
                                                Observable<Downloadable> downloadables, DependencyProvider dependencies) {
        // The scheduler is fixed here, so a caller that needs a different one must call the
        // OfflineDownloadManager constructor directly.
        return new OfflineDownloadManager(key, sessionScheduler, downloadables, Schedulers.io(), dependencies);
    }
}
