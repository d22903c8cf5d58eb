package rosetta;

import android.text.Spannable;

import com.galneno.sre.InputQuality;

import rx.Completable;

/**
 * Exercise view and listener contracts, together with no-op implementations of both.
 */
public interface ExerciseViewHooks {
    /**
     * No-op view used when no real view is attached. Every call is ignored and no state is kept.
     */
    ExerciseView EMPTY_VIEW = new ExerciseView() {
        @Override
        public void onExerciseStart() {
        }

        @Override
        public void onExerciseEnd() {
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onResume() {
        }

        // Returns an already-completed Completable, so callers chaining on it continue at once.
        @Override
        public Completable finishAudio() {
            return Completable.complete();
        }

        @Override
        public void hideKeyboard() {
        }

        @Override
        public void showKeyboard() {
        }

        // All four size getters report 0. Callers that divide or scale by them must cope with a
        // zero size.
        @Override
        public int getAfterScaleHeightDifference() {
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
        public void showText(Spannable fixedString) {
        }

        @Override
        public Completable hideText() {
            return Completable.complete();
        }

        @Override
        public void clearText() {
        }

        @Override
        public void reset() {
        }

        @Override
        public void showHints() {
        }

        @Override
        public void hideHints() {
        }

        // Index and quality are ignored. Like every Completable method here, it completes
        // immediately.
        @Override
        public Completable playSegment(int index, InputQuality inputQuality) {
            return Completable.complete();
        }

        @Override
        public Completable startRecording() {
            return Completable.complete();
        }

        @Override
        public Completable stopRecording() {
            return Completable.complete();
        }

        @Override
        public void enableInput() {
        }

        @Override
        public void disableInput() {
        }

        @Override
        public void showError() {
        }

        @Override
        public void setHighlighted(boolean highlighted) {
        }

        @Override
        public void clearHighlight() {
        }

        @Override
        public Completable animateIn() {
            return Completable.complete();
        }

        @Override
        public Completable animateOut() {
            return Completable.complete();
        }

        @Override
        public void showSuccess() {
        }

        @Override
        public Completable playFeedback() {
            return Completable.complete();
        }

        @Override
        public void setProgress(int progress) {
        }
    };
    /**
     * Listener that ignores success, failure and cancel. It fits wherever a callback is required
     * but no reaction is wanted.
     */
    SimpleListener EMPTY_LISTENER = new SimpleListener() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onFailure() {
        }

        @Override
        public void onCancel() {
        }
    };

    /**
     * Contract between an exercise and its view. Completable-returning methods let the caller
     * sequence audio, recording, text and animation steps.
     */
    public interface ExerciseView {
        void onExerciseStart();

        void onExerciseEnd();

        void onPause();

        void onResume();

        Completable finishAudio();

        void hideKeyboard();

        void showKeyboard();

        int getAfterScaleHeightDifference();

        int getAfterScaleWidthDifference();

        int getViewHeight();

        int getViewWidth();

        void showText(Spannable spannableString);

        Completable hideText();

        void clearText();

        void reset();

        void showHints();

        void hideHints();

        Completable playSegment(int index, InputQuality inputQuality);

        Completable startRecording();

        Completable stopRecording();

        void enableInput();

        void disableInput();

        void showError();

        void setHighlighted(boolean highlighted);

        void clearHighlight();

        Completable animateIn();

        Completable animateOut();

        void showSuccess();

        Completable playFeedback();

        void setProgress(int progress);
    }

    /**
     * Three outcome callbacks, none carrying a payload.
     */
    public interface SimpleListener {
        void onSuccess();

        void onFailure();

        void onCancel();
    }
}
