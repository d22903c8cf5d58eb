package rosetta;

/**
 * Captures the dispatcher and player, so each listener passed to a() receives both along with the
 * event flags.
 */
public final class PlayerEventCallback implements com.google.android.exoplayer2.util.t.b {
    public final ExoPlayerEventDispatcher owner;
    public final com.google.android.exoplayer2.q1 player;

    public PlayerEventCallback(ExoPlayerEventDispatcher exoPlayerEventDispatcher, com.google.android.exoplayer2.q1 player) {
        this.owner = exoPlayerEventDispatcher;
        this.player = player;
    }

    @Override
    public final void a(Object obj, com.google.android.exoplayer2.util.o flags) {
        this.owner.dispatchEvents(this.player, (MediaEventListener) obj, flags);
    }
}
