/*
 * Runnable that asks the ContentStore whether the request's session id is valid and reports that
 * boolean to an optional DownloadCallback.
 */
package rosetta;

import com.galneno.resource_manager.manager.offline.downloadable.DownloadCallback;

public final class ConnectionCheckTask implements Runnable {

  private final ContentStore manager;
  private final PhrasebookSessionKey request;

  private final DownloadCallback callback;

  public ConnectionCheckTask(ContentStore manager, PhrasebookSessionKey request,
      DownloadCallback callback) {
    this.manager = manager;
    this.request = request;
    this.callback = callback;
  }

  @Override
  public void run() {
    boolean isValid = manager.isValid(request.getSessionId());

    // A null callback is allowed: the validity check still runs, but its result is discarded.
    if (callback != null) {
      callback.onFinished(isValid);
    }
  }
}
