package rosetta;

import com.galneno.pathplayer.presentation.PathPlayerViewState;
import com.galneno.pathplayer.presentation.progress.ProgressBreakdown;

import rx.Completable;
import rx.functions.Action1;

/**
 * Every method has a matching entry in NO_OP, so adding a method here means adding one there.
 */
public interface PathPlayerController3 {
    // Ignores every call and reports empty state.
    public static final PathPlayerController3 NO_OP = new PathPlayerController3() {
        @Override
        public void startStep(PathStep step) {
        }

        @Override
        public void startAct(PathAct act) {
        }

        @Override
        public void pause() {
        }

        @Override
        public void resume() {
        }

        @Override
        public boolean isPaused() {
            return false;
        }

        @Override
        public boolean isFinished() {
            return false;
        }

        @Override
        public void setActive(boolean active) {
        }

        @Override
        public Optional3<ProgressBreakdown> getProgress() {
            return Optional3.empty();
        }

        @Override
        public Completable completeAct(PathAct act) {
            // Already completed, so chains waiting on it carry on at once.
            return Completable.complete();
        }

        @Override
        public void clear() {
        }

        @Override
        public boolean isStarted() {
            return false;
        }

        @Override
        public void restart() {
        }

        @Override
        public void setConfig(PathPlayerConfig config) {
        }

        @Override
        public void loadProgress(PathContent content, PathPlayerConfig config, Action1<ProgressBreakdown> onProgress, Action1<Throwable> onError, int index) {
            // Calls onProgress right away on the calling thread with EMPTY. It never calls onError
            // and ignores content, config and index.
            onProgress.call(ProgressBreakdown.EMPTY);
        }

        @Override
        public boolean isCompleted() {
            return false;
        }

        @Override
        public boolean canProceed() {
            // Returns true, so a caller that gates navigation on it is never blocked.
            return true;
        }

        @Override
        public void reset() {
        }

        @Override
        public boolean isLoading() {
            return false;
        }

        @Override
        public boolean isReplaying() {
            return false;
        }

        @Override
        public void skip() {
        }

        @Override
        public boolean isLastStep() {
            return false;
        }

        @Override
        public void finishStep(PathStep step) {
        }

        @Override
        public void start() {
        }

        @Override
        public PathPlayerViewState getViewState() {
            // Returns the shared EMPTY state, not null, so callers need no null check.
            return PathPlayerViewState.EMPTY;
        }

        @Override
        public boolean hasNextAct() {
            return false;
        }

        @Override
        public void next() {
        }

        @Override
        public boolean hasPreviousAct() {
            return false;
        }

        @Override
        public void stop() {
        }

        @Override
        public void previous() {
        }

        @Override
        public void retry() {
        }

        @Override
        public Completable completeStep(PathStep step) {
            // Same as completeAct: finishes at once, so a step chain is never held up.
            return Completable.complete();
        }

        @Override
        public void release() {
        }
    };

    void startStep(PathStep step);

    void startAct(PathAct act);

    void pause();

    void resume();

    boolean isPaused();

    boolean isFinished();

    void setActive(boolean active);

    Optional3<ProgressBreakdown> getProgress();

    Completable completeAct(PathAct act);

    void clear();

    boolean isStarted();

    void restart();

    void setConfig(PathPlayerConfig config);

    void loadProgress(PathContent content, PathPlayerConfig config, Action1<ProgressBreakdown> onProgress, Action1<Throwable> onError, int index);

    boolean isCompleted();

    boolean canProceed();

    void reset();

    boolean isLoading();

    boolean isReplaying();

    void skip();

    boolean isLastStep();

    void finishStep(PathStep step);

    void start();

    PathPlayerViewState getViewState();

    boolean hasNextAct();

    void next();

    boolean hasPreviousAct();

    void stop();

    void previous();

    void retry();

    Completable completeStep(PathStep step);

    void release();
}
