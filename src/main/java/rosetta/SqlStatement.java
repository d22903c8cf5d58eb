package rosetta;

/**
 * A compiled statement run as an insert or as an update/delete.
 */
interface SqlStatement {
    long executeInsert();

    int executeUpdateDelete();
}
