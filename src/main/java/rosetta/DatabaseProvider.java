/*
 * Rx.Producer that returns the AppDatabaseHelper's writable database on each produce call; create
 * is the only way to build one.
 */
package rosetta;

final class DatabaseProvider implements Rx.Producer {
    private final AppDatabaseHelper database;

    private DatabaseProvider(AppDatabaseHelper helper) {
        this.database = helper;
    }

    public static Rx.Producer create(AppDatabaseHelper helper) {
        return new DatabaseProvider(helper);
    }

    @Override
    public Object produce() {
        return this.database.getWritableDatabase();
    }
}
