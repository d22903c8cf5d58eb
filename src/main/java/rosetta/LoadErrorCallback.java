package rosetta;

import java.io.IOException;

/**
 * Holds the load-error arguments so they can be handed to each listener later.
 */
public final class LoadErrorCallback implements com.google.android.exoplayer2.util.t.a {
  public final MediaEventListener.EventTime callback;
  public final com.google.android.exoplayer2.source.s source;
  public final com.google.android.exoplayer2.source.v loadData;
  public final IOException error;
  public final boolean wasCancelled;

  public LoadErrorCallback(
          MediaEventListener.EventTime callback, com.google.android.exoplayer2.source.s source,
          com.google.android.exoplayer2.source.v loadData, IOException error, boolean wasCancelled
  ) {
    this.callback = callback;
    this.source = source;
    this.loadData = loadData;
    this.error = error;
    this.wasCancelled = wasCancelled;
  }

  @Override
  public final void invoke(Object listener) {
    ExoPlayerEventDispatcher
            .access$5600(this.callback, this.source, this.loadData, this.error, this.wasCancelled, (MediaEventListener) listener);
  }
}
