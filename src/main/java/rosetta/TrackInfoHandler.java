package rosetta;

/**
 * Takes each track's details that ConsumerFunction passes through.
 */
public interface TrackInfoHandler {
    void handle(TrackInfo trackInfo);
}
