package rosetta;

/**
 * Pausing this listener pauses playback, and resuming it resumes playback.
 */
public final class CallbackAdapter implements LifecycleListener {

    private final PlaybackControl2 playbackControl;

    public CallbackAdapter(PlaybackControl2 playbackControl) {
        this.playbackControl = playbackControl;
    }

    @Override
    public void onPause() {
        this.playbackControl.pause();
    }

    @Override
    public void onResume() {
        this.playbackControl.play();
    }
}
