/*
 * ExoPlayer ListenerSet event that forwards each listener, with the stored event time and event
 * type, to ExoPlayerEventDispatcher.dispatchEvent.
 */
package rosetta;

public final class ListenerInvoker implements com.google.android.exoplayer2.util.ListenerSet.Event {
  public final MediaEventListener.EventTime listener;
  public final int eventType;

  public ListenerInvoker(MediaEventListener.EventTime listener, int eventType) {
    this.listener = listener;
    this.eventType = eventType;
  }

  @Override
  public final void invoke(Object listener) {
    ExoPlayerEventDispatcher.dispatchEvent(this.listener, this.eventType, (MediaEventListener) listener);
  }
}
