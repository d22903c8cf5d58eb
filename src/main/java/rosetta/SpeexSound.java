package rosetta;

/**
 * A sound resource of a path element and its time scale.
 */
public final class SpeexSound {
    public final double timeScale;
    public final String resource;

    public SpeexSound(double timeScale, String resource) {
        this.timeScale = timeScale;
        this.resource = resource;
    }
}
