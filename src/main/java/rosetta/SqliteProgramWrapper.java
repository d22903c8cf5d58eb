/*
 * Adapts an Android SQLiteProgram to the androidx SupportSQLiteProgram interface. Every bind,
 * clear and close call is forwarded unchanged to the wrapped program.
 */
package rosetta;

import android.database.sqlite.SQLiteProgram;

class SqliteProgramWrapper implements androidx.sqlite.db.SupportSQLiteProgram {

    private final SQLiteProgram program;

    SqliteProgramWrapper(SQLiteProgram program) {
        this.program = program;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        // Indexes are passed through as given, so they follow SQLite's numbering, where the first
        // parameter is 1.
        program.bindBlob(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        program.bindDouble(index, value);
    }

    @Override
    public void bindLong(int index, long value) {
        program.bindLong(index, value);
    }

    @Override
    public void bindNull(int index) {
        program.bindNull(index);
    }

    @Override
    public void bindString(int index, String value) {
        program.bindString(index, value);
    }

    @Override
    public void clearBindings() {
        program.clearBindings();
    }

    @Override
    public void close() {
        // Closing the wrapper closes the wrapped program, and the wrapper holds nothing else.
        program.close();
    }
}
