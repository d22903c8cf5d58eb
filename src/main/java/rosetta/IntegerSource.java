package rosetta;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_SchemaVersionFactory;

/**
 * The integer IntegerProvider provides: the schema version of the transport event store (the
 * library's module value), beside CacheConfigModule's store limits.
 */
final class IntegerSource {

    static int value() {
        return EventStoreModule_SchemaVersionFactory.schemaVersion();
    }

    private IntegerSource() {
    }
}
