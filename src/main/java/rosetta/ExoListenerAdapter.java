/*
 * ExoPlayer ListenerSet event: each invoke casts the listener it receives to MediaEventListener
 * and hands it, with the stored event time and playback parameters, to ExoPlayerEventDispatcher.
 */
package rosetta;

public final class ExoListenerAdapter implements com.google.android.exoplayer2.util.ListenerSet.Event {

  public final MediaEventListener.EventTime listener;
  public final com.google.android.exoplayer2.PlaybackParameters player;

  public ExoListenerAdapter(MediaEventListener.EventTime listener, com.google.android.exoplayer2.PlaybackParameters player) {
    this.listener = listener;
    this.player = player;
  }

  @Override
  public final void invoke(Object obj) {
    ExoPlayerEventDispatcher.dispatchEvent(this.listener, this.player, (MediaEventListener) obj);
  }
}
