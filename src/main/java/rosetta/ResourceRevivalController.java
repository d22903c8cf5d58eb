/*
 * Pauses a download controller and, after a two-second timer, resumes downloads only if the
 * session repository reports a connection. start must be called first, because it stores the
 * controller and both callbacks, copies the manager's sessions and launches the check. When
 * online, the controller is resumed with true, each copied session goes to the session callback,
 * and then the completion callback runs. When offline or on error, the completion callback runs
 * and the controller is resumed with false.
 */
package rosetta;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.galneno.course.domain.model.DownloadProgress;
import com.galneno.course.domain.model.Identifiable;
import com.galneno.resource_manager.manager.offline.downloadable.DownloadController;

import rx.Observable;
import rx.Scheduler;
import rx.Single;
import rx.functions.Action0;
import rx.functions.Action1;

public final class ResourceRevivalController<S extends Session> {
  private static final String TAG = "cl3";

  private final SessionRepository repository;
  private final AnalyticsLogger2 logger;
  private final Scheduler subscribeScheduler;
  private final Scheduler observeScheduler;

  /**
   * Empty until start copies the manager's sessions; the copy is unaffected by later changes to
   * the manager's list.
   */
  private List<S> sessions = Collections.emptyList();
  /**
   * This field and the two callbacks below stay null until start sets them, and every later path
   * calls them without checks.
   */
  private DownloadController downloadableManager;
  private Action1<S> sessionCallback;
  private Action0 completionCallback;

  public ResourceRevivalController(
      SessionRepository sessionRepository,
      AnalyticsLogger2 logger,
      Scheduler subscribeScheduler,
      Scheduler observeScheduler) {
    this.repository = sessionRepository;
    this.logger = logger;
    this.subscribeScheduler = subscribeScheduler;
    this.observeScheduler = observeScheduler;
  }

  // Waits two seconds, then resumes the downloads if the device is online.
  private void checkInternetStatus() {
    // The chain is subscribed on subscribeScheduler and its outcome is handled on
    // observeScheduler.
    Observable.timer(2000L,
        TimeUnit.MILLISECONDS)
        .toSingle()
        .flatMap(this::loadSessions)
        .subscribeOn(subscribeScheduler)
        .observeOn(observeScheduler)
        .subscribe(isConnected -> {
          boolean internetConnectionEnabled = isConnected;

          if (!internetConnectionEnabled) {
            stopRevival();
          } else {
            logger.logInfo(TAG, "Reviving resources download");
            downloadableManager.resume(true);
            // Every copied session reaches the session callback before the completion callback is
            // run.
            Stream.of(sessions).forEach(session -> {
                  S sessionEntity = session;

                  sessionCallback.call(sessionEntity);
                }
            );

            completionCallback.call();
          }
        }, throwable -> {
          Throwable e = throwable;

          logger.logInfo(TAG, "Checking internet status error");
          e.printStackTrace();
          stopRevival();
        });
  }

  // The timer's tick is ignored: the online check follows it.
  Single<Boolean> loadSessions(Long tick) {
    return repository.isConnected();
  }

  /**
   * Runs the completion callback before resuming with false; the online path does the reverse,
   * resuming with true before calling back.
   */
  private void stopRevival() {
    completionCallback.call();
    downloadableManager.resume(false);
  }

  /**
   * Casts the callback to a raw Action1 so that a plain Session can be passed to a callback
   * declared for S.
   */
  public void notifySession(Session session) {
    ((Action1) sessionCallback).call(session);
  }

  public void start(
      SessionManager<S, ? extends DownloadProgress, ? extends Identifiable> sessionManager,
      DownloadController downloadableController, Action1<S> callback,
      Action0 completionCallback) {
    downloadableManager = downloadableController;
    // Pausing before the delayed check means no download runs until the check decides whether to
    // resume.
    downloadableManager.pause();

    sessionCallback = callback;
    this.completionCallback = completionCallback;

    // The sessions are copied into a new list at start, so the check uses this snapshot.
    sessions = new ArrayList<>(sessionManager.getSessions());
    checkInternetStatus();
  }
}
