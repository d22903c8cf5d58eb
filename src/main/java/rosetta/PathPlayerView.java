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

    void showUnit(ActivityEvent exercise);

    void setProgress(int value);

    void showLesson(TileAnswer lesson);

    String getTitle();

    void reload();

    void showDialog(TileAnswer subject, Action0 action);

    void startPlayer();

    boolean isLoaded();

    boolean isActive();

    void resetPlayer();

    boolean isPlaying();

    void pausePlayer();

    void finish();

    String getSubtitle();

    boolean isReviewMode();

    void bindContent(LessonPathConfiguration result, PathPlayerTrainingPlanItemMetaData course);

    /**
     * The view reports player events through this stream, alongside the CourseView listener set
     * through setListener.
     */
    Observable<PathPlayerEvent> observeEvents();

    String getCourseName();

    void setAudioEnabled(boolean isAudioEnabled);

    void showHint();

    void skipNext();

    void showException(Throwable exception);

    void showSpinner();

    Map<Integer, Boolean> getScores();

    Locale getLocale();

    void clearScreen();

    List<PathSegmentInfo> getItems();

    boolean isEnabled();

    void showControls();

    void addUnit(ActivityEvent exercise);

    void hideControls();

    void mute();

    PathPlayerViewState getPresenter();

    int getCount();

    boolean canContinue();

    void showResults();

    boolean isFinished();

    void showError();

    void removeUnit(ActivityEvent exercise);

    boolean hasNext();

    void hideLoading();

    Completable loadContent();

    int getIndex();

    boolean isPaused();

    String getLessonTitle();

    void setListener(CourseView listener);

    int getScore();

    String getUnitTitle();
}
