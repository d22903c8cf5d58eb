package rosetta;

/**
 * A seek map for an audio stream: the time of a stream position and where the stream's data ends.
 */
interface StreamSeeker extends SeekMap {
    long getDataEnd();

    long getPosition(long timeUs);
}
