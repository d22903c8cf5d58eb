package rosetta;

/**
 * Tells a cue's state listener that its waveform starts repeating.
 */
public final class RepeatingStartedCallback implements ValueConsumer3<CueBaseView.StateListener> {
    public static final RepeatingStartedCallback INSTANCE = new RepeatingStartedCallback();

    private RepeatingStartedCallback() {
    }

    @Override
    public void accept(CueBaseView.StateListener listener) {
        listener.onWaveformRepeating();
    }
}
