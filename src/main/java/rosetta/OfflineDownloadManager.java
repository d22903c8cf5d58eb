package rosetta;

import com.galneno.course.domain.model.DownloadStatus;
import com.galneno.course.domain.model.Downloadable;
import com.galneno.resource_manager.manager.offline.downloadable.AbstractDownloadSession;

import rx.Observable;
import rx.Scheduler;

/**
 * Download session whose progress and completion are persisted in the store under the job key's
 * id.
 */
public final class OfflineDownloadManager extends AbstractDownloadSession<LessonPathItem, PhrasebookSessionKey> {
    public OfflineDownloadManager(PhrasebookSessionKey clipsDownloadJobKey, Scheduler2 sessionScheduler, Observable<Downloadable> observable, Scheduler jobScheduler, DependencyProvider downloadDependencies) {
        super(clipsDownloadJobKey, sessionScheduler, observable, jobScheduler, downloadDependencies);
    }

    @Override
    protected LessonPathItem createProgress(PhrasebookSessionKey clipsDownloadJobKey) {
        // A new progress starts QUEUED but carries any stored progress, so a resumed job continues
        // from its saved value.
        return new LessonPathItem(clipsDownloadJobKey, DownloadStatus.QUEUED, storeProvider.getStore().getStoredProgress(clipsDownloadJobKey.getId()));
    }

    @Override
    public LessonPathItem snapshotProgress() {
        // Returns a new LessonPathItem built from the current progress.
        return new LessonPathItem(getProgress());
    }

    @Override
    protected boolean isDownloaded(PhrasebookSessionKey clipsDownloadJobKey) {
        return storeProvider.getStore().isDownloaded(clipsDownloadJobKey.getId());
    }

    @Override
    protected void persistCompletion(LessonPathItem clipsDownloadJobProgress, PhrasebookSessionKey clipsDownloadJobKey) {
        storeProvider.getStore().saveProgress(clipsDownloadJobKey.getId(), clipsDownloadJobProgress.getProgressValue());
    }

    @Override
    protected void persistState(PhrasebookSessionKey clipsDownloadJobKey, boolean isFinished) {
        // Finishing marks the job completed, then removes its stored progress. An unfinished state
        // writes nothing.
        if (isFinished) {
            storeProvider.getStore().markCompleted(clipsDownloadJobKey.getId());
            storeProvider.getStore().removeProgress(clipsDownloadJobKey.getId());
        }
    }

    @Override
    protected void prepareDescriptor(PhrasebookSessionKey clipsDownloadJobKey) {
        storeProvider.getStore().prepare(clipsDownloadJobKey.getId());
    }

    @Override
    protected Downloadable createResource() {
        return new ResultTask(storeProvider.getStore(), this.getDependencies());
    }
}
