/*
 * Follows up to three download progress streams, for course (id 100), unit (200) and summary
 * (300), and drives a background guard notification from them. Each progress update marks or
 * clears its id in downloadingFlags. While any id is marked, the guard is started or updated;
 * otherwise an active guard is stopped with the success title. A stream that completes or fails
 * drops its id, and once none remain the guard stops with a success or failure title. Showing a
 * stream again cancels its previous subscription, and dismiss cancels all of them, clears the
 * guard and forgets every flag.
 */
package rosetta;

import android.util.SparseBooleanArray;

import com.galneno.core.foreground_monitor.ForegroundMonitor;
import com.galneno.course.domain.model.DownloadQueue;
import com.galneno.course.domain.model.ItemCollection;
import com.galneno.resource_manager.manager.offline.downloadable.ResourceDownloadErrorException;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.Subscriptions;

public final class ResourceDownloadTracker implements DialogView
{
    private final BackgroundGuard backgroundGuard;
    private final DownloadNotificationStrings notificationParams;
    private final PendingActionProvider pendingActionProvider;
    /**
     * Keyed by stream id. A key holds true while that stream's latest progress reports anyMatch(),
     * and is deleted otherwise, on completion or on error, so no false value is ever stored.
     */
    private SparseBooleanArray downloadingFlags;
    private final ForegroundMonitor foregroundMonitor;
    private Subscription courseSubscription, unitSubscription, summarySubscription;

    public ResourceDownloadTracker(BackgroundGuard backgroundGuard, DownloadNotificationStrings notificationParams, PendingActionProvider pendingActionProvider, ForegroundMonitor foregroundMonitor)
    {
        this.downloadingFlags = new SparseBooleanArray();
        this.courseSubscription = Subscriptions.empty();
        this.unitSubscription = Subscriptions.empty();
        this.summarySubscription = Subscriptions.empty();

        this.backgroundGuard = backgroundGuard;
        this.notificationParams = notificationParams;
        this.pendingActionProvider = pendingActionProvider;
        this.foregroundMonitor = foregroundMonitor;
    }

    private void unsubscribeIfActive(Subscription subscription)
    {
        if(subscription != null && !subscription.isUnsubscribed())
        {
            subscription.unsubscribe();
        }
    }

    private void resetSubscriptions()
    {
        unsubscribeIfActive(courseSubscription);
        unsubscribeIfActive(unitSubscription);
        unsubscribeIfActive(summarySubscription);

        courseSubscription = Subscriptions.empty();
        unitSubscription = Subscriptions.empty();
        summarySubscription = Subscriptions.empty();
    }

    /**
     * The terminate action and the next, error and completion callbacks are each built with this
     * tracker and the stream's id.
     */
    private <Progress extends ItemCollection> Subscription subscribeProgress(Observable<Progress> progressObservable, int id)
    {
        return progressObservable.doOnTerminate(new IndexedTerminateAction(this, id))
                .subscribe(new IndexedUpdateAction(this, id), new ResourceDownloadErrorAction(this, id), new DelayedIntCall(this, id));
    }

    private void hideProgress()
    {
        backgroundGuard.startGuard(this.notificationParams.title, this.notificationParams.text, this.pendingActionProvider.createPendingIntent());
    }

    /**
     * Returns false for an empty map without building the stream. Otherwise each index from 0 to
     * size-1 is mapped, and all must pass BooleanTruthPredicate.
     */
    private boolean allDownloadsComplete()
    {
        return downloadingFlags.size() > 0 && Stream.range(0, downloadingFlags.size())
                .map(new IntegerMapper(this))
                .allMatch(BooleanTruthPredicate.INSTANCE);
    }

    /**
     * While other ids are still tracked, no result is shown. Only the last stream to finish stops
     * the guard, using the success title.
     */
    private void finishDownload(int id)
    {
        downloadingFlags.delete(id);
        if(downloadingFlags.size() == 0) {
            showResult(true, true);
        }
    }

    /**
     * If the last remaining stream fails, the guard stops with the failure title. Only a
     * ResourceDownloadErrorException can make the last stopGuard argument true, and only while the
     * app is in the background.
     */
    private void handleDownloadError(Throwable throwable, int id)
    {
        downloadingFlags.delete(id);
        if(downloadingFlags.size() == 0) {
            showResult(false, throwable instanceof ResourceDownloadErrorException);
        }
    }

    /**
     * For example, a first course update with anyMatch() true stores 100, the check passes and,
     * with no guard active, startGuard runs; further such updates call updateNotification. An
     * update with anyMatch() false empties the map, so the active guard is stopped with the
     * success title.
     */
    private <Progress extends ItemCollection> void handleProgress(int id, Progress progress)
    {
        updateFlag(progress, id);

        if(allDownloadsComplete()) {
            if(!backgroundGuard.isGuardActive()) {
                hideProgress();
            }
            else {
                showProgress();
            }
        }
        else if(backgroundGuard.isGuardActive()) {
            showResult(true, true);
        }
    }

    private void removeDownloadFlag(int i)
    {
        downloadingFlags.delete(i);
    }

    private void showResult(boolean success, boolean showIf)
    {
        String text = success ? this.notificationParams.finishedSuccessfullyTitle : this.notificationParams.finishedUnsuccessfullyTitle;
        backgroundGuard.stopGuard(text,
                this.notificationParams.text, this.pendingActionProvider.createPendingIntent(),
                showIf && foregroundMonitor.isInBackground());
    }

    private <Progress extends ItemCollection> void updateFlag(Progress progress, int id)
    {
        if(progress.anyMatch()) {
            this.downloadingFlags.put(id, true);
        }
        else {
            this.downloadingFlags.delete(id);
        }
    }

    private void showProgress()
    {
        backgroundGuard.updateNotification(this.notificationParams.title, this.notificationParams.text, this.pendingActionProvider.createPendingIntent());
    }

    /**
     * Calling this again cancels the previous course subscription but leaves flag 100 as it was
     * until the new stream reports.
     */
    @Override
    public void showCourseData(Observable<DownloadQueue> courseDownloadState)
    {
        unsubscribeIfActive(courseSubscription);
        courseSubscription = subscribeProgress(courseDownloadState, 100);
    }

    @Override
    public void showUnitData(Observable<PhrasebookDownloadState> sessionState)
    {
        unsubscribeIfActive(unitSubscription);
        unitSubscription = subscribeProgress(sessionState, 200);
    }

    @Override
    public void showSummaryData(Observable<CourseDownloadState> courseDownloadState)
    {
        unsubscribeIfActive(summarySubscription);
        summarySubscription = subscribeProgress(courseDownloadState, 300);
    }

    @Override
    public void dismiss()
    {
        resetSubscriptions();
        this.backgroundGuard.clear();
        this.downloadingFlags.clear();
    }

    public void removeDownloadAt(int id)
    {
        removeDownloadFlag(id);
    }

    public void onProgressUpdate(int id, ItemCollection courseDataList)
    {
        handleProgress(id, courseDataList);
    }

    public void onDownloadError(int id, Throwable throwable)
    {
        handleDownloadError(throwable, id);
    }

    public void onDownloadFinished(int id)
    {
        finishDownload(id);
    }

    /**
     * index is a position in the sparse array, read through valueAt, not a stream id.
     */
    public Boolean isDownloadingAt(Integer index)
    {
        return this.downloadingFlags.valueAt(index);
    }
}
