/*
 * Turns updates of one course download into a stream of progress values for a progress bar,
 * published through a replaying subject. onDownloadItemChanged maps the model's status to a
 * DownloadItem status and sizes extra headroom at 20% of the total. It then either emits a value
 * at once or, when the download is within 5 units of its total, starts a 3-second tick animation.
 * While the animation runs, later updates only refresh the shared fields, which the tick,
 * completion and error handlers read when they emit.
 */
package com.galneno.ui.audioonly;

import com.galneno.course.domain.model.Segment;

import java.util.concurrent.TimeUnit;

import rosetta.CourseDownloadModel;

import rx.Observable;
import rx.Scheduler;
import rx.subjects.BehaviorSubject;

public final class AudioDownloadProgressTracker implements AudioDownloadProgressSource {

    private final Scheduler mainScheduler;
    private final Scheduler backgroundScheduler;

    /**
     * BehaviorSubject replays the latest value, so a view that subscribes late still gets the
     * current progress at once.
     */
    private BehaviorSubject<DownloadProgress> progressSubject = BehaviorSubject.create();

    /**
     * Volatile because the animation's map step reads it on the interval timer's thread while
     * onDownloadItemChanged replaces it.
     */
    private volatile CourseDownloadModel downloadItem;
    /**
     * Headroom added to the bar's maximum while downloading: 20% of the total, truncated, so a
     * total of 250 gives 50.
     */
    private int progressStep;
    private DownloadItem.DownloadStatus downloadState;
    /**
     * Set when an animation starts and cleared on its completion or error; while it is set,
     * onDownloadItemChanged emits nothing itself.
     */
    private boolean animating;

    public AudioDownloadProgressTracker(final Scheduler mainScheduler,
                                        final Scheduler backgroundScheduler) {
        this.mainScheduler = mainScheduler;
        this.backgroundScheduler = backgroundScheduler;
    }

    /**
     * QUEUED and DOWNLOADING count as in progress and DOWNLOADED as done; PAUSED, ERROR and any
     * other status make the lesson available for download again.
     */
    private DownloadItem.DownloadStatus toDownloadState(final CourseDownloadModel state) {
        switch (state.getStatus()) {
            case QUEUED:
            case DOWNLOADING: {
                return DownloadItem.DownloadStatus.DOWNLOAD_IN_PROGRESS;
            }
            case DOWNLOADED: {
                return DownloadItem.DownloadStatus.DOWNLOADED;
            }
            case PAUSED:
            case ERROR:
            default: {
                return DownloadItem.DownloadStatus.AVAILABLE_FOR_DOWNLOAD;
            }
        }
    }

    /**
     * Once the download leaves DOWNLOAD_IN_PROGRESS, late ticks are dropped so they cannot
     * overwrite the final state.
     */
    private void emitStepProgress(final int step) {
        if (downloadState == DownloadItem.DownloadStatus.DOWNLOAD_IN_PROGRESS) {
            // The maximum is total plus the headroom, so a tick value can climb past the total
            // without filling the bar.
            progressSubject.onNext(new DownloadProgress(downloadItem.getTotal() + progressStep,
                                                        step,
                                                        DownloadItem.DownloadStatus.DOWNLOAD_IN_PROGRESS,
                                                        downloadItem.progressDetails));
        }
    }

    /**
     * On error the flag is cleared and the latest state is published: a finished download shows
     * total of total, otherwise the model's own progress against the bare total.
     */
    private void onAnimationError(final Throwable throwable) {
        animating = false;

        progressSubject.onNext(new DownloadProgress(downloadItem.getTotal(),
                                                    downloadState == DownloadItem.DownloadStatus.DOWNLOADED
                                                            ? downloadItem.getTotal()
                                                            : downloadItem.getProgress(),
                                                    downloadState,
                                                    downloadItem.progressDetails));
    }

    /**
     * The full value is emitted when the download finished, and the current state when it stopped.
     * While still downloading, nothing is sent until the next item update.
     */
    private void onAnimationComplete() {
        animating = false;

        if (downloadState == DownloadItem.DownloadStatus.DOWNLOADED) {
            progressSubject.onNext(new DownloadProgress(downloadItem.getTotal(),
                                                        downloadItem.getTotal(),
                                                        downloadState,
                                                        downloadItem.progressDetails));
        } else if (downloadState != DownloadItem.DownloadStatus.DOWNLOAD_IN_PROGRESS) {
            progressSubject.onNext(new DownloadProgress(downloadItem.getTotal() + progressStep,
                                                        downloadItem.getProgress(),
                                                        downloadState,
                                                        downloadItem.progressDetails));
        }
    }

    /**
     * Animation starts only near the end of a running download: with total 100, progress 95
     * qualifies while 94 does not.
     */
    private boolean shouldAnimateProgress() {
        return downloadItem.getProgress() >= downloadItem.getTotal() - 5
                && downloadState == DownloadItem.DownloadStatus.DOWNLOAD_IN_PROGRESS;
    }

    private void startProgressAnimation() {
        animating = true;

        // 30 ticks at 100 ms each, so the animation lasts about 3 seconds and spreads progressStep
        // evenly across them.
        final int count = 30;
        final float step = progressStep / (float) count;

        Observable
                .interval(100, TimeUnit.MILLISECONDS)
                .take(count)
                .map(itemIndex -> {
                    // Each tick adds index times step to the latest progress. With total 100,
                    // progress 96 and step 20/30, tick 0 gives 96 and tick 29 gives 96 + 19.33,
                    // truncated to 115, which is under the maximum of 120.
                    final float delta = itemIndex * step;
                    return (int) (downloadItem.getProgress() + delta);
                })
                .subscribeOn(backgroundScheduler)
                .observeOn(mainScheduler)
                .subscribe(this::emitStepProgress,
                           this::onAnimationError,
                           this::onAnimationComplete);
    }

    @Override
    public Observable<DownloadProgress> observeProgress() {
        return progressSubject;
    }

    /**
     * Fields are refreshed before the animating check, so an update received mid-animation is not
     * lost: the running ticks and the completion handler pick it up.
     */
    public void onDownloadItemChanged(final CourseDownloadModel item) {
        downloadItem = item;
        downloadState = toDownloadState(downloadItem);
        progressStep = (int) (item.getTotal() * 0.2F);

        if (animating) {
            // ignore until animating set to false
            return;
        }

        if (shouldAnimateProgress()) {
            startProgressAnimation();
        } else {
            // A finished download drops the headroom so the bar fills exactly. Total 100 with
            // progress 100 emits 100 of 100, while a download still running at 40 emits 40 of 120.
            final int stepValue = downloadState == DownloadItem.DownloadStatus.DOWNLOADED
                    ? 0
                    : progressStep;
            progressSubject.onNext(new DownloadProgress(downloadItem.getTotal() + stepValue,
                                                        downloadItem.getProgress(),
                                                        downloadState,
                                                        downloadItem.progressDetails));
        }
    }

    /**
     * Value pushed to subscribers; its constructor takes the maximum before the progress.
     */
    public static final class DownloadProgress {

        public final int progress;
        public final int maxProgress;
        public final DownloadItem.DownloadStatus state;
        /**
         * The segment from the download model's progressDetails, identifying which lesson the
         * progress belongs to.
         */
        public final Segment lesson;

        public DownloadProgress(final int maxProgress,
                                final int progress,
                                final DownloadItem.DownloadStatus state,
                                final Segment lesson) {
            this.progress = progress;
            this.maxProgress = maxProgress;
            this.state = state;
            this.lesson = lesson;
        }
    }
}
