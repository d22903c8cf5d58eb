/*
 * ListenerSet event that captures one load's event time, load info and media data. On invoke it
 * casts the listener to MediaEventListener and passes all four values to
 * ExoPlayerEventDispatcher.access$5400. Because the values are fixed at construction, every
 * listener the set delivers to receives identical arguments.
 */
package rosetta;

public final class ManifestLoadCallback implements com.google.android.exoplayer2.util.ListenerSet.Event {

    public final MediaEventListener.EventTime eventTime;
    public final com.google.android.exoplayer2.source.LoadEventInfo loadInfo;
    public final com.google.android.exoplayer2.source.MediaLoadData mediaData;

    public ManifestLoadCallback(MediaEventListener.EventTime eventTime, com.google.android.exoplayer2.source.LoadEventInfo loadInfo, com.google.android.exoplayer2.source.MediaLoadData mediaData) {
        this.eventTime = eventTime;
        this.loadInfo = loadInfo;
        this.mediaData = mediaData;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ExoPlayerEventDispatcher.access$5400(this.eventTime, this.loadInfo, this.mediaData, (MediaEventListener) obj);
    }
}
