/*
 * Runs on a worker thread to get a count for a lesson index range and store it for a package,
 * retrying on failure, then reports success or failure to an optional callback. attemptDownload
 * blocks on the use case for the range and hands the integer to
 * FileHelper.writeAudioLessonDuration. downloadWithRetries repeats this until it returns true or
 * the attempts run out.
 */
package rosetta;

import com.galneno.domain.interactor.GetCompletedLessonCountUseCase;
import com.galneno.resource_manager.manager.offline.downloadable.DownloadCallback;

public final class DownloadRunnable implements Runnable {
    private final GetCompletedLessonCountUseCase interactor;
    private final FileHelper repository;
    private final String packageId;
    private final int startIndex;
    private final int endIndex;
    private final DownloadCallback listener;

    public DownloadRunnable(
            GetCompletedLessonCountUseCase interactor,
            FileHelper repository,
            String packageId,
            int startIndex,
            int endIndex,
            DownloadCallback callback) {
        this.interactor = interactor;
        this.repository = repository;
        this.packageId = packageId;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.listener = callback;
    }

    private boolean downloadWithRetries() {
        // i runs from 0 to 2 inclusive, so there are at most three attempts; an exception is
        // printed and counts as a failed attempt.
        for (int i = 0; i <= 2; i++) {
            try {
                if (attemptDownload()) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    private boolean attemptDownload() {
        GetCompletedLessonCountUseCase.Params params = new GetCompletedLessonCountUseCase.Params(this.startIndex, this.endIndex);
        int intValue = this.interactor.execute(params).toBlocking().value();
        return this.repository.writeAudioLessonDuration(this.packageId, this.startIndex, this.endIndex, intValue);
    }

    @Override
    public void run() {
        boolean downloadWithRetries = downloadWithRetries();
        DownloadCallback downloadCallback = this.listener;
        // The callback is optional, and null skips the notification.
        if (downloadCallback != null) {
            downloadCallback.onFinished(downloadWithRetries);
        }
    }
}
