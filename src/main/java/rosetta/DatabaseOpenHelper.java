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
    SupportDatabase b();

    /**
     * Turns write-ahead logging on or off.
     */
    void a(boolean enabled);

    /**
     * The steps run on the database at each point of its opening; a is the schema version.
     */
    abstract class a {
        public final int a;

        protected a(int version) {
            this.a = version;
        }

        /** Configure. */
        public abstract void b(SupportDatabase db);

        /** Corruption found. */
        public abstract void c(SupportDatabase db);

        /** Create. */
        public abstract void d(SupportDatabase db);

        /** Downgrade. */
        public abstract void e(SupportDatabase db, int oldVersion, int newVersion);

        /** Open. */
        public abstract void f(SupportDatabase db);

        /** Upgrade. */
        public abstract void g(SupportDatabase db, int oldVersion, int newVersion);
    }

    /**
     * What a helper is made for: the context, the database name and the callback.
     */
    final class b {
        public final Context a;
        public final String b;
        public final DatabaseOpenHelper.a c;

        b(Context context, String name, DatabaseOpenHelper.a callback) {
            this.a = context;
            this.b = name;
            this.c = callback;
        }
    }

    /**
     * Makes a helper from its configuration.
     */
    interface c {
        DatabaseOpenHelper a(DatabaseOpenHelper.b configuration);
    }
}
