/*
 * Holds the arguments of one media load-error event so that ListenerSet can deliver them to each
 * listener. invoke casts the listener to MediaEventListener and passes it, with the stored event
 * time, load info, media load data, IOException and cancellation flag, to a static helper of
 * ExoPlayerEventDispatcher.
 */
package rosetta;

import java.io.IOException;

public final class LoadErrorCallback implements com.google.android.exoplayer2.util.ListenerSet.Event {
  public final MediaEventListener.EventTime callback;
  public final com.google.android.exoplayer2.source.LoadEventInfo source;
  public final com.google.android.exoplayer2.source.MediaLoadData loadData;
  public final IOException error;
  public final boolean wasCancelled;

  public LoadErrorCallback(
          MediaEventListener.EventTime callback, com.google.android.exoplayer2.source.LoadEventInfo source,
          com.google.android.exoplayer2.source.MediaLoadData loadData, IOException error, boolean wasCancelled
  ) {
    this.callback = callback;
    this.source = source;
    this.loadData = loadData;
    this.error = error;
    this.wasCancelled = wasCancelled;
  }

  @Override
  public final void invoke(Object listener) {
    // A listener of any other type makes this cast throw ClassCastException.
    ExoPlayerEventDispatcher
            .access$5600(this.callback, this.source, this.loadData, this.error, this.wasCancelled, (MediaEventListener) listener);
  }
}
