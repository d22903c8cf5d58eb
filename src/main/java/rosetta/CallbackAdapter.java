package rosetta;

/**
 * Starting this listener pauses playback, and stopping it resumes playback.
 */
public final class CallbackAdapter implements LifecycleListener {

    private final PlaybackControl2 playbackControl;

    public CallbackAdapter(PlaybackControl2 playbackControl) {
        this.playbackControl = playbackControl;
    }

    @Override
    public void onStart() {
        this.playbackControl.pause();
    }

    @Override
    public void onStop() {
        this.playbackControl.play();
    }
}
