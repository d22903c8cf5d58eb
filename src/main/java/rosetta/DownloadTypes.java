package rosetta;

/**
 * The kinds of offline content the download manager keeps a session for.
 */
public final class DownloadTypes {
    private DownloadTypes() {
    }

    public enum Type {
        UNITS,
        PHRASEBOOK,
        AUDIO_LESSON
    }
}
