package rosetta;

/**
 * A seek map that gives the stream position for a time.
 */
interface PositionSeeker extends SeekMap {
    long getUnsetDurationUs();

    long getPositionUs(long timeUs);
}
