package rosetta;

/**
 * A seek map that gives the time of a stream position and the stream's first time.
 */
interface TimeSeeker extends SeekMap {
    long getTimeUsAt(long position);

    long getFirstTimeUs();
}
