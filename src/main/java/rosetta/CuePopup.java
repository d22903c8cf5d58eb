package rosetta;

/**
 * The cue translation popup as its presenter drives it.
 */
public interface CuePopup {
    void setWaveformPlaying(boolean isWaveformPlaying);
}
