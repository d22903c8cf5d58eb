package rosetta;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import java.io.Closeable;

/**
 * Holds EventRecord records grouped under TransportContext keys. It extends Closeable, so
 * holders should close it after use.
 */
public interface RecordStore extends Closeable, EventStore {
    long countRecords(TransportContext transportContext);

    boolean exists(TransportContext transportContext);

    void removeRecords(Iterable<EventRecord> iterable);

    Iterable<EventRecord> getRecordsFor(TransportContext transportContext);

    int size();

    void insertRecords(Iterable<EventRecord> iterable);

    void updateTimestamp(TransportContext transportContext, long j);

    Iterable<TransportContext> getAllKeys();

    EventRecord findRecord(TransportContext transportContext, Attributes2 attributes2);
}
