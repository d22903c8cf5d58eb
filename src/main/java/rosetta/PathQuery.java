/*
 * Loads a whole LessonPath from SQLite by its string id. The path row is read first, and its
 * integer _id keys the path_section and path_step lookups; each step row's own _id then keys its
 * path_step_act rows, so one extra query runs per step. Every reader opens a cursor through
 * CursorHelper, reads columns with defaults and closes the cursor before it returns. A missing
 * path row yields LessonPath.EMPTY.
 */
package rosetta;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

public final class PathQuery implements CursorQuery<LessonPath> {
    private final CursorHelper cursorUtils;

    public PathQuery(CursorHelper cursorUtils) {
        Preconditions5.checkNotNullParameter(cursorUtils, "cursorUtils");
        this.cursorUtils = cursorUtils;
    }

    /**
     * Looks up the path by its string id column, not by the integer _id used for the child tables.
     */
    private final Cursor queryPath(SQLiteDatabase database, String identifier) {
        return this.cursorUtils.queryRow(database, "path", "id", identifier);
    }

    private final Cursor queryPathSections(int i, SQLiteDatabase sQLiteDatabase) {
        return this.cursorUtils.queryWithLimit(sQLiteDatabase, "path_section", "path_id", i);
    }

    private final Cursor queryPathStepActs(int i, SQLiteDatabase sQLiteDatabase) {
        return this.cursorUtils.queryWithLimit(sQLiteDatabase, "path_step_act", "path_step_id", i);
    }

    private final Cursor queryPathSteps(int i, SQLiteDatabase sQLiteDatabase) {
        return this.cursorUtils.queryWithLimit(sQLiteDatabase, "path_step", "path_id", i);
    }

    private final LessonPath readPath(String identifier, SQLiteDatabase database) {
        Cursor queryRow = queryPath(database, identifier);
        // A null cursor, or one with no row, falls through to LessonPath.EMPTY.
        if (queryRow != null && queryRow.moveToFirst()) {
            CursorHelper cursorHelper = this.cursorUtils;
            // An unreadable _id gives -1, which then serves as the key for the section and step
            // queries.
            int i = cursorHelper.getInt(queryRow, "_id", -1);
            String string = cursorHelper.getString(queryRow, "id", "");
            String string2 = cursorHelper.getString(queryRow, "mode", "");
            String string3 = cursorHelper.getString(queryRow, "language", "");
            String string4 = cursorHelper.getString(queryRow, "revision", "");
            String string5 = cursorHelper.getString(queryRow, "type", "");
            String string6 = cursorHelper.getString(queryRow, "start_on_path_step", "");
            // The path cursor is closed before the children are read, so it is not held open
            // during the nested step and act queries.
            cursorHelper.closeCursor(queryRow);
            // Steps are read before sections; the constructor takes sections as its seventh
            // argument and steps as its eighth.
            List<LessonTranslationsResponse> steps = readSteps(i, database);
            return new LessonPath(string, string2, string3, string4, string5, string6, readSections(i, database), steps);
        }
        this.cursorUtils.closeCursor(queryRow);
        LessonPath empty = LessonPath.EMPTY;
        Preconditions5.checkNotNullExpressionValue(empty, "EMPTY");
        return empty;
    }

    private final List<PathRange> readSections(int i, SQLiteDatabase sQLiteDatabase) {
        Cursor queryPathSections = queryPathSections(i, sQLiteDatabase);
        List<PathRange> createListForCursor = this.cursorUtils.toList(queryPathSections);
        Preconditions5.checkNotNullExpressionValue(createListForCursor, "cursorUtils.createListForCursor(cursor)");
        // The loop begins with moveToNext and relies on a fresh cursor sitting before its first
        // row; each row adds one PathRange, with score_threshold defaulting to 0.0.
        while (queryPathSections != null && queryPathSections.moveToNext()) {
            String string = this.cursorUtils.getString(queryPathSections, "start", "");
            String string2 = this.cursorUtils.getString(queryPathSections, "end", "");
            double d = this.cursorUtils.getDouble(queryPathSections, "score_threshold", 0.0);
            createListForCursor.add(new PathRange(string, string2, d));
        }
        this.cursorUtils.closeCursor(queryPathSections);
        return createListForCursor;
    }

    private final List<LessonItem> readStepActs(int i, SQLiteDatabase sQLiteDatabase) {
        Cursor queryPathStepActs = queryPathStepActs(i, sQLiteDatabase);
        List<LessonItem> createListForCursor = this.cursorUtils.toList(queryPathStepActs);
        Preconditions5.checkNotNullExpressionValue(createListForCursor, "cursorUtils.createListForCursor(cursor)");
        // Each act is built by LessonItem.EMPTY.withLabel, so usage is the only column read here.
        while (queryPathStepActs != null && queryPathStepActs.moveToNext()) {
            String string = this.cursorUtils.getString(queryPathStepActs, "usage", "");
            LessonItem withLabel = LessonItem.EMPTY.withLabel(string);
            Preconditions5.checkNotNullExpressionValue(withLabel, "EMPTY.copy(usage)");
            createListForCursor.add(withLabel);
        }
        this.cursorUtils.closeCursor(queryPathStepActs);
        return createListForCursor;
    }

    /**
     * Builds one LessonTranslationsResponse per path_step row, in cursor order.
     */
    private final List<LessonTranslationsResponse> readSteps(int i, SQLiteDatabase sQLiteDatabase) {
        Cursor queryPathSteps = queryPathSteps(i, sQLiteDatabase);
        List<LessonTranslationsResponse> createListForCursor = this.cursorUtils.toList(queryPathSteps);
        Preconditions5.checkNotNullExpressionValue(createListForCursor, "cursorUtils.createListForCursor(cursor)");
        while (queryPathSteps != null && queryPathSteps.moveToNext()) {
            // The step's integer _id, not its string id, keys its acts; it is -1 when unreadable.
            int i2 = this.cursorUtils.getInt(queryPathSteps, "_id", -1);
            String string = this.cursorUtils.getString(queryPathSteps, "id", "");
            String string2 = this.cursorUtils.getString(queryPathSteps, "mode", "");
            String string3 = this.cursorUtils.getString(queryPathSteps, "challenge_fill_policy", "");
            String string4 = this.cursorUtils.getString(queryPathSteps, "given_fill_policy", "");
            String string5 = this.cursorUtils.getString(queryPathSteps, "respond_by", "");
            String string6 = this.cursorUtils.getString(queryPathSteps, "scramble", "");
            String string7 = this.cursorUtils.getString(queryPathSteps, "layout_name", "");
            // layout_is_default is read as text, like the other step columns.
            String string8 = this.cursorUtils.getString(queryPathSteps, "layout_is_default", "");
            // readStepActs runs while this step cursor is still open, so two cursors are open at
            // once; the ninth argument is always an empty list.
            createListForCursor.add(new LessonTranslationsResponse(string, string2, string3, string4, string5, string6, string7, string8, java.util.Collections.emptyList(), readStepActs(i2, sQLiteDatabase)));
        }
        this.cursorUtils.closeCursor(queryPathSteps);
        return createListForCursor;
    }

    @Override
    public LessonPath query(SQLiteDatabase database, String... params) {
        Preconditions5.checkNotNullParameter(database, "database");
        Preconditions5.checkNotNullParameter(params, "params");
        // Exactly one parameter, the path's string id, is accepted; any other count throws
        // IllegalArgumentException.
        if (params.length != 1) {
            throw new IllegalArgumentException("1 param needed for query.");
        }
        return readPath(params[0], database);
    }
}
