package rosetta;

import com.galneno.jukebox.MediaPlayerController;

import rx.Completable;

/**
 * Maps a sound to the Completable that plays it on the given player.
 */
public final class PlayerLoader implements ValueMapper4<Sound, Completable> {
    private final MediaPlayerController player;

    public PlayerLoader(MediaPlayerController player) {
        this.player = player;
    }

    @Override
    public Completable apply(Sound sound) {
        return player.playSource(sound);
    }
}
