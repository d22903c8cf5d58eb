/*
 * SQLiteOpenHelper calls onCreate for a new database file and onUpgrade when the stored version is
 * lower than the one asked for, and both hand the work to upgrade. upgrade runs the MIGRATIONS
 * entries whose indexes lie between the old version and the new one. Entry i turns a version-i
 * database into version i+1, so a fresh database replays every step from 0, and the highest
 * version that can be asked for equals the list size, 5. onConfigure turns foreign keys on for
 * each connection before any of this runs.
 */
package rosetta;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Arrays;
import java.util.List;

/**
 * The copied transport runtime's event database (what the event store Rx reads and writes): its schema is
 * built by the migrations in order, from the version it has up to the one asked for.
 */
final class SchemaManager extends SQLiteOpenHelper {

    /** One step of the schema. */
    interface a {
        void upgrade(SQLiteDatabase db);
    }

    /**
     * The list order is the schema history: appending a step raises the highest reachable version
     * by one, while reordering or removing a step would change what existing databases receive.
     */
    private static final List<a> MIGRATIONS = Arrays.asList(
            DatabaseCreateCallback.getInstance(),
            DatabaseMigrationCallback.instance(),
            db -> db.execSQL("ALTER TABLE events ADD COLUMN payload_encoding TEXT"),
            db -> {
                // Rows already in the table take the default, so each existing event is marked
                // inline.
                db.execSQL("ALTER TABLE events ADD COLUMN inline BOOLEAN NOT NULL DEFAULT 1");
                // Dropping first lets this step run even on a database that already holds the
                // table.
                db.execSQL("DROP TABLE IF EXISTS event_payloads");
                // An event's bytes may span several rows told apart by sequence_num, and deleting
                // the event deletes them all.
                db.execSQL("CREATE TABLE event_payloads (sequence_num INTEGER NOT NULL, event_id INTEGER NOT NULL,"
                        + " bytes BLOB NOT NULL, FOREIGN KEY (event_id) REFERENCES events(_id) ON DELETE CASCADE,"
                        + " PRIMARY KEY (sequence_num, event_id))");
            },
            db -> {
                db.execSQL("DROP TABLE IF EXISTS log_event_dropped");
                db.execSQL("DROP TABLE IF EXISTS global_log_event_state");
                db.execSQL("CREATE TABLE log_event_dropped (log_source VARCHAR(45) NOT NULL, reason INTEGER NOT NULL,"
                        + " events_dropped_count BIGINT NOT NULL, PRIMARY KEY(log_source, reason))");
                db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms BIGINT PRIMARY KEY)");
                // Seeds the table's single row with the time at which this migration ran.
                db.execSQL("INSERT INTO global_log_event_state VALUES (?)", new Object[] {System.currentTimeMillis()});
            });

    private final int schemaVersion;

    /**
     * schemaVersion is both the version the helper opens with and the target that onCreate builds
     * to.
     */
    SchemaManager(Context context, String dbName, int schemaVersion) {
        super(context, dbName, null, schemaVersion);
        this.schemaVersion = schemaVersion;
    }

    /** The first schema: the transport contexts, their events and the events' metadata. */
    static void access$3700(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, transport_name TEXT NOT NULL,"
                + " timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL, payload BLOB NOT NULL, code INTEGER,"
                + " num_attempts INTEGER NOT NULL, FOREIGN KEY (context_id) REFERENCES transport_contexts(_id) ON DELETE CASCADE)");
        db.execSQL("CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL, name TEXT NOT NULL,"
                + " value TEXT NOT NULL, FOREIGN KEY (event_id) REFERENCES events(_id) ON DELETE CASCADE)");
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL,"
                + " priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX events_backend_id on events(context_id)");
        db.execSQL("CREATE UNIQUE INDEX contexts_backend_priority on transport_contexts(backend_name, priority)");
    }

    /** The second schema: a transport context is told apart by its extras as well. */
    static void applyMigration(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE transport_contexts ADD COLUMN extras BLOB");
        // The new unique index is created before the old one is dropped.
        db.execSQL("CREATE UNIQUE INDEX contexts_backend_priority_extras on transport_contexts(backend_name, priority, extras)");
        db.execSQL("DROP INDEX contexts_backend_priority");
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        // The schema's ON DELETE CASCADE takes an event's metadata and payloads with it.
        db.setForeignKeyConstraintsEnabled(true);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        upgrade(db, 0, schemaVersion);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        upgrade(db, oldVersion, newVersion);
    }

    private static void upgrade(SQLiteDatabase db, int fromVersion, int toVersion) {
        // This is checked before any step runs: with 5 entries, asking for version 6 throws and no
        // step is applied.
        if (toVersion > MIGRATIONS.size()) {
            throw new IllegalArgumentException("Migration from " + fromVersion + " to " + toVersion
                    + " was requested, but cannot be performed. Only " + MIGRATIONS.size() + " migrations are provided");
        }
        // The range is half-open, so going from 2 to 4 runs entries 2 and 3, and a fromVersion not
        // below toVersion runs nothing.
        for (int version = fromVersion; version < toVersion; version++) {
            MIGRATIONS.get(version).upgrade(db);
        }
    }
}
