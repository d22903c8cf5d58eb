/*
 * Contract for a step player. attach hands it the loaded step, segment info, a progress callback,
 * an error handler and the current index. Input and lifecycle methods follow, and query methods
 * report its state. NO_OP is one shared instance: every void method does nothing, each Completable
 * completes at once, every flag is false, and progress and state are empty.
 */
package rosetta;

import com.galneno.pathplayer.presentation.PathPlayerViewState;
import com.galneno.pathplayer.presentation.progress.ProgressBreakdown;

import rx.Completable;
import rx.functions.Action1;

/**
 * Plays one step of a path (BaseLessonPresenter and its tile, cue, act and speech presenters):
 * PathController attaches the loaded step, forwards the learner's input and pauses, resumes or
 * ends it. NO_OP stands for a step type no presenter plays.
 */
public interface PathPlayerController2 {

    /**
     * Progress and errors come back through the two callbacks rather than through return values,
     * so a caller wires them once at attach time.
     */
    void attach(LoadedStep lessonState, PathSegmentInfo segmentInfo, Action1<ProgressBreakdown> progressCallback,
                Action1<Throwable> errorHandler, int currentIndex);

    void onUnitSelected(ActivityEvent item);

    void onUnitChanged(ActivityEvent item);

    void onLessonChanged(TileAnswer answer);

    /**
     * Returns a Completable so a caller can chain on the work finishing.
     */
    Completable finishUnit(ActivityEvent item);

    Completable saveProgress(TileAnswer answer);

    void startSession();

    void initialize();

    void pause();

    void resume();

    void stop();

    void reset();

    void clear();

    void release();

    void onDestroy();

    void skipNext();

    void setRecorder(PathSegmentInfo recorder);

    void setMuted(boolean muted);

    void showControls();

    void hideControls();

    boolean isFinished();

    boolean isPaused();

    boolean isPlaying();

    boolean isReady();

    boolean isStopped();

    boolean isMuted();

    boolean isLoading();

    boolean isRecording();

    boolean hasNext();

    boolean canReplay();

    /**
     * An Optional3 rather than null when there is no progress to report.
     */
    Optional3<ProgressBreakdown> getProgress();

    PathPlayerViewState getCurrentState();

    /**
     * A single stateless instance, so it can be shared anywhere; using it in place of null lets
     * callers drop null checks on the controller.
     */
    PathPlayerController2 NO_OP = new PathPlayerController2() {
        @Override
        public void attach(LoadedStep lessonState, PathSegmentInfo segmentInfo,
                           Action1<ProgressBreakdown> progressCallback, Action1<Throwable> errorHandler, int currentIndex) {
        }

        @Override
        public void onUnitSelected(ActivityEvent item) {
        }

        @Override
        public void onUnitChanged(ActivityEvent item) {
        }

        @Override
        public void onLessonChanged(TileAnswer answer) {
        }

        @Override
        public Completable finishUnit(ActivityEvent item) {
            // Completes at once, so anything chained after finishUnit proceeds without waiting.
            return Completable.complete();
        }

        @Override
        public Completable saveProgress(TileAnswer answer) {
            // Same as finishUnit: nothing is saved, and the Completable completes at once.
            return Completable.complete();
        }

        @Override
        public void startSession() {
        }

        @Override
        public void initialize() {
        }

        @Override
        public void pause() {
        }

        @Override
        public void resume() {
        }

        @Override
        public void stop() {
        }

        @Override
        public void reset() {
        }

        @Override
        public void clear() {
        }

        @Override
        public void release() {
        }

        @Override
        public void onDestroy() {
        }

        @Override
        public void skipNext() {
        }

        @Override
        public void setRecorder(PathSegmentInfo recorder) {
        }

        @Override
        public void setMuted(boolean muted) {
        }

        @Override
        public void showControls() {
        }

        @Override
        public void hideControls() {
        }

        @Override
        public boolean isFinished() {
            // Every query on NO_OP answers false, so a caller polling isFinished or isReady never
            // sees this player become finished or ready.
            return false;
        }

        @Override
        public boolean isPaused() {
            return false;
        }

        @Override
        public boolean isPlaying() {
            return false;
        }

        @Override
        public boolean isReady() {
            return false;
        }

        @Override
        public boolean isStopped() {
            return false;
        }

        @Override
        public boolean isMuted() {
            return false;
        }

        @Override
        public boolean isLoading() {
            return false;
        }

        @Override
        public boolean isRecording() {
            return false;
        }

        @Override
        public boolean hasNext() {
            // With hasNext false, a caller that advances only while hasNext holds never steps past
            // this player.
            return false;
        }

        @Override
        public boolean canReplay() {
            return false;
        }

        @Override
        public Optional3<ProgressBreakdown> getProgress() {
            // Empty rather than null, so callers can use orElse or ifPresent on it directly.
            return Optional3.empty();
        }

        @Override
        public PathPlayerViewState getCurrentState() {
            // Returns the shared EMPTY view state, the same object on every call.
            return PathPlayerViewState.EMPTY;
        }
    };
}
