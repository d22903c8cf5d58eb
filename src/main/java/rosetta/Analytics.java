package rosetta;

import com.galneno.jukebox.MediaPlayerController;

import rx.Completable;

/**
 * Plays one sound through the jukebox (the conversation player's prompts).
 */
public final class Analytics {
    private final MediaPlayerController mediaPlayerController;

    public Analytics(MediaPlayerController mediaPlayerController) {
        this.mediaPlayerController = mediaPlayerController;
    }

    public Completable playSound(Sound sound) {
        return mediaPlayerController.playSource(sound);
    }
}
