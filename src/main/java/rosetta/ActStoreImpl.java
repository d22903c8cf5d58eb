/*
 * write runs in a fixed order: it deletes the old row, inserts the new curriculum row, then
 * inserts its path and locale rows under the new row's id. Any exception along the way is printed
 * and turned into a false result.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.galneno.course.domain.model.LocalizedText;

import java.util.Map;

/**
 * Stores a curriculum record under a course id, replacing the stored row with the same id and
 * course (its path and locale rows go with it through the foreign keys' ON DELETE CASCADE). The
 * columns are the ones CurriculumRepository reads back.
 */
public final class ActStoreImpl implements RecordWriter<ActRecord> {

    @Override
    public boolean write(SQLiteDatabase db, ActRecord record, String courseId) {
        // A null record touches nothing in the database and reports false.
        if (record == null) {
            return false;
        }
        try {
            // Clearing the earlier copy first keeps the insert below from leaving two rows for the
            // same id and course; rows of the same id under another course stay.
            db.delete("curriculum", "id = ? AND course_id = ?", new String[]{record.id, courseId});
            final SQLiteStatement statement = db
                .compileStatement("INSERT INTO curriculum VALUES (NULL,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
            try {
                statement.clearBindings();
                statement.bindString(1, record.id);
                statement.bindString(2, courseId);
                statement.bindString(3, record.displayName);
                statement.bindLong(4, record.createdAt);
                statement.bindLong(5, record.updatedAt);
                // Each bookmark fills four columns, so the first one takes 6 to 9 and the second
                // starts at 10.
                bindBookmark(statement, 6, record.speechEnabledBookmark);
                bindBookmark(statement, 10, record.speechDisabledBookmark);
                final CurriculumPreferences preferences = record.preferences;
                // The preference flags go in as 1 or 0 because SQLite has no boolean column type.
                statement.bindLong(14, preferences.enabled ? 1L : 0L);
                statement.bindLong(15, preferences.visible ? 1L : 0L);
                statement.bindLong(16, preferences.limit);
                // bindString rejects null, so a null mode, like any other null string bound here,
                // throws and the write reports false.
                statement.bindString(17, preferences.mode);
                statement.bindLong(18, preferences.allowSkip ? 1L : 0L);
                statement.bindLong(19, preferences.allowRetry ? 1L : 0L);
                statement.bindLong(20, preferences.showHints ? 1L : 0L);
                statement.bindLong(21, preferences.autoAdvance ? 1L : 0L);
                statement.bindLong(22, preferences.required ? 1L : 0L);
                // executeInsert returns the new row's rowid; the path and locale rows store it as
                // their parent key.
                final long id = statement.executeInsert();
                // The children are written only after the parent insert, because they need its id.
                insertPaths(record, id, db);
                insertLocales(record.locales, id, db);
                // Reached only when the parent row and every path and locale row have been
                // inserted.
                return true;
            } finally {
                // Closes the statement on every path, including when a child insert throws.
                statement.close();
            }
        } catch (Exception e) {
            // Any failure from the delete through the locale rows lands here and becomes false.
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Writes one bookmark into four consecutive columns from first: unit index, lesson index, path
     * type string and occurrence. With first = 6 it fills 6, 7, 8 and 9.
     */
    private void bindBookmark(SQLiteStatement statement, int first, CurriculumBookmark bookmark) {
        statement.bindLong(first, bookmark.getUnitIndex());
        statement.bindLong(first + 1, bookmark.getLessonIndex());
        statement.bindString(first + 2, bookmark.getPathTypeOrEmpty());
        statement.bindLong(first + 3, bookmark.getOccurrence());
    }

    /**
     * One compiled statement serves every path, with clearBindings resetting it before each row;
     * an empty path list inserts nothing. Column 5 holds the parent curriculum id.
     */
    private void insertPaths(ActRecord record, long curriculum, SQLiteDatabase db) {
        final SQLiteStatement statement = db
            .compileStatement("INSERT INTO curriculum_path VALUES (NULL,?,?,?,?,?)");
        try {
            for (CurriculumPath path : record.curriculumPaths) {
                statement.clearBindings();
                statement.bindLong(1, path.unitIndex);
                statement.bindLong(2, path.lessonIndex);
                statement.bindString(3, path.type);
                statement.bindLong(4, path.attempts);
                statement.bindLong(5, curriculum);
                statement.execute();
            }
        } finally {
            statement.close();
        }
    }

    /**
     * CurriculumRepository reads the "text" column into LocalizedText.language and "text_id" into
     * LocalizedText.text, so they are written from those fields.
     */
    private void insertLocales(Map<String, LocalizedText> locales, long curriculum, SQLiteDatabase db) {
        final SQLiteStatement statement = db
            .compileStatement("INSERT INTO curriculum_locale VALUES (NULL,?,?,?,?)");
        try {
            // An empty map writes no locale rows; iteration order follows the map's own order.
            for (Map.Entry<String, LocalizedText> locale : locales.entrySet()) {
                statement.clearBindings();
                // The map key goes in the first column, ahead of the two LocalizedText fields.
                statement.bindString(1, locale.getKey());
                statement.bindString(2, locale.getValue().language);
                statement.bindString(3, locale.getValue().text);
                // The parent curriculum id goes last, after the three text columns.
                statement.bindLong(4, curriculum);
                statement.execute();
            }
        } finally {
            statement.close();
        }
    }
}
