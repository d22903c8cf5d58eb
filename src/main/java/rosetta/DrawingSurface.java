package rosetta;

/**
 * What the copied extractors and payload readers write to: a track output for each track they find, the
 * stream's seek map, and the end of their tracks.
 */
public interface DrawingSurface {

    /** The output of track {@code id} of the given track type. */
    TrackOutput createTrack(int id, int type);

    /** Called once every track has been created. */
    void release();

    void draw(SeekMap seekMap);
}
