/*
 * ListenerSet event that stores an event time, the int in trackType and two PositionInfo values.
 * invoke passes them, together with each MediaEventListener it is given, to
 * ExoPlayerEventDispatcher.access$6700.
 */
package rosetta;

public final class ExoTrackInvoker implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final MediaEventListener.EventTime eventTime;
    public final int trackType;
    public final com.google.android.exoplayer2.Player.PositionInfo first;
    public final com.google.android.exoplayer2.Player.PositionInfo second;

    public ExoTrackInvoker(MediaEventListener.EventTime eventTime, int i, com.google.android.exoplayer2.Player.PositionInfo fVar, com.google.android.exoplayer2.Player.PositionInfo fVar2) {
        this.eventTime = eventTime;
        this.trackType = i;
        this.first = fVar;
        this.second = fVar2;
    }

    @Override
    public final void invoke(Object obj) {
        // Each listener gets the same stored values; the argument must be a MediaEventListener, or
        // the cast fails.
        ExoPlayerEventDispatcher.access$6700(this.eventTime, this.trackType, this.first, this.second, (MediaEventListener) obj);
    }
}
