package rosetta;

/**
 * Built by AppServiceModule from what it is given, which it keeps.
 */
public final class MediaPlayerHelperImpl implements rosetta.MediaPlayerHelper {
    private final android.media.AudioManager audioManager;
    private final com.galneno.core.utils.AudioSettings audioSettings;

    public MediaPlayerHelperImpl(android.media.AudioManager audioManager, com.galneno.core.utils.AudioSettings audioSettings) {
        this.audioManager = audioManager;
        this.audioSettings = audioSettings;
    }
}
