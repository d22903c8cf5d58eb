/*
 * Base for data-access classes that run a callback against a database opened from an
 * SQLiteOpenHelper. Five operations have a plain form that forwards to a transactional form with
 * useTransaction false; writeWithResultTx exists only in transactional form. Reads open the
 * readable database and writes open the writable one. ResultCallback and ActionCallback add a
 * finish hook that the runner always calls after the work, while the Func1 forms have no hook. A
 * transaction is marked successful only when the callback returns normally, so a failing
 * callback's changes are rolled back when the transaction ends.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Runs work against a readable or writable database, optionally inside a transaction.
 * Exceptions are printed and turn into a null result; any open transaction is ended afterwards.
 */
public abstract class SqliteTransactionRunner {

    private static final String TAG = "t11";

    protected final CursorHelper cursorHelper;
    protected final AppDatabaseHelper schedulerProvider;

    public SqliteTransactionRunner(AppDatabaseHelper databaseSchedulerProvider, CursorHelper cursorHelper) {
        this.cursorHelper = cursorHelper;
        schedulerProvider = databaseSchedulerProvider;
    }

    /**
     * These are inner, non-static classes, so every callback instance is bound to an enclosing
     * runner and can reach its fields, such as cursorHelper.
     */
    public abstract class ActionCallback extends CallbackBase implements Action1<SQLiteDatabase> {
        public abstract void finish();
    }

    /**
     * Private common supertype that declares nothing; it only groups the two callback kinds.
     */
    private abstract class CallbackBase {}

    public abstract class ResultCallback<T> extends CallbackBase implements Func1<SQLiteDatabase, T> {
        public abstract void finish();
    }

    protected <T> T readWithCallback(SQLiteOpenHelper db, ResultCallback<T> call) {
        return readWithCallbackTx(db, false, call);
    }

    /**
     * Returns the callback's value, or null if opening the database, starting the transaction or
     * the callback throws, so a null result alone does not show whether an error happened.
     */
    protected <T> T readWithCallbackTx(SQLiteOpenHelper helper, boolean useTransaction, ResultCallback<T> call) {
        SQLiteDatabase db = null;
        boolean began = false;
        try {
            db = helper.getReadableDatabase();
            if (useTransaction) {
                db.beginTransaction();
                began = true;
            }
            // Example with useTransaction true: if call throws here, setTransactionSuccessful is
            // skipped and the catch returns null; finally then runs finish and endTransaction,
            // which rolls the work back.
            Object result = call.call(db);
            if (useTransaction) {
                db.setTransactionSuccessful();
            }
            return (T) result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // finish runs on success and on every failure, even when the database could not be
            // opened and call never ran; it also runs before endTransaction, while any transaction
            // is still open.
            call.finish();
            // db stays null if opening failed. began is false when useTransaction was
            // false or beginTransaction never ran.
            if (began) {
                db.endTransaction();
            }
        }
    }

    /**
     * Func1 form without a finish hook, so any resources the function opens must be released
     * inside it.
     */
    protected <T> T readWithResult(SQLiteOpenHelper db, Func1<SQLiteDatabase, T> call) {
        return readWithResultTxAlt(db, false, call);
    }

    /**
     * Same flow as readWithCallbackTx, without the finish call.
     */
    protected <T> T readWithResultTxAlt(SQLiteOpenHelper helper, boolean useTransaction, Func1<SQLiteDatabase, T> call) {
        SQLiteDatabase db = null;
        Object obj = null;
        boolean began = false;
        try {
            db = helper.getReadableDatabase();
            if (useTransaction) {
                db.beginTransaction();
                began = true;
            }
            obj = call.call(db);
            if (useTransaction) {
                db.setTransactionSuccessful();
            }
            return (T) obj;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (began) db.endTransaction();
        }
    }

    protected void writeWithAction(SQLiteOpenHelper helper, ActionCallback call) {
        writeWithActionTx(helper, false, call);
    }

    /**
     * Nothing is returned and failures are only printed, so callers cannot tell whether the action
     * ran to completion.
     */
    protected void writeWithActionTx(SQLiteOpenHelper helper, boolean useTransaction, ActionCallback call) {
        SQLiteDatabase db = null;
        boolean began = false;
        try {
            db = helper.getWritableDatabase();
            if (useTransaction) {
                db.beginTransaction();
                began = true;
            }
            call.call(db);
            if (useTransaction) {
                db.setTransactionSuccessful();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Because this runs even when getWritableDatabase throws, finish must cope with call
            // never having been invoked.
            call.finish();
            if (began) {
                db.endTransaction();
            }
        }
    }

    /**
     * Plain write that returns the function's value, or null on any exception.
     */
    protected <T> T writeWithResult(SQLiteOpenHelper helper, Func1<SQLiteDatabase, T> call) {
        return writeWithResultTxChecked(helper, false, call);
    }

    protected <T> T writeWithResultTxChecked(SQLiteOpenHelper helper, boolean useTransaction, Func1<SQLiteDatabase, T> call) {
        SQLiteDatabase db = null;
        Object obj = null;
        boolean began = false;
        try {
            db = helper.getWritableDatabase();
            if (useTransaction) {
                db.beginTransaction();
                began = true;
            }
            obj = call.call(db);
            if (useTransaction) {
                db.setTransactionSuccessful();
            }
            return (T) obj;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (began) db.endTransaction();
        }
    }

    /**
     * Writable counterpart of readWithCallback.
     */
    protected <T> T writeWithCallback(SQLiteOpenHelper helper, ResultCallback<T> call) {
        return writeWithCallbackTx(helper, false, call);
    }

    /**
     * Same sequence as readWithCallbackTx, but on the writable database: begin if requested, call,
     * mark successful, then finish and end.
     */
    protected <T> T writeWithCallbackTx(SQLiteOpenHelper helper, boolean useTransaction, ResultCallback<T> call) {
        SQLiteDatabase db = null;
        boolean began = false;
        try {
            db = helper.getWritableDatabase();
            if (useTransaction) {
                db.beginTransaction();
                began = true;
            }
            Object result = call.call(db);
            if (useTransaction) {
                db.setTransactionSuccessful();
            }
            return (T) result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            call.finish();
            if (began) {
                db.endTransaction();
            }
        }
    }

    /**
     * Behaves the same as writeWithResultTxChecked: it returns null on failure and ends a
     * transaction only if one began.
     */
    protected <T> T writeWithResultTx(SQLiteOpenHelper helper, boolean useTransaction, Func1<SQLiteDatabase, T> call) {
        SQLiteDatabase db = null;
        Object obj = null;
        boolean began = false;
        try {
            db = helper.getWritableDatabase();
            if (useTransaction) {
                db.beginTransaction();
                began = true;
            }
            obj = call.call(db);
            if (useTransaction) {
                db.setTransactionSuccessful();
            }
            return (T) obj;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (began) db.endTransaction();
        }
    }

}
