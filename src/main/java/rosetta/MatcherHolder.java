package rosetta;

/**
 * The ID3 frames that MP3 extraction needs: comments (COMM) and the MPEG location lookup table (MLLT),
 * under their short ID3v2.2 names as well.
 */
final class MatcherHolder {

    private MatcherHolder() {
    }

    /** Tells whether a frame, by the tag's major version and the frame id's four characters, is needed. */
    interface Matcher {
        boolean matches(int majorVersion, int id0, int id1, int id2, int id3);
    }

    static boolean access$3700(int majorVersion, int id0, int id1, int id2, int id3) {
        return (id0 == 'C' && id1 == 'O' && id2 == 'M' && (id3 == 'M' || majorVersion == 2))
                || (id0 == 'M' && id1 == 'L' && id2 == 'L' && (id3 == 'T' || majorVersion == 2));
    }
}
