/*
 * Event for ListenerSet that casts each listener to MediaEventListener and hands it, the event
 * time and the DecoderCounters to ExoPlayerEventDispatcher.access$3700.
 */
package rosetta;

import com.google.android.exoplayer2.util.ListenerSet;

public final class DecoderInvoker implements ListenerSet.Event {
  /**
   * This field holds the EventTime; the listener arrives as invoke's argument.
   */
  public final MediaEventListener.EventTime listener;
  public final com.google.android.exoplayer2.decoder.DecoderCounters decoder;

  public DecoderInvoker(MediaEventListener.EventTime listener, com.google.android.exoplayer2.decoder.DecoderCounters decoder) {
    this.listener = listener;
    this.decoder = decoder;
  }

  @Override
  public final void invoke(Object listener) {
    ExoPlayerEventDispatcher.access$3700(this.listener, decoder, (MediaEventListener) listener);
  }
}
