/*
 * SessionQueue specialisation whose session-building step produces OfflineDownloadManager objects,
 * keyed by PhrasebookSessionKey.
 */
package rosetta;

import com.galneno.course.domain.model.Downloadable;

import rx.Observable;

public final class LessonStateFactory extends SessionQueue<OfflineDownloadManager, LessonPathItem, PhrasebookSessionKey>
{
    public LessonStateFactory(final JobQueue sessionScheduler) {
        super(sessionScheduler);
    }
    
    /**
     * All four arguments are forwarded unchanged to OfflineDownloadManagerFactory.create.
     */
    @Override
    protected OfflineDownloadManager createSession(final PhrasebookSessionKey key, final JobQueue sessionScheduler, final Observable<Downloadable> downloadables, final DependencyProvider dependencies) {
        return OfflineDownloadManagerFactory.create(key, sessionScheduler, downloadables, dependencies);
    }
}
