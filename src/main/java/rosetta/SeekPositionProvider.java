package rosetta;

/**
 * An MP3 stream's seeker: the time of a stream position and where the stream's data ends (-1 when not
 * known).
 */
interface SeekPositionProvider {
    long getSeekTimeUs(long position);

    long getDataEndPosition();
}
