package rosetta;

/**
 * A track's details as ConsumerFunction hands them to a TrackInfoHandler.
 */
public class TrackInfo {
}
