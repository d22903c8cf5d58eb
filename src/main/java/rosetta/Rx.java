package rosetta;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The copied transport runtime's event store on SQLite: the steps that its database and cursor functions
 * run (the transport contexts with their next call times, the events' metadata, the transaction and the
 * time-outs).
 */
public class Rx {

    /** A step run on a database or a cursor that the store hands it. */
    interface ErrorFunction<T, U> {
        U apply(T input);
    }

    interface Function<T, U> {
        U apply(T input);
    }

    interface Producer<T> {
        T produce();
    }

    interface Supplier<T> {
        T get();
    }

    /** The database could not be opened in time. */
    static Object rethrow(Throwable error) {
        throw new SynchronizationException("Timed out while trying to open db.", error);
    }

    /** The transaction's lock could not be had in time. */
    static Object rethrowError(Throwable error) {
        throw new SynchronizationException("Timed out while trying to acquire the lock.", error);
    }

    static Object fromDatabase(SQLiteDatabase db) {
        db.beginTransaction();
        return null;
    }

    /** Runs the given statement (an update or delete of the events that it names). */
    static Object access$4700(String statement, SQLiteDatabase db) {
        db.compileStatement(statement).execute();
        return null;
    }

    /** The row id of the transport context that the cursor found, or null. */
    static Long access$3700(Cursor cursor) {
        return cursor.moveToNext() ? cursor.getLong(0) : null;
    }

    /** The next call time that the cursor found, or 0. */
    static Long access$4600(Cursor cursor) {
        return cursor.moveToNext() ? cursor.getLong(0) : 0L;
    }

    /** The cursor's one number (a page count or size). */
    static Long fromCursor(Cursor cursor) {
        cursor.moveToNext();
        return cursor.getLong(0);
    }

    /** The transport contexts that the cursor lists, each with its backend, priority and extras. */
    static List<TransportContext> access$5300(Cursor cursor) {
        List<TransportContext> contexts = new ArrayList<>();
        while (cursor.moveToNext()) {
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
        int rowsUpdated = db.update("transport_contexts", values, "backend_name = ? and priority = ?",
                new String[] {transportContext.getBackendName(), priority});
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
        if (contextId == null) {
            return false;
        }
        Cursor cursor = db.rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[] {contextId.toString()});
        try {
            return cursor.moveToNext();
        } finally {
            cursor.close();
        }
    }

    /** The context's next call time, 0 when none was kept. */
    static Long access$3900(Rx store, TransportContext transportContext, SQLiteDatabase db) {
        Cursor cursor = db.rawQuery("SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?",
                new String[] {transportContext.getBackendName(), String.valueOf(PriorityMapping.toInt(transportContext.getPriority()))});
        try {
            return access$4600(cursor);
        } finally {
            cursor.close();
        }
    }

    private Long getTransportContextId(SQLiteDatabase db, TransportContext transportContext) {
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
