package rosetta;

/**
 * Tells a cue's state listener that its waveform is shown.
 */
public final class WaveformShownCallback implements ValueConsumer3<CueBaseView.StateListener> {
    public static final WaveformShownCallback INSTANCE = new WaveformShownCallback();

    private WaveformShownCallback() {
    }

    @Override
    public void accept(CueBaseView.StateListener listener) {
        listener.onWaveformShown();
    }
}
