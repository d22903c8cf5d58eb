/*
 * Func1 that casts each emitted value to Long and returns the captured player's isPlayingAt result
 * for it.
 */
package rosetta;

import rx.functions.Func1;

public final class LongMapFunc implements Func1 {
    public final MediaPlayerWrapper player;

    public LongMapFunc(MediaPlayerWrapper player) {
        this.player = player;
    }

    @Override
    public final Object call(Object obj) {
        return this.player.isPlayingAt((Long) obj);
    }
}
