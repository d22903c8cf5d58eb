package rosetta;

/**
 * Built by AppServiceModule.
 */
public final class PlaybackClockImpl implements rosetta.PlaybackClock {
}
