/*
 * Interface for the path player's view layer. A caller can start, pause, resume and release
 * playback, move through units and steps, and show or hide the overlay, controls, hints and
 * errors. It can also read back course, unit, lesson and scoring state.
 */
package rosetta;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.Completable;
import rx.Observable;
import rx.functions.Action0;

import com.galneno.pathplayer.presentation.PathPlayerViewState;

/**
 * View contract of the path player.
 */
public interface PathPlayerView {

    void onUnitChanged(ActivityEvent exercise);

    void selectStep(int value);

    void onAnswerSelected(TileAnswer lesson);

    String getUnitName();

    void resume();

    /**
     * The Action0 comes with the answer. Whether and when it runs is left to the implementation.
     */
    void submitAnswer(TileAnswer subject, Action0 action);

    void startPlayer();

    boolean isLoaded();

    boolean isStopped();

    void resetPlayer();

    boolean isPlaying();

    void pausePlayer();

    void pause();

    String getVoiceId();

    boolean isReviewPath();

    void startLesson(LessonPathConfiguration result, PathPlayerTrainingPlanItemMetaData course);

    /**
     * The view reports player events through this stream, alongside the CourseView listener set
     * through setView.
     */
    Observable<PathStatus> observeState();

    String getCourseId();

    void setSpeechEnabled(boolean isAudioEnabled);

    void showHint();

    void skipStep();

    void onError(Throwable exception);

    void showOverlay();

    /**
     * Keys are Integer and values are Boolean. What each key indexes is not fixed by this
     * contract.
     */
    Map<Integer, Boolean> getScores();

    Locale getLocale();

    void terminate();

    List<PathSegmentInfo> getItems();

    boolean isEnabled();

    void showControls();

    void addUnit(ActivityEvent exercise);

    void hideControls();

    void release();

    PathPlayerViewState getState();

    int getUnitNumber();

    boolean shouldShowAudioReplay();

    void showPath();

    boolean isFinished();

    void showError();

    void finishUnit(ActivityEvent exercise);

    boolean isMuted();

    void resumePlayback();

    /**
     * The result of finishing is reported through an rx Completable rather than a plain return
     * value.
     */
    Completable finish();

    int getStepIndex();

    boolean isPaused();

    String getLessonTitle();

    void setView(CourseView listener);

    int getPathId();

    String getUnitId();
}
