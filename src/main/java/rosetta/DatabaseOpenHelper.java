package rosetta;

import android.content.Context;

/**
 * The copied framework SQLite helper: opens the database it is configured for and hands it to its
 * callback as the database is created, configured, upgraded, downgraded, opened or found corrupt.
 */
interface DatabaseOpenHelper {
    /**
     * The writable database.
     */
    SupportDatabase getWritableDatabase();

    /**
     * Turns write-ahead logging on or off.
     */
    void setWriteAheadLoggingEnabled(boolean enabled);

    /**
     * The steps run on the database at each point of its opening; version is the schema version.
     */
    abstract class a {
        public final int version;

        protected a(int version) {
            this.version = version;
        }

        /** Configure. */
        public abstract void onConfigure(SupportDatabase db);

        /** Corruption found. */
        public abstract void onCorruption(SupportDatabase db);

        /** Create. */
        public abstract void onCreate(SupportDatabase db);

        /** Downgrade. */
        public abstract void onDowngrade(SupportDatabase db, int oldVersion, int newVersion);

        /** Open. */
        public abstract void onOpen(SupportDatabase db);

        /** Upgrade. */
        public abstract void onUpgrade(SupportDatabase db, int oldVersion, int newVersion);
    }

    /**
     * What a helper is made for: the context, the database name and the callback.
     */
    final class b {
        public final Context context;
        public final String name;
        public final DatabaseOpenHelper.a callback;

        b(Context context, String name, DatabaseOpenHelper.a callback) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }
    }

    /**
     * Makes a helper from its configuration.
     */
    interface c {
        DatabaseOpenHelper create(DatabaseOpenHelper.b configuration);
    }
}
