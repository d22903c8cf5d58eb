/*
 * Puts an explicit state machine around an Android MediaPlayer, so most playback calls are checked
 * against the tracked state and, when not allowed, rejected with IllegalMediaPlayerStateException
 * before they reach the platform player. A BehaviorSubject marks the end of each playback run:
 * stop, reset, natural completion and player errors complete it, and start or setDataSource swap
 * in a fresh one once it has terminated. Callers load with setDataSource, which also prepares, and
 * then call start.
 */
package rosetta;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.util.Log;

import com.galneno.jukebox.IllegalMediaPlayerStateException;
import com.galneno.jukebox.MediaPlayerEngine;

import java.io.FileDescriptor;
import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.TimeUnit;

import rx.Completable;
import rx.Observable;
import rx.Observer;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;

public final class MediaPlayerWrapper
    implements MediaPlayerEngine, android.media.MediaPlayer.OnErrorListener,
               android.media.MediaPlayer.OnCompletionListener {

  private static final String TAG = MediaPlayerWrapper.class.getSimpleName();

  private static final int STATE_IDLE = 100;
  private static final int STATE_ERROR = 110;
  private static final int STATE_INITIALIZED = 120;
  private static final int STATE_PREPARING = 130;
  private static final int STATE_PREPARED = 140;
  private static final int STATE_STARTED = 150;
  private static final int STATE_STOPPED = 160;
  private static final int STATE_COMPLETED = 170;
  private static final int STATE_PAUSED = 180;

  @Retention(RetentionPolicy.SOURCE)
  public @interface PlayerStateDef {
  }

  private int state;

  private MediaPlayer mediaPlayer;
  private final AnalyticsLogger2 crashlyticsLogger;
  /**
   * Not final because it is replaced after termination; a Completable taken earlier stays tied to
   * the finished run.
   */
  private BehaviorSubject stateSubject;

  public MediaPlayerWrapper(MediaPlayer mediaPlayer, AnalyticsLogger2 crashlyticsLogger) {
    this.crashlyticsLogger = crashlyticsLogger;

    this.mediaPlayer = mediaPlayer;
    this.mediaPlayer.setOnErrorListener(this);
    this.mediaPlayer.setOnCompletionListener(this);

    this.stateSubject = BehaviorSubject.create();

    // Starts the wrapper idle and completes this first subject right away, so a Completable taken
    // before loading completes at once.
    this.reset();
  }

  /**
   * A terminated BehaviorSubject emits nothing more, so each new run needs a new subject.
   */
  private void resetSubjectIfTerminated() {
    if (stateSubject.hasCompleted() || stateSubject.hasThrowable()) {
      stateSubject = BehaviorSubject.create();
    }
  }

  private boolean isStoppedOrInitialized() {
    return state == STATE_STOPPED || state == STATE_INITIALIZED;
  }

  private boolean isStartedOrPaused() {
    return state == STATE_STARTED || state == STATE_PAUSED;
  }

  private boolean canSeek() {
    return state == STATE_PREPARED || state == STATE_STARTED ||
           state == STATE_PAUSED || state == STATE_COMPLETED;
  }

  private boolean canStart() {
    return state == STATE_PREPARED || state == STATE_STARTED || state == STATE_PAUSED ||
           state == STATE_COMPLETED;
  }

  private boolean canStop() {
    return state == STATE_PREPARED || state == STATE_STARTED || state == STATE_COMPLETED ||
           state == STATE_PAUSED || state == STATE_STOPPED;
  }

  /**
   * The platform prepare blocks; a thrown IOException leaves the state unchanged because the state
   * is only updated afterwards.
   */
  private void prepareMediaPlayer() throws IOException {
    if (state == STATE_INITIALIZED || state == STATE_STOPPED) {
      mediaPlayer.prepare();
      state = STATE_PREPARED;
    } else {
      throwInvalidState("Prepare");
    }
  }

  private void notifyCompletion() {
    notifySubject(Observer::onCompleted);
  }

  /**
   * Errors end the run as a normal completion rather than onError, so getCompletion subscribers
   * never see a failure; the error codes go to the log and the logger instead.
   */
  private void handleError(int what, int extra) {
    Log.e(TAG, "Media player error " + what + ", " + extra);
    crashlyticsLogger.logException(new ApiException("Media player error " + what + ", " + extra));
    notifySubject(Observer::onCompleted);
  }

  /**
   * Skipped once the subject has terminated, so repeated completions from stop, reset and
   * onCompletion cause no harm.
   */
  private void notifySubject(Action1<Subject> action1) {
    if (!stateSubject.hasCompleted() && !stateSubject.hasThrowable()) {
      action1.call(stateSubject);
    }
  }

  @SuppressLint("DefaultLocale")
  private void throwInvalidState(String action) {
    throw new IllegalMediaPlayerStateException(String.format(
        "Tried to perform %s action in %d player state.", action, state));
  }

  @SuppressLint("DefaultLocale")
  private void throwInvalidStateWithCause(String action, Throwable cause) {
    throw new IllegalMediaPlayerStateException(String.format(
        "Tried to perform %s action in %d player state.", action, state), cause);
  }

  @Override
  public boolean isPlaying() {
    return state == STATE_STARTED;
  }

  @Override
  public void seekTo(int i) {
    if (canSeek()) {
      mediaPlayer.seekTo(i);
    } else {
      throwInvalidState("Seek");
    }
  }

  @Override
  public void pause() {
    if (state == STATE_IDLE) {
      return;
    }
    if (isStartedOrPaused()) {
      mediaPlayer.pause();
      state = STATE_PAUSED;
    } else {
      throwInvalidState("Pause");
    }
  }

  @Override
  public Observable<Integer> observeProgress(long i) {
    // Ticks every i milliseconds until unsubscribed, drops ticks rejected by the LongMapFunc
    // filter, and emits the current position.
    return Observable.interval(i, TimeUnit.MILLISECONDS)
                     .filter(new LongMapFunc(this))
                     .map(stamp -> getPositionAt((Long) stamp));
  }

  @Override
  public boolean isPrepared() {
    return canStart();
  }

  /**
   * True only after natural completion; after an explicit stop the state is stopped, and this
   * returns false.
   */
  @Override
  public boolean isStopped() {
    return state == STATE_COMPLETED;
  }

  /**
   * Valid after stop, or in the initialized state when an earlier prepare in setDataSource failed;
   * failures are rethrown with the cause attached.
   */
  @Override
  public void prepare() {
    if (isStoppedOrInitialized()) {
      try {
        prepareMediaPlayer();
      } catch (Exception e) {
        throwInvalidStateWithCause("Reinitialize", e);
      }
    } else {
      throwInvalidState("Reinitialize");
    }
  }

  @Override
  public int getCurrentPosition() {
    return mediaPlayer.getCurrentPosition();
  }

  @Override
  public int getDuration() {
    return mediaPlayer.getDuration();
  }

  @Override
  public boolean isInitialized() {
    return state == STATE_IDLE;
  }

  /**
   * Moves from idle to initialized to prepared in one call; i1 and i2 are the offset and length
   * passed to the platform.
   */
  @Override
  public void setDataSource(FileDescriptor fileDescriptor, long i1, long i2) {
    if (state == STATE_IDLE) {
      resetSubjectIfTerminated();

      try {
        mediaPlayer.setDataSource(fileDescriptor, i1, i2);
        state = STATE_INITIALIZED;
        prepareMediaPlayer();
      } catch (Exception e) {
        throwInvalidStateWithCause("Load " + fileDescriptor, e);
      }
    } else {
      throwInvalidState("Load " + fileDescriptor);
    }
  }

  public Completable getCompletion() {
    return stateSubject.toCompletable();
  }

  public Boolean isPlayingAt(Long stamp) {
    return this.isPlaying();
  }

  public Integer getPositionAt(Long stamp) {
    return mediaPlayer.getCurrentPosition();
  }

  @Override
  public void onCompletion(MediaPlayer mediaPlayer) {
    state = STATE_COMPLETED;
    notifyCompletion();
  }

  /**
   * Returning true marks the error as handled, so MediaPlayer does not also call onCompletion; the
   * player then returns to idle.
   */
  @Override
  public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
    state = STATE_ERROR;
    handleError(what, extra);
    reset();
    return true;
  }

  @Override
  public void reset() {
    state = STATE_IDLE;
    mediaPlayer.reset();
    notifyCompletion();
  }

  @Override
  public Completable start() {
    if (canStart()) {
      mediaPlayer.start();
      state = STATE_STARTED;
      // Refreshed after starting: a start after completion, or after stop and prepare, gets a new
      // subject, while resuming from pause keeps the current one.
      resetSubjectIfTerminated();
    } else {
      throwInvalidState("Start");
    }
    return stateSubject.toCompletable();
  }

  @Override
  public void stop() {
    // Stop and pause on an idle player return silently, while other disallowed states throw.
    if (state == STATE_IDLE) {
      return;
    }
    if (canStop()) {
      mediaPlayer.stop();
      state = STATE_STOPPED;
      notifyCompletion();
    } else {
      throwInvalidState("Stop");
    }
  }
}
