/*
 * Download session for PhrasebookSessionKey jobs that reports progress as LessonPathItem. Every
 * override reads or writes the tracker from resourceStore.getAnalyticsTracker(), passing the key's
 * id. The initial progress is QUEUED with the index stored for that id, and the downloaded test
 * asks isPending. Completion stores the current progress, and a finished state adds the id and
 * then removes it. createResource builds a PhrasebookDownloadable from the same tracker and the
 * session's descriptor.
 */
package rosetta;

import com.galneno.course.domain.model.DownloadStatus;
import com.galneno.course.domain.model.Downloadable;
import com.galneno.resource_manager.manager.offline.downloadable.AbstractDownloadSession;

import rx.Observable;
import rx.Scheduler;

public final class OfflineDownloadManager extends AbstractDownloadSession<LessonPathItem, PhrasebookSessionKey> {
    public OfflineDownloadManager(PhrasebookSessionKey clipsDownloadJobKey, JobQueue sessionScheduler, Observable<Downloadable> observable, Scheduler jobScheduler, DependencyProvider downloadDependencies) {
        super(clipsDownloadJobKey, sessionScheduler, observable, jobScheduler, downloadDependencies);
    }

    @Override
    protected LessonPathItem createProgress(PhrasebookSessionKey clipsDownloadJobKey) {
        return new LessonPathItem(clipsDownloadJobKey, DownloadStatus.QUEUED, resourceStore.getAnalyticsTracker().getIndex(clipsDownloadJobKey.getId()));
    }

    @Override
    public LessonPathItem snapshotProgress() {
        // Wraps the current progress in a new LessonPathItem instead of returning the live
        // progress object.
        return new LessonPathItem(getProgress());
    }

    @Override
    protected boolean isDownloaded(PhrasebookSessionKey clipsDownloadJobKey) {
        return resourceStore.getAnalyticsTracker().isPending(clipsDownloadJobKey.getId());
    }

    @Override
    protected void persistCompletion(LessonPathItem clipsDownloadJobProgress, PhrasebookSessionKey clipsDownloadJobKey) {
        resourceStore.getAnalyticsTracker().hasRecord(clipsDownloadJobKey.getId(), clipsDownloadJobProgress.getProgress());
    }

    @Override
    protected void persistState(PhrasebookSessionKey clipsDownloadJobKey, boolean isFinished) {
        // Only a finished state touches the tracker, and for that id add runs first and remove
        // second.
        if (isFinished) {
            resourceStore.getAnalyticsTracker().add(clipsDownloadJobKey.getId());
            resourceStore.getAnalyticsTracker().remove(clipsDownloadJobKey.getId());
        }
    }

    @Override
    protected void prepareDescriptor(PhrasebookSessionKey clipsDownloadJobKey) {
        resourceStore.getAnalyticsTracker().isValid(clipsDownloadJobKey.getId());
    }

    @Override
    protected Downloadable createResource() {
        return new PhrasebookDownloadable(resourceStore.getAnalyticsTracker(), getDescriptor());
    }
}
