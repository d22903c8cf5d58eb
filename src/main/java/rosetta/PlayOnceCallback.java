package rosetta;

/**
 * Tells a cue's state listener that its waveform plays once.
 */
public final class PlayOnceCallback implements ValueConsumer3<CueBaseView.StateListener> {
    public static final PlayOnceCallback INSTANCE = new PlayOnceCallback();

    private PlayOnceCallback() {
    }

    @Override
    public void accept(CueBaseView.StateListener listener) {
        listener.onWaveformPlayedOnce();
    }
}
