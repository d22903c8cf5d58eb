/*
 * Declares the contract an exercise screen's view must satisfy and a three-callback click
 * listener, plus no-op instances of both for callers that need a placeholder. ExerciseView mixes
 * immediate commands, such as showing or hiding buttons, confusers and the act image or setting
 * speech text and percentage, with steps that return a Completable so a caller can chain them and
 * continue when each completes. EMPTY_VIEW and EMPTY_LISTENER hold no fields, so one shared
 * instance serves every caller.
 */
package rosetta;

import android.text.Spannable;

import com.galneno.sre.InputQuality;

import rx.Completable;

/**
 * Exercise view and listener contracts, together with no-op implementations of both.
 */
public interface ExerciseViewHooks {
    /**
     * Every void method does nothing, every Completable method returns an already completed
     * Completable, and every size query returns 0, so code driving it runs straight through
     * without waiting.
     */
    ExerciseView EMPTY_VIEW = new ExerciseView() {
        @Override
        public void enableTapToContinue() {
        }

        @Override
        public void disableTapToContinue() {
        }

        @Override
        public void stopIndicator() {
        }

        @Override
        public void resetToNormal() {
        }

        @Override
        public Completable fadeCorrectThenSound() {
            // Completes at once, so a subscriber chained after it proceeds immediately instead of
            // waiting for an animation.
            return Completable.complete();
        }

        @Override
        public void hideConfusers() {
        }

        @Override
        public void showConfusers() {
        }

        @Override
        public int getAfterScaleHeightDifference() {
            // Zero for all four size queries means any layout math based on them sees no size and
            // no scale difference.
            return 0;
        }

        @Override
        public int getAfterScaleWidthDifference() {
            return 0;
        }

        @Override
        public int getViewHeight() {
            return 0;
        }

        @Override
        public int getViewWidth() {
            return 0;
        }

        @Override
        public void setSpeechText(Spannable fixedString) {
        }

        @Override
        public Completable fadeOutCorrect() {
            return Completable.complete();
        }

        @Override
        public void clearPendingConfuser() {
        }

        @Override
        public void restoreConfusers() {
        }

        @Override
        public void showActImage() {
        }

        @Override
        public void hideActImage() {
        }

        @Override
        public Completable showWarning(int index, InputQuality inputQuality) {
            // Ignores both the index and inputQuality and completes immediately.
            return Completable.complete();
        }

        @Override
        public Completable prepareReveal() {
            return Completable.complete();
        }

        @Override
        public Completable fadeIncorrectThenSound() {
            return Completable.complete();
        }

        @Override
        public void showPlaySoundButton() {
        }

        @Override
        public void hidePlaySoundButton() {
        }

        @Override
        public void hideTextConfusers() {
        }

        @Override
        public void restoreVisibility(boolean highlighted) {
        }

        @Override
        public void hideSkipButton() {
        }

        @Override
        public Completable animateIn() {
            return Completable.complete();
        }

        @Override
        public Completable prepareDismiss() {
            return Completable.complete();
        }

        @Override
        public void showSkipButton() {
        }

        @Override
        public Completable prepareEntrance() {
            return Completable.complete();
        }

        @Override
        public void setSpeechPercentage(int progress) {
        }
    };
    /**
     * Listener that ignores balloon, play-sound and skip clicks. It fits wherever a callback is required
     * but no reaction is wanted.
     */
    SimpleListener EMPTY_LISTENER = new SimpleListener() {
        @Override
        public void onBalloonClicked() {
        }

        @Override
        public void onPlaySoundClicked() {
        }

        @Override
        public void onSkipClicked() {
        }
    };

    /**
     * Eight methods return a Completable that signals when that step finishes; the rest return
     * nothing or a size as an int.
     */
    public interface ExerciseView {
        void enableTapToContinue();

        void disableTapToContinue();

        void stopIndicator();

        void resetToNormal();

        Completable fadeCorrectThenSound();

        void hideConfusers();

        void showConfusers();

        int getAfterScaleHeightDifference();

        int getAfterScaleWidthDifference();

        int getViewHeight();

        int getViewWidth();

        /**
         * Takes a Spannable, so callers can pass text with styling spans attached; the no-op view
         * discards it.
         */
        void setSpeechText(Spannable spannableString);

        Completable fadeOutCorrect();

        void clearPendingConfuser();

        void restoreConfusers();

        void showActImage();

        void hideActImage();

        Completable showWarning(int index, InputQuality inputQuality);

        Completable prepareReveal();

        Completable fadeIncorrectThenSound();

        void showPlaySoundButton();

        void hidePlaySoundButton();

        void hideTextConfusers();

        void restoreVisibility(boolean highlighted);

        void hideSkipButton();

        Completable animateIn();

        Completable prepareDismiss();

        void showSkipButton();

        Completable prepareEntrance();

        void setSpeechPercentage(int progress);
    }

    /**
     * Click callbacks take no arguments, so an implementation learns only which control was
     * pressed.
     */
    public interface SimpleListener {
        void onBalloonClicked();

        void onPlaySoundClicked();

        void onSkipClicked();
    }
}
