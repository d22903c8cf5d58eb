/*
 * Keeps events that are waiting to be sent in SQLite, across three tables: transport_contexts
 * (backend, priority, Base64 extras and next call time), events (payload, timestamps, code and
 * attempt count, linked by context_id) and event_metadata (name/value rows per event_id). Each
 * public operation gets the writable database through getDb and runs one step inside
 * inTransaction, so a step that throws is rolled back. Opening the database is retried while
 * SQLite reports it locked, for up to config.maxRecords milliseconds. The static helpers are those
 * steps: database functions that read or write rows, and cursor functions that turn rows into
 * contexts, events or metadata. A second set of overrides takes the library's TransportContext and
 * PersistedEvent types, converts them with copyOf and copiesOf, and delegates to the store's own
 * methods, so both views share the same tables and row ids.
 */
package rosetta;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.os.SystemClock;
import android.util.Base64;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The copied transport runtime's event store on SQLite: the steps that its database and cursor functions
 * run (the transport contexts with their next call times, the events' metadata, the transaction and the
 * time-outs).
 */
public class Rx implements RecordStore, SynchronizationGuard {

    /**
     * Wall-clock time, read only by size to find the cutoff for old events.
     */
    private final Timestamped wallClock;
    /**
     * Measures how long a locked database has been retried. Because this clock is monotonic, a
     * change to the wall clock does not stretch or shorten the wait.
     */
    private final Timestamped monotonicClock;
    private final CacheConfig config;
    /**
     * Supplies the writable database through getDb and is closed by close.
     */
    private final SchemaManager schemaManager;

    /**
     * The config's limits are the store's: maxFiles the events loaded at a time, maxRecords how long (ms) the
     * database may be locked before giving up, maxAgeMillis how old an event may get before it is cleaned up.
     */
    Rx(Timestamped wallClock, Timestamped monotonicClock, CacheConfig config, SchemaManager schemaManager) {
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.config = config;
        this.schemaManager = schemaManager;
    }

    /** A step run on a database or a cursor that the store hands it. */
    interface ErrorFunction<T, U> {
        /**
         * The kind of step inTransaction runs, given the open database while the transaction is in
         * progress.
         */
        U apply(T input);
    }

    /**
     * The time-out handler that retryIfDbLocked applies to the last lock error; both handlers
     * passed to it in this class throw rather than return.
     */
    interface Function<T, U> {
        U apply(T input);
    }

    /**
     * The step that retryIfDbLocked repeats each time it throws SQLiteDatabaseLockedException.
     */
    interface Producer<T> {
        T produce();
    }

    interface Supplier<T> {
        T get();
    }

    /** The database could not be opened in time. */
    static Object rethrow(Throwable error) {
        // Declared with a return type so it fits as a time-out function, but it always throws;
        // getDb's cast of its result is never reached.
        throw new SynchronizationException("Timed out while trying to open db.", error);
    }

    /** The transaction's lock could not be had in time. */
    static Object rethrowError(Throwable error) {
        // Same shape as rethrow; runCriticalSection uses it when beginning the transaction stays
        // locked past the config's time.
        throw new SynchronizationException("Timed out while trying to acquire the lock.", error);
    }

    static Object fromDatabase(SQLiteDatabase db) {
        // Wrapped as a Producer so that beginTransaction itself can be retried while the database
        // is locked; the null only fills the Producer's result.
        db.beginTransaction();
        return null;
    }

    /** Runs the given statement (an update or delete of the events that it names). */
    static Object access$4700(String statement, SQLiteDatabase db) {
        // The statement runs as given, with no bind arguments, so any ids must already be written
        // into its text.
        db.compileStatement(statement).execute();
        return null;
    }

    /** The row id of the transport context that the cursor found, or null. */
    static Long access$3700(Cursor cursor) {
        // Only the first matching row counts; if several context rows match, the rest are ignored.
        return cursor.moveToNext() ? cursor.getLong(0) : null;
    }

    /** The next call time that the cursor found, or 0. */
    static Long access$4600(Cursor cursor) {
        // 0 stands for "no stored call time", the same value access$4500 gives a newly added
        // context's next_request_ms.
        return cursor.moveToNext() ? cursor.getLong(0) : 0L;
    }

    /** The cursor's one number (a page count or size). */
    static Long fromCursor(Cursor cursor) {
        // Assumes the query yields a row; the result of moveToNext is not checked before column 0
        // is read.
        cursor.moveToNext();
        return cursor.getLong(0);
    }

    /** The transport contexts that the cursor lists, each with its backend, priority and extras. */
    static List<TransportContext> access$5300(Cursor cursor) {
        List<TransportContext> contexts = new ArrayList<>();
        while (cursor.moveToNext()) {
            // Columns 1 to 3 are backend name, priority and extras, in the order extractDatabase's
            // SELECT lists them, and column 0 (_id) is not read. Extras are stored as Base64 text
            // and decoded back to bytes here; a null column stays null.
            String extras = cursor.getString(3);
            contexts.add(TransportContext.builder()
                    .setBackendName(cursor.getString(1))
                    .setPriority(PriorityMapping.valueOf(cursor.getInt(2)))
                    .setExtras(extras == null ? null : Base64.decode(extras, Base64.DEFAULT))
                    .build());
        }
        return contexts;
    }

    /** The transport contexts that have events waiting. */
    static List<TransportContext> extractDatabase(SQLiteDatabase db) {
        // The join with events keeps only contexts that have at least one event, and distinct
        // collapses a context with many events into one row.
        Cursor cursor = db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras "
                + "FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
        try {
            return access$5300(cursor);
        } finally {
            cursor.close();
        }
    }

    /** Puts each event's metadata that the cursor lists (event id, name, value) under the event's id. */
    static Object processCursor(Map<Long, Map<String, String>> metadata, Cursor cursor) {
        while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            // An event's map is created on the first row for its id. A later row with the same
            // name for the same event replaces the earlier value. Example: rows (7,a,1), (7,b,2),
            // (9,a,3) give {7:{a=1,b=2}, 9:{a=3}}.
            Map<String, String> values = metadata.get(eventId);
            if (values == null) {
                values = new HashMap<>();
                metadata.put(eventId, values);
            }
            values.put(cursor.getString(1), cursor.getString(2));
        }
        return null;
    }

    /** Keeps the context's next call time, adding the context when it has no row yet. */
    static Object applyToDatabase(long nextCallTime, TransportContext transportContext, SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        values.put("next_request_ms", nextCallTime);
        String priority = String.valueOf(PriorityMapping.toInt(transportContext.getPriority()));
        // The update matches every row with this backend and priority, whatever their extras, and
        // the count it returns decides whether a row has to be added.
        int rowsUpdated = db.update("transport_contexts", values, "backend_name = ? and priority = ?",
                new String[] {transportContext.getBackendName(), priority});
        // No row matched, so one is inserted. It carries no extras, so getTransportContextId will
        // find it only for a context whose extras are null.
        if (rowsUpdated < 1) {
            values.put("backend_name", transportContext.getBackendName());
            values.put("priority", priority);
            db.insert("transport_contexts", null, values);
        }
        return null;
    }

    /** Whether the context has an event waiting. */
    static Boolean applyToDatabase(Rx store, TransportContext transportContext, SQLiteDatabase db) {
        Long contextId = store.getTransportContextId(db, transportContext);
        // A context with no row cannot have events, so false is returned without querying the
        // events table.
        if (contextId == null) {
            return false;
        }
        // LIMIT 1 stops at the first event, since only whether one exists matters.
        Cursor cursor = db.rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[] {contextId.toString()});
        try {
            return cursor.moveToNext();
        } finally {
            cursor.close();
        }
    }

    /** The context's next call time, 0 when none was kept. */
    static Long access$3900(Rx store, TransportContext transportContext, SQLiteDatabase db) {
        // Matched on backend and priority only, not extras; when several rows match, the first
        // one's time is returned.
        Cursor cursor = db.rawQuery("SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?",
                new String[] {transportContext.getBackendName(), String.valueOf(PriorityMapping.toInt(transportContext.getPriority()))});
        try {
            return access$4600(cursor);
        } finally {
            cursor.close();
        }
    }

    /** Puts each event that the cursor lists (of the given context) into the list, with its payload and code. */
    static Object access$4300(Rx store, List<EventRecord> events, TransportContext transportContext, Cursor cursor) {
        while (cursor.moveToNext()) {
            // A null encoding is read as "proto".
            String encoding = cursor.getString(cursor.getColumnIndexOrThrow("payload_encoding"));
            Attributes2.AttributesBuilder event = Attributes2.newBuilder()
                    .setName(cursor.getString(cursor.getColumnIndexOrThrow("transport_name")))
                    .setTimestamp(cursor.getLong(cursor.getColumnIndexOrThrow("timestamp_ms")))
                    .setCreatedAt(cursor.getLong(cursor.getColumnIndexOrThrow("uptime_ms")))
                    .setDetails(new EncodedPayload(Encoding.of(encoding == null ? "proto" : encoding),
                            cursor.getBlob(cursor.getColumnIndexOrThrow("payload"))));
            // The code column may be NULL. The builder's position is set only when a value is
            // stored, and otherwise keeps the builder's default.
            int code = cursor.getColumnIndexOrThrow("code");
            if (!cursor.isNull(code)) {
                event.setPosition(cursor.getInt(code));
            }
            // The row's _id becomes the record's id, which idsOf and the metadata lookup in
            // getRecordsFor later use.
            events.add(new rosetta.PersistedEvent(cursor.getLong(cursor.getColumnIndexOrThrow("_id")), transportContext, event.build()));
        }
        return null;
    }

    /** Stores the event with its metadata under its context (adding the context when it has no row yet); its row id. */
    static Long access$4500(Rx store, TransportContext transportContext, Attributes2 event, SQLiteDatabase db) {
        // The context is looked up by backend, priority and extras. A missing context gets a new
        // row with next_request_ms 0 and its extras Base64-encoded, and the row id that db.insert
        // returns links the event to it.
        Long contextId = store.getTransportContextId(db, transportContext);
        if (contextId == null) {
            ContentValues context = new ContentValues();
            context.put("backend_name", transportContext.getBackendName());
            context.put("priority", PriorityMapping.toInt(transportContext.getPriority()));
            context.put("next_request_ms", 0);
            if (transportContext.getExtras() != null) {
                context.put("extras", Base64.encodeToString(transportContext.getExtras(), Base64.DEFAULT));
            }
            contextId = db.insert("transport_contexts", null, context);
        }
        ContentValues values = new ContentValues();
        values.put("context_id", contextId);
        values.put("transport_name", event.getName());
        values.put("timestamp_ms", event.getTimestamp());
        values.put("uptime_ms", event.getCreatedAt());
        values.put("payload_encoding", event.getDetails().getEncoding().getName());
        values.put("payload", event.getDetails().getBytes());
        values.put("code", event.getPosition());
        // New events start at zero attempts; insertRecords adds one after each failed send.
        values.put("num_attempts", 0);
        // Each attribute becomes its own event_metadata row tied to this id, and getRecordsFor
        // merges those rows back into the event with a single query.
        long eventId = db.insert("events", null, values);
        for (Map.Entry<String, String> entry : event.getAllAttributes().entrySet()) {
            ContentValues metadata = new ContentValues();
            metadata.put("event_id", eventId);
            metadata.put("name", entry.getKey());
            metadata.put("value", entry.getValue());
            db.insert("event_metadata", null, metadata);
        }
        return eventId;
    }

    private SQLiteDatabase getDb() {
        // Opening the database can itself throw while the database is locked, so the open is
        // retried. On time-out, rethrow throws SynchronizationException.
        return retryIfDbLocked(schemaManager::getWritableDatabase, error -> (SQLiteDatabase) rethrow(error));
    }

    /** Runs the step again while the database is locked, until the config's time is up. */
    private <T> T retryIfDbLocked(Producer<T> step, Function<Throwable, T> onTimeout) {
        // Example: with maxRecords at 1000, a locked database is retried every 50 ms until 1000 ms
        // of monotonic time have passed since the first try, and then onTimeout receives the last
        // exception. Errors other than SQLiteDatabaseLockedException propagate at once.
        long start = monotonicClock.getTimestamp();
        while (true) {
            try {
                return step.produce();
            } catch (SQLiteDatabaseLockedException e) {
                if (monotonicClock.getTimestamp() >= start + config.maxRecords()) {
                    return onTimeout.apply(e);
                }
                SystemClock.sleep(50);
            }
        }
    }

    private <T> T inTransaction(ErrorFunction<SQLiteDatabase, T> step) {
        SQLiteDatabase db = getDb();
        // Unlike the open in getDb, this beginTransaction is not retried when the database is
        // locked.
        db.beginTransaction();
        try {
            // If the step throws, setTransactionSuccessful is skipped and the endTransaction in
            // finally rolls the work back; the exception still reaches the caller.
            T result = step.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public <T> T runCriticalSection(CriticalSection<T> section) {
        SQLiteDatabase db = getDb();
        // The transaction begins inside retryIfDbLocked because beginTransaction can meet a locked
        // database. A time-out throws from rethrowError before the try, so endTransaction runs
        // only for a transaction that began. The section gets no database handle; it runs while
        // this transaction is open, and the transaction commits only if the section returns
        // normally.
        retryIfDbLocked(() -> fromDatabase(db), Rx::rethrowError);
        try {
            T result = section.execute();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** Stores the event; null when it got no row. */
    @Override
    public EventRecord findRecord(TransportContext transportContext, Attributes2 event) {
        // The step's result is the new event row id; since SQLite's insert reports failure as -1,
        // an id under 1 means nothing was stored.
        long id = (Long) inTransaction(PersistEventFunc.create(this, transportContext, event));
        return id < 1 ? null : new rosetta.PersistedEvent(id, transportContext, event);
    }

    /** A failed send: each event's attempts go up by one. */
    @Override
    public void insertRecords(Iterable<EventRecord> events) {
        // An empty batch runs nothing; that check also keeps placeholders from ever being given an
        // empty list.
        List<String> ids = idsOf(events);
        if (!ids.isEmpty()) {
            inTransaction(db -> {
                // The ids travel as bind arguments, one "?" per id as built by placeholders.
                db.execSQL("UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in (" + placeholders(ids) + ")",
                        ids.toArray());
                return null;
            });
        }
    }

    /** A sent batch: the events are gone from the store. */
    @Override
    public void removeRecords(Iterable<EventRecord> events) {
        List<String> ids = idsOf(events);
        if (!ids.isEmpty()) {
            // delete returns a row count, which inTransaction passes back and this method drops.
            inTransaction(db -> db.delete("events", "_id in (" + placeholders(ids) + ")", ids.toArray(new String[0])));
        }
    }

    /** The context's next call time. */
    @Override
    public long countRecords(TransportContext transportContext) {
        // Runs access$3900 in a transaction, so a context with no stored row yields 0.
        return inTransaction(db -> access$3900(this, transportContext, db));
    }

    @Override
    public void updateTimestamp(TransportContext transportContext, long nextCallTime) {
        // Updates the stored time, or adds a context row when the update touches none; see
        // applyToDatabase.
        inTransaction(db -> applyToDatabase(nextCallTime, transportContext, db));
    }

    @Override
    public boolean exists(TransportContext transportContext) {
        return (Boolean) inTransaction(SqliteApplyFunc.create(this, transportContext));
    }

    /** The context's next events (up to the config's batch), each with its metadata. */
    @Override
    public Iterable<EventRecord> getRecordsFor(TransportContext transportContext) {
        return inTransaction(db -> {
            List<EventRecord> events = new ArrayList<>();
            Long contextId = getTransportContextId(db, transportContext);
            // A context with no row has no events, so an empty list is returned without querying
            // events.
            if (contextId == null) {
                return events;
            }
            // The last argument is the LIMIT, so at most config.maxFiles events are loaded. No
            // orderBy is given, so SQLite decides which rows come first.
            Cursor cursor = db.query("events", null, "context_id = ?", new String[] {contextId.toString()},
                    null, null, null, String.valueOf(config.maxFiles()));
            try {
                CursorBinder.create(this, events, transportContext).apply(cursor);
            } finally {
                cursor.close();
            }
            // Metadata is fetched only for the events just loaded, by their ids in one IN query;
            // with no events the query is skipped.
            List<String> ids = idsOf(events);
            if (ids.isEmpty()) {
                return events;
            }
            Map<Long, Map<String, String>> metadata = new HashMap<>();
            Cursor metadataCursor = db.rawQuery("SELECT event_id, name, value FROM event_metadata WHERE event_id IN ("
                    + placeholders(ids) + ")", ids.toArray(new String[0]));
            try {
                processCursor(metadata, metadataCursor);
            } finally {
                metadataCursor.close();
            }
            // Each event that has metadata is rebuilt with every name/value put onto a copy of its
            // attributes, then set back at the same index so the list keeps its order. Events with
            // no metadata stay as they are. getDurationMillis is read as the event's row id here,
            // as in idsOf.
            for (int i = 0; i < events.size(); i++) {
                EventRecord event = events.get(i);
                Map<String, String> values = metadata.get(event.getDurationMillis());
                if (values != null) {
                    Attributes2.AttributesBuilder builder = event.getEvent().toBuilder();
                    for (Map.Entry<String, String> value : values.entrySet()) {
                        builder.putString(value.getKey(), value.getValue());
                    }
                    events.set(i, new rosetta.PersistedEvent(event.getDurationMillis(), transportContext, builder.build()));
                }
            }
            return events;
        });
    }

    @Override
    public Iterable<TransportContext> getAllKeys() {
        // Only contexts with at least one stored event come back, because of the join in
        // extractDatabase.
        return inTransaction(Rx::extractDatabase);
    }

    /** Removes the events older than the config's age; how many went. */
    @Override
    public int size() {
        // Example: a wall clock of 10,000,000 and a maxAgeMillis of 3,600,000 give a cutoff of
        // 6,400,000, so events whose timestamp_ms is below that are deleted. The number of rows
        // deleted is the result.
        long cutoff = wallClock.getTimestamp() - config.maxAgeMillis();
        return inTransaction(db -> db.delete("events", "timestamp_ms < ?", new String[] {String.valueOf(cutoff)}));
    }

    @Override
    public void close() {
        schemaManager.close();
    }

    // The library's event store, which its schedulers read: the same steps, over the library's event types.

    @Override
    public PersistedEvent persist(com.google.android.datatransport.runtime.TransportContext transportContext, EventInternal event) {
        // The library event and context are converted to the store's types. The returned event
        // pairs the stored row id with the caller's own context and event, not with the converted
        // copies.
        EventRecord stored = findRecord(copyOf(transportContext), Attributes2.fromEventInternal(event));
        return stored == null ? null : PersistedEvent.create(stored.getDurationMillis(), transportContext, event);
    }

    @Override
    public void recordFailure(Iterable<PersistedEvent> events) {
        // Only the events' ids matter to insertRecords, and copiesOf keeps them.
        insertRecords(copiesOf(events));
    }

    @Override
    public void recordSuccess(Iterable<PersistedEvent> events) {
        // As with recordFailure, the row ids carried over by copiesOf select which events are
        // deleted.
        removeRecords(copiesOf(events));
    }

    @Override
    public long getNextCallTime(com.google.android.datatransport.runtime.TransportContext transportContext) {
        return countRecords(copyOf(transportContext));
    }

    @Override
    public void recordNextCallTime(com.google.android.datatransport.runtime.TransportContext transportContext, long nextCallTime) {
        updateTimestamp(copyOf(transportContext), nextCallTime);
    }

    @Override
    public boolean hasPendingEventsFor(com.google.android.datatransport.runtime.TransportContext transportContext) {
        return exists(copyOf(transportContext));
    }

    @Override
    public Iterable<PersistedEvent> loadBatch(com.google.android.datatransport.runtime.TransportContext transportContext) {
        List<PersistedEvent> events = new ArrayList<>();
        for (EventRecord event : getRecordsFor(copyOf(transportContext))) {
            // Each loaded record is turned back into the library's event with toEventInternal and
            // tied to the caller's context object.
            events.add(PersistedEvent.create(event.getDurationMillis(), transportContext, event.getEvent().toEventInternal()));
        }
        return events;
    }

    @Override
    public Iterable<com.google.android.datatransport.runtime.TransportContext> loadActiveContexts() {
        // The list from getAllKeys is copied into a new list, which is returned as the library's
        // context type.
        return new ArrayList<>((List<TransportContext>) getAllKeys());
    }

    @Override
    public int cleanUp() {
        return size();
    }

    private static TransportContext copyOf(com.google.android.datatransport.runtime.TransportContext transportContext) {
        // A context that is already of the store's type is returned as is. Any other is rebuilt
        // from backend, extras and priority, the three fields the store matches on.
        if (transportContext instanceof TransportContext) {
            return (TransportContext) transportContext;
        }
        return TransportContext.builder().setBackendName(transportContext.getBackendName())
                .setExtras(transportContext.getExtras()).setPriority(transportContext.getPriority()).build();
    }

    private static List<EventRecord> copiesOf(Iterable<PersistedEvent> events) {
        List<EventRecord> copies = new ArrayList<>();
        for (PersistedEvent event : events) {
            // The library event's id is kept, so idsOf still selects the same rows.
            copies.add(new rosetta.PersistedEvent(event.getId(), copyOf(event.getTransportContext()),
                    Attributes2.fromEventInternal(event.getEvent())));
        }
        return copies;
    }

    private static List<String> idsOf(Iterable<EventRecord> events) {
        List<String> ids = new ArrayList<>();
        for (EventRecord event : events) {
            // Ids are turned into strings because they are used as SQL bind arguments.
            ids.add(String.valueOf(event.getDurationMillis()));
        }
        return ids;
    }

    private static String placeholders(List<String> values) {
        // Needs at least one value. Example: 3 values give a 5-character array of commas, and
        // every even index becomes '?', producing "?,?,?".
        char[] marks = new char[values.size() * 2 - 1];
        Arrays.fill(marks, ',');
        for (int i = 0; i < marks.length; i += 2) {
            marks[i] = '?';
        }
        return new String(marks);
    }

    private Long getTransportContextId(SQLiteDatabase db, TransportContext transportContext) {
        // Extras are compared in the Base64 form that access$4500 stores. A context with null
        // extras needs "is null", because an "= ?" comparison never matches NULL in SQL.
        StringBuilder selection = new StringBuilder("backend_name = ? and priority = ?");
        List<String> selectionArgs = new ArrayList<>();
        selectionArgs.add(transportContext.getBackendName());
        selectionArgs.add(String.valueOf(PriorityMapping.toInt(transportContext.getPriority())));
        if (transportContext.getExtras() != null) {
            selection.append(" and extras = ?");
            selectionArgs.add(Base64.encodeToString(transportContext.getExtras(), Base64.DEFAULT));
        } else {
            selection.append(" and extras is null");
        }
        Cursor cursor = db.query("transport_contexts", new String[] {"_id"}, selection.toString(),
                selectionArgs.toArray(new String[0]), null, null, null);
        try {
            return access$3700(cursor);
        } finally {
            cursor.close();
        }
    }
}
