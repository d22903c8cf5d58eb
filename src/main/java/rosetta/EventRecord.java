package rosetta;

import com.google.auto.value.AutoValue;

/**
 * AutoValue type. Factory create returns a PersistedEvent built from the id, context and event.
 */
@AutoValue
public abstract class EventRecord {
   public static EventRecord create(long id, TransportContext context, Attributes2 event) {
      return new PersistedEvent(id, context, event);
   }

   public abstract Attributes2 getEvent();

   public abstract long getDurationMillis();

   public abstract TransportContext getTransportContext();
}
