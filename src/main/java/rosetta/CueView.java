package rosetta;

import rx.Completable;

/**
 * A cue card of the path player as the screen and the presenter hold it. NONE stands for a cue
 * that could not be shown (no activity).
 */
public interface CueView {

    CueView NONE = new CueView() {
        @Override
        public Completable animateResize(int x, int y, int width, int height) {
            return Completable.complete();
        }

        @Override
        public void showPlaySoundButton() {
        }

        @Override
        public void showText() {
        }

        @Override
        public void startWaveformRepeating() {
        }

        @Override
        public void showWaveform() {
        }
    };

    /** Moves and resizes the cue (onto its act); completes when the animation ends. */
    Completable animateResize(int x, int y, int width, int height);

    /** Shows the cue's play-sound button. */
    void showPlaySoundButton();

    /** Shows the cue's text in place of the waveform. */
    void showText();

    /** Keeps the waveform animating until the cue is reset. */
    void startWaveformRepeating();

    /** Shows the waveform in place of the text. */
    void showWaveform();

    interface Listener {

        void onCueClicked();

        void onPlaySoundClicked();
    }
}
