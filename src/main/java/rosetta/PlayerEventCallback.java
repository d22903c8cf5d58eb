/*
 * Iteration-finished callback for ExoPlayer's ListenerSet: after a round of events, it forwards
 * the stored player, the listener and the collected flags to the dispatcher's dispatchEvents.
 */
package rosetta;

public final class PlayerEventCallback implements com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent {
    public final ExoPlayerEventDispatcher owner;
    public final com.google.android.exoplayer2.Player player;

    public PlayerEventCallback(ExoPlayerEventDispatcher exoPlayerEventDispatcher, com.google.android.exoplayer2.Player player) {
        this.owner = exoPlayerEventDispatcher;
        this.player = player;
    }

    @Override
    public final void invoke(Object obj, com.google.android.exoplayer2.util.ExoFlags flags) {
        this.owner.dispatchEvents(this.player, (MediaEventListener) obj, flags);
    }
}
