package rosetta;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Adapts SQLiteOpenHelper to DatabaseOpenHelper, handing every lifecycle callback the database wrapped in an FrameworkDatabase.
 */
class SQLiteOpenHelperWrapper implements DatabaseOpenHelper {
    private final OpenHelperDelegate helper;

    SQLiteOpenHelperWrapper(Context context, String str, DatabaseOpenHelper.a callback) {
        this.helper = createDelegate(context, str, callback);
    }

    private OpenHelperDelegate createDelegate(Context context, String str, DatabaseOpenHelper.a callback) {
        // One-slot cache shared by the helper and its corruption handler, so both hand out the
        // same FrameworkDatabase.
        FrameworkDatabase[] wrappers = new FrameworkDatabase[1];
        return new OpenHelperDelegate(context, str, wrappers, callback);
    }

    @Override
    public SupportDatabase getWritableDatabase() {
        return this.helper.getWritableWrapper();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean z) {
        this.helper.setWriteAheadLoggingEnabled(z);
    }

    static class OpenHelperDelegate extends SQLiteOpenHelper {
        final DatabaseOpenHelper.a callback;
        private boolean migrating;
        final FrameworkDatabase[] wrappers;

        OpenHelperDelegate(Context context, String str, FrameworkDatabase[] wrappers, DatabaseOpenHelper.a callback) {
            // The error handler cannot use this before super returns, so it reaches the cache
            // through the captured array. callback.version supplies the schema version.
            super(context, str, null, callback.version, new DatabaseErrorHandler() {
                @Override // android.database.DatabaseErrorHandler
                public void onCorruption(SQLiteDatabase sQLiteDatabase) {
                    callback.onCorruption(OpenHelperDelegate.getWrapper(wrappers, sQLiteDatabase));
                }
            });
            this.callback = callback;
            this.wrappers = wrappers;
        }

        FrameworkDatabase wrapperFor(SQLiteDatabase sQLiteDatabase) {
            return getWrapper(this.wrappers, sQLiteDatabase);
        }

        // Reopens the database when an upgrade or downgrade ran while opening it.
        synchronized SupportDatabase getWritableWrapper() {
            // Reset before opening, so only a migration during this open triggers the reopen.
            this.migrating = false;
            SQLiteDatabase sQLiteDatabaseSuper = super.getWritableDatabase();
            if (this.migrating) {
                // close clears the cached wrapper. The second open finds the new version, so it
                // recurses only once.
                close();
                return getWritableWrapper();
            }
            return wrapperFor(sQLiteDatabaseSuper);
        }

        static FrameworkDatabase getWrapper(FrameworkDatabase[] wrappers, SQLiteDatabase sQLiteDatabase) {
            // The cached wrapper is kept unless it is null or FrameworkDatabase.wraps rejects this database.
            // Otherwise a new one replaces it.
            FrameworkDatabase wrapper = wrappers[0];
            if (wrapper == null || !wrapper.wraps(sQLiteDatabase)) {
                wrappers[0] = new FrameworkDatabase(sQLiteDatabase);
            }
            return wrappers[0];
        }

        @Override // android.database.sqlite.SQLiteOpenHelper
        public void onCreate(SQLiteDatabase sQLiteDatabase) {
            this.callback.onCreate(wrapperFor(sQLiteDatabase));
        }

        @Override // android.database.sqlite.SQLiteOpenHelper
        public void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
            this.migrating = true;
            this.callback.onUpgrade(wrapperFor(sQLiteDatabase), i, i2);
        }

        @Override // android.database.sqlite.SQLiteOpenHelper
        public void onConfigure(SQLiteDatabase sQLiteDatabase) {
            this.callback.onConfigure(wrapperFor(sQLiteDatabase));
        }

        @Override // android.database.sqlite.SQLiteOpenHelper
        public void onDowngrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
            this.migrating = true;
            this.callback.onDowngrade(wrapperFor(sQLiteDatabase), i, i2);
        }

        @Override // android.database.sqlite.SQLiteOpenHelper
        public void onOpen(SQLiteDatabase sQLiteDatabase) {
            // After an upgrade or downgrade, the open callback is skipped here. It runs on the
            // reopen in getWritableWrapper.
            if (this.migrating) {
                return;
            }
            this.callback.onOpen(wrapperFor(sQLiteDatabase));
        }

        @Override // android.database.sqlite.SQLiteOpenHelper
        public void close() {
            // Same lock as getWritableWrapper, so a close cannot interleave with an open. Clearing
            // the slot forces a fresh wrapper next time.
            synchronized (this) {
                super.close();
                this.wrappers[0] = null;
            }
        }
    }
}
