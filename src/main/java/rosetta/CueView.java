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
    };

    /** Moves and resizes the cue (onto its act); completes when the animation ends. */
    Completable animateResize(int x, int y, int width, int height);

    interface Listener {

        void onCueClicked();

        void onPlaySoundClicked();
    }
}
