/*
 * Immutable value that holds a numeric id, a transport context and an event, and rejects a null
 * context or event at construction. It exposes them through EventRecord's getters, and
 * getDurationMillis returns the id. Equality and hashing both cover all three values.
 */
package rosetta;

final class PersistedEvent extends EventRecord {

    private final long id;
    private final TransportContext transportContext;
    private final Attributes2 event;

    PersistedEvent(
        long id,
        TransportContext transportContext,
        Attributes2 event) {
        this.id = id;
        if (transportContext == null) {
            throw new NullPointerException("Null transportContext");
        }
        this.transportContext = transportContext;
        if (event == null) {
            throw new NullPointerException("Null event");
        }
        this.event = event;
    }

    @Override
    public Attributes2 getEvent() {
        return event;
    }

    @Override
    public long getDurationMillis() {
        return id;
    }

    @Override
    public TransportContext getTransportContext() {
        return transportContext;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any EventRecord with the same three values is equal, not just a PersistedEvent;
        // hashCode uses the same three values.
        if (o instanceof EventRecord) {
            EventRecord other = (EventRecord) o;
            return this.id == other.getDurationMillis()
                    && this.transportContext.equals(other.getTransportContext())
                    && this.event.equals(other.getEvent());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Multiplying by 1000003 before each field is mixed in makes the result depend on field
        // order as well as on the values.
        h *= 1000003;
        // Folds the 64-bit id into 32 bits by xoring its high and low halves. For example, id
        // (1L<<32)|5 gives (2^32+5)^1 = 2^32+4, which casts to 4.
        h ^= (int) ((id >>> 32) ^ id);
        h *= 1000003;
        h ^= transportContext.hashCode();
        h *= 1000003;
        h ^= event.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "PersistedEvent{"
            + "id=" + id + ", "
            + "transportContext=" + transportContext + ", "
            + "event=" + event
            + "}";
    }
}
