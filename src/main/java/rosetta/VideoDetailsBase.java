package rosetta;

/**
 * An event as the copied transport runtime's event store keeps it: its row id, the transport context it
 * is sent to, and the event.
 */
public abstract class VideoDetailsBase {

    /** The event's row id in the store. */
    public abstract long getDurationMillis();

    public abstract TransportContext getTransportContext();

    public abstract Attributes2 getEvent();
}
