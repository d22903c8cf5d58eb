package rosetta;

/**
 * A cue card of the path player as the screen and the presenter hold it. NONE stands for a cue
 * that could not be shown (no activity).
 */
public interface CueView {

    CueView NONE = new CueView() {
    };

    interface Listener {

        void onCueClicked();

        void onPlaySoundClicked();
    }
}
