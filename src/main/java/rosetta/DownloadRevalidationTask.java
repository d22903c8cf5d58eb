/*
 * Runnable that asks the CourseItemStore whether the request's segment is downloaded and reports
 * that boolean to an optional DownloadCallback.
 */
package rosetta;

import com.galneno.resource_manager.manager.offline.downloadable.DownloadCallback;

public final class DownloadRevalidationTask implements Runnable {

  private final CourseItemStore manager;
  private final UnitInfo2 request;

  private final DownloadCallback callback;

  public DownloadRevalidationTask(CourseItemStore manager, UnitInfo2 request,
      DownloadCallback callback) {
    this.manager = manager;
    this.request = request;
    this.callback = callback;
  }

  @Override
  public void run() {
    boolean isDownloaded = manager.isDownloaded(request.segment);

    // A null callback is allowed: the download check still runs, but its result is discarded.
    if (callback != null) {
      callback.onFinished(isDownloaded);
    }
  }
}
