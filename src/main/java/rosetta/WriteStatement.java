/*
 * Extends SupportSQLiteProgram with an insert that returns a long and an update-or-delete that
 * returns an int.
 */
package rosetta;

public interface WriteStatement extends androidx.sqlite.db.SupportSQLiteProgram {

    long executeInsert();

    int executeUpdateDelete();
}
