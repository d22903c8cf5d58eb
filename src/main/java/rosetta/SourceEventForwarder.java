package rosetta;

/**
 * Forwards the event time and metadata, together with each xw listener, to ww.access$6000.
 */
public final class SourceEventForwarder implements com.google.android.exoplayer2.util.ListenerSet.Event
{

    public final xw.a eventTime;
    public final wz metadata;

    public SourceEventForwarder(xw.a eventTime, wz metadata){
        this.eventTime = eventTime;
        this.metadata = metadata;
    }

    @Override
    public final void invoke(Object obj){
        ww.access$6000(this.eventTime,this.metadata,(xw) obj);
    }
}
