/*
 * Reads and writes course acts in SQLite behind the PlaybackRepository interface. The public
 * reactive methods wrap blocking helpers in Single.fromCallable or Completable.fromCallable, so
 * nothing touches the database until the result is subscribed. Each helper hands a lambda to an
 * inherited runner method, which supplies the SQLiteDatabase; the lambda then calls one of the
 * injected table objects. Reads go through actsTable or namesQuery. Writes go through actWriter
 * and progressTable, and saving writes the act and then the progress entry inside one
 * writeWithResultTx call.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import rx.Completable;
import rx.Single;

public class ActsDataStore extends SqliteTransactionRunner implements PlaybackRepository {
    private CursorQuery<ActRecord> actsTable;
    private RecordWriter<ActRecord> actWriter;
    private CursorQuery<List<String>> namesQuery;
    private ContentWriter<ModelSpec> progressTable;

    public ActsDataStore(AppDatabaseHelper databaseHelper, CursorHelper cursorHelper, CursorQuery<ActRecord> actsTable2, ContentWriter<ModelSpec> progressTable2, RecordWriter<ActRecord> actWriter2, CursorQuery<List<String>> namesQuery2) {
        super(databaseHelper, cursorHelper);
        this.progressTable = progressTable2;
        this.actsTable = actsTable2;
        this.actWriter = actWriter2;
        this.namesQuery = namesQuery2;
    }

    /**
     * Static helper that runs cursorQuery against db and casts its result to a raw List.
     */
    static List access$3700(CursorQuery cursorQuery, SQLiteDatabase db) {
        return (List) cursorQuery.query(db);
    }

    public List loadNames() throws Exception {
        CursorQuery<List<String>> cursorQuery = this.namesQuery;
        // getClass() dereferences namesQuery, so a null query fails here with a
        // NullPointerException before any database work starts.
        cursorQuery.getClass();
        return (List) readWithResultTxAlt(this.schedulerProvider, false, new CursorQueryFunc(cursorQuery));
    }

    public Object hasProgress(ModelSpec name, String projectName) throws Exception {
        // Runs queryProgress through writeWithResultTxChecked, which supplies the database to the
        // lambda.
        return writeWithResultTxChecked(this.schedulerProvider, true, db -> queryProgress(name, projectName, db));
    }

    public Boolean queryProgress(ModelSpec name, String projectName, SQLiteDatabase db) {
        // Delegates to progressTable.write with the spec, the database and the project name; the
        // Boolean it returns is what hasProgress returns.
        return this.progressTable.write(name, db, projectName);
    }

    public ActRecord queryAct(String actName, String windowType, SQLiteDatabase db) {
        // The act name and window type are passed as the query's arguments, in that order.
        return this.actsTable.query(db, new String[]{actName, windowType});
    }

    @Override
    public Completable removeCourseContent(ModelSpec name, String projectName) {
        // The deferred work is the progressTable write done through hasProgress. The callable's
        // value is ignored, and any exception it throws is emitted as an error on the Completable.
        return Completable.fromCallable(() -> hasProgress(name, projectName));
    }

    public Completable saveAct(ActRecord act, String actName, ModelSpec name, SQLiteDatabase db) {
        // Writes the act before the progress entry, both keyed by actName and both on the caller's
        // database. The returned Completable is already complete because both writes have run
        // synchronously.
        this.actWriter.write(db, act, actName);
        this.progressTable.write(name, db, actName);
        return Completable.complete();
    }

    public Object saveActInTransaction(ActRecord act, String actName, ModelSpec name) throws Exception {
        return writeWithResultTx(this.schedulerProvider, true, db -> saveAct(act, actName, name, db));
    }

    @Override
    public Completable saveCourseContent(ModelSpec name, ActRecord act, String projectName) {
        return Completable.fromCallable(() -> saveActInTransaction(act, projectName, name));
    }

    @Override
    public Single<List<String>> loadCourseList() {
        return Single.fromCallable(() -> loadNames());
    }

    @Override
    public Single<ActRecord> loadCourseDetails(String actName, String windowType) {
        return Single.fromCallable(() -> getAct(actName, windowType));
    }

    public ActRecord getAct(String actName, String windowType) throws Exception {
        return readWithResult(this.schedulerProvider, db -> queryAct(actName, windowType, db));
    }
}
