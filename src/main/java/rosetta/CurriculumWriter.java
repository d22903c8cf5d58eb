/*
 * Writes one curriculum and its child rows into SQLite for a course. write takes exactly one extra
 * argument, the course id. It skips a null spec or a key already stored for that course, and
 * otherwise calls insertCurriculum. That method inserts the main row, then uses the new row id as
 * the foreign key for the path rows and the locale rows. The result is true only when all three
 * inserts finish without an exception.
 */
package rosetta;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import com.galneno.core.utils.CollectionHelper;

import java.util.List;
import java.util.Map;

public final class CurriculumWriter implements ContentWriter<ModelSpec> {

    private static final String TAG = "g22";

    private final CollectionHelper collections;
    private final CursorHelper dbHelper;

    public CurriculumWriter(CollectionHelper collections, CursorHelper dbHelper) {
        this.collections = collections;
        this.dbHelper = dbHelper;
    }

    private boolean curriculumExists(String curriculumItemId, String courseId,
                                     SQLiteDatabase db) {
        // An empty or null key counts as absent, so write goes on to insert. With a null key,
        // bindString then throws and insertCurriculum returns false.
        if (TextUtils.isEmpty(curriculumItemId)) {
            return false;
        }
        final Cursor cursor = dbHelper.queryJoined(db, "curriculum",
            "id", curriculumItemId,
            "course_id", courseId);
        // A match means at least one row from the query keyed on id and course_id; the cursor is
        // closed after counting.
        boolean exists = dbHelper.getCount(cursor) > 0;
        if (cursor != null) {
            cursor.close();
        }
        return exists;
    }

    private boolean insertCurriculum(ModelSpec curriculum, String courseId,
                                     SQLiteDatabase db) {
        boolean success = false;
        SQLiteStatement statement = null;
        try {
            statement = db
                .compileStatement("INSERT INTO curriculum VALUES (NULL,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
            statement.clearBindings();
            statement.bindString(1, curriculum.key);
            statement.bindString(2, courseId);
            statement.bindString(3, curriculum.source);
            statement.bindLong(4, curriculum.createdAt);
            statement.bindLong(5, curriculum.updatedAt);
            statement.bindLong(6, curriculum.startTime.unitIndex);
            statement.bindLong(7, curriculum.startTime.lessonIndex);
            statement.bindString(8, curriculum.startTime.pathType);
            statement.bindLong(9, curriculum.startTime.occurrence);
            statement.bindLong(10, curriculum.endTime.unitIndex);
            statement.bindLong(11, curriculum.endTime.lessonIndex);
            statement.bindString(12, curriculum.endTime.pathType);
            statement.bindLong(13, curriculum.endTime.occurrence);
            // Boolean policy flags are stored as the integers dbHelper.booleanToInt returns.
            statement.bindLong(14, dbHelper.booleanToInt(curriculum.policy.enabled));
            statement.bindLong(15, dbHelper.booleanToInt(curriculum.policy.visible));
            statement.bindLong(16, curriculum.policy.limit);
            statement.bindString(17, curriculum.policy.mode);
            statement.bindLong(18, dbHelper.booleanToInt(curriculum.policy.allowSkip));
            statement.bindLong(19, dbHelper.booleanToInt(curriculum.policy.allowRetry));
            statement.bindLong(20, dbHelper.booleanToInt(curriculum.policy.showHints));
            statement.bindLong(21, dbHelper.booleanToInt(curriculum.policy.autoAdvance));
            statement.bindLong(22, dbHelper.booleanToInt(curriculum.policy.required));
            // The id returned for the new row becomes the curriculum value stored in every path
            // and locale row written next.
            final long id = statement.executeInsert();
            insertPaths(curriculum.items, id, db);
            insertLocales(curriculum.metadata, id, db);
            success = true;
        } catch (Exception e) {
            success = false;
            e.printStackTrace();
        } finally {
            if (statement != null) {
                statement.close();
            }
        }

        return success;
    }

    private void insertLocales(Map<String, StringPair> curriculumLocales, long curriculum,
                               SQLiteDatabase db) {
        // An empty map returns before any statement is compiled. Exceptions from the loop
        // propagate to insertCurriculum's catch after the finally closes the statement.
        if (collections.isMapEmpty(curriculumLocales)) {
            return;
        }
        final SQLiteStatement statement = db
            .compileStatement("INSERT INTO curriculum_locale VALUES (NULL,?,?,?,?)");
        try {
            for (Map.Entry<String, StringPair> locales : curriculumLocales.entrySet()) {
                // One compiled statement is reused for every entry; clearBindings drops the
                // previous entry's values before the key, both pair strings and the curriculum id
                // are bound.
                statement.clearBindings();
                statement.bindString(1, locales.getKey());
                statement.bindString(2, locales.getValue().first);
                statement.bindString(3, locales.getValue().second);
                statement.bindLong(4, curriculum);
                statement.execute();
            }
        } finally {
            statement.close();
        }
    }

    private void insertPaths(List<EntryItem> curriculumPaths, long curriculum,
                             SQLiteDatabase db) {
        // Like insertLocales, this returns early on an empty list and reuses one statement. Each
        // row stores both indexes, the label, the position and the curriculum id.
        if (collections.isCollectionEmpty(curriculumPaths)) {
            return;
        }
        final SQLiteStatement statement = db
            .compileStatement("INSERT INTO curriculum_path VALUES (NULL,?,?,?,?,?)");
        try {
            for (EntryItem path : curriculumPaths) {
                statement.clearBindings();
                statement.bindLong(1, path.firstIndex);
                statement.bindLong(2, path.secondIndex);
                statement.bindString(3, path.label);
                statement.bindLong(4, path.position);
                statement.bindLong(5, curriculum);
                statement.execute();
            }
        } finally {
            statement.close();
        }
    }

    @Override
    public boolean write(ModelSpec modelSpec, SQLiteDatabase db, String... strings) {
        // Any argument count other than one throws before the database is touched.
        if (strings.length != 1) {
            throw new IllegalArgumentException("1 param needed for query.");
        }
        final String courseId = strings[0];
        if (modelSpec != null && !curriculumExists(modelSpec.key,
            courseId, db)) {
            return insertCurriculum(modelSpec, courseId, db);
        }
        // Returning false means nothing was written: the spec was null or its curriculum already
        // exists for this course.
        return false;
    }
}
