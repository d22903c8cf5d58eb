/*
 * Loads LessonPath units by name or by id and saves ContentGroup2 progress, using the injected
 * queries and writer against SQLite. The Rx methods wrap a task object in Single.fromCallable or
 * Completable.fromCallable, so no work starts until something subscribes. The load and save
 * methods run their tasks through the inherited readWithResult and writeWithResultTxChecked. The
 * query and writeProgress methods take an open database handle, for use inside those read and
 * write calls.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

import rx.Completable;
import rx.Single;

public class UnitRepository extends rosetta.SqliteTransactionRunner implements LessonRepository2 {
    private static final String TAG = "o02";
    private final ContentWriter<ContentGroup2> progressWriter;
    private final CursorQuery<LessonPath> unitByNameQuery;
    private final CursorQuery<LessonPath> unitByIdQuery;

    public UnitRepository(rosetta.AppDatabaseHelper rosettaDatabaseHelper, rosetta.CursorHelper cursorHelper, CursorQuery<LessonPath> unitByNameQuery, ContentWriter<ContentGroup2> progressWriter, CursorQuery<LessonPath> unitByIdQuery) {
        super(rosettaDatabaseHelper, cursorHelper);
        this.progressWriter = progressWriter;
        this.unitByNameQuery = unitByNameQuery;
        this.unitByIdQuery = unitByIdQuery;
    }

    public LessonPath loadUnitById(String courseId) throws Exception {
        // readWithResult returns the task's result untyped, so it is cast here; a task that
        // returns something else fails with a ClassCastException.
        return (LessonPath) readWithResult(this.schedulerProvider, new LoadUnitByIdTask(this, courseId));
    }

    public Object saveProgress2(ContentGroup2 unitProgress) throws Exception {
        // The write runs with true as its flag, and its result is cast to Boolean before being
        // returned as Object.
        return (Boolean) writeWithResultTxChecked(this.schedulerProvider, true, new WriteProgressTask(this, unitProgress));
    }

    public Boolean writeProgress(ContentGroup2 unitProgress, SQLiteDatabase sQLiteDatabase) {
        // The caller supplies the database handle, so the write joins whatever transaction that
        // caller has open.
        return this.progressWriter.write(unitProgress, sQLiteDatabase);
    }

    public LessonPath queryUnitByName(String unitName, SQLiteDatabase sQLiteDatabase) {
        // The unit name is passed as the single query parameter, so the query object must expect
        // exactly one parameter.
        return this.unitByNameQuery.query(sQLiteDatabase, unitName);
    }

    public LessonPath queryUnitById(String unitId, SQLiteDatabase sQLiteDatabase) {
        return this.unitByIdQuery.query(sQLiteDatabase, unitId);
    }

    @Override
    public Single<LessonPath> fetchLesson(String unitName) {
        return Single.fromCallable(new StringLoadTask(this, unitName));
    }

    @Override
    public Completable saveProgress(ContentGroup2 unitProgress) {
        // The Completable finishes once the task's call returns and drops the task's result.
        return Completable.fromCallable(new SaveProgressTask(this, unitProgress));
    }

    @Override
    public Single<LessonPath> fetchLessonById(String courseId) {
        return Single.fromCallable(new FetchLessonByIdTask(this, courseId));
    }

    public LessonPath loadUnitByName(String unitId) throws Exception {
        return (LessonPath) readWithResult(this.schedulerProvider, new LoadUnitByNameTask(this, unitId));
    }
}
