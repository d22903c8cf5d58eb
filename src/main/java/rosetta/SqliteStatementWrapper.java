/*
 * Adapts an Android SQLiteStatement to the SqlStatement interface by forwarding both execute calls
 * to it.
 */
package rosetta;

import android.database.sqlite.SQLiteStatement;

class SqliteStatementWrapper extends SqliteProgramWrapper implements SqlStatement {
    private final SQLiteStatement statement;

    SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public long executeInsert() {
        // Returns the row id of the inserted row, or -1 when the insert fails, as SQLiteStatement
        // reports.
        return this.statement.executeInsert();
    }

    @Override
    public int executeUpdateDelete() {
        // Returns the number of rows the statement changed.
        return this.statement.executeUpdateDelete();
    }
}
