package rosetta;

/**
 * PlaybackClock as AppServiceModule binds it.
 */
public interface PlaybackClock {
}
