/*
 * Loads one curriculum from SQLite as an ActRecord. query takes a curriculum id and a course id,
 * and readCurriculum fetches the matching curriculum row. The row's integer _id then drives
 * queries for its path rows and localized text rows. Each cursor is closed through CursorHelper
 * after it is read. Columns that are missing or empty fall back to -1, "" or false. Empty input or
 * no matching row yields ActRecord.EMPTY.
 */
package rosetta;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.galneno.course.domain.model.LocalizedText;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CurriculumRepository implements CursorQuery<ActRecord> {
    private static final String TAG = "h22";
    private final CursorHelper databaseHelper;
    private final CourseModelOperations localeMapper;

    public CurriculumRepository(CursorHelper cursorHelper, CourseModelOperations courseModelOperations) {
        this.databaseHelper = cursorHelper;
        this.localeMapper = courseModelOperations;
    }

    private ActRecord readCurriculum(String str, String str2, SQLiteDatabase sQLiteDatabase) {
        // An empty curriculum id returns EMPTY before any database access.
        if (TextUtils.isEmpty(str)) {
            return ActRecord.EMPTY;
        }
        Cursor queryCurriculum = queryCurriculum(sQLiteDatabase, str2, str);
        // A null cursor or no first row closes whatever was returned and yields EMPTY.
        if (queryCurriculum == null || !queryCurriculum.moveToFirst() || TextUtils.isEmpty(str)) {
            this.databaseHelper.closeCursor(queryCurriculum);
            return ActRecord.EMPTY;
        }
        // The internal _id key, -1 if absent, is separate from the "id" column and keys the path
        // and locale lookups.
        int i = this.databaseHelper.getInt(queryCurriculum, "_id", -1);
        // Paths and locales are queried while this cursor is still open. The course id is
        // normalized by localeMapper for the record and passed raw to each path. Two bookmarks are
        // built, from the speech_enabled and speech_disabled columns.
        ActRecord actRecord = new ActRecord(this.databaseHelper.getString(queryCurriculum, "id", ""), this.localeMapper.normalizeText(str2), this.databaseHelper.getString(queryCurriculum, "display_name", ""), readPaths(i, sQLiteDatabase, str2), new CurriculumBookmark(this.databaseHelper.getInt(queryCurriculum, "speech_enabled_bookmark_unit_index", -1), this.databaseHelper.getInt(queryCurriculum, "speech_enabled_bookmark_lesson_index", -1), this.databaseHelper.getString(queryCurriculum, "speech_enabled_bookmark_path_type", ""), this.databaseHelper.getInt(queryCurriculum, "speech_enabled_bookmark_occurrence", -1)), new CurriculumBookmark(this.databaseHelper.getInt(queryCurriculum, "speech_disabled_bookmark_unit_index", -1), this.databaseHelper.getInt(queryCurriculum, "speech_disabled_bookmark_lesson_index", -1), this.databaseHelper.getString(queryCurriculum, "speech_disabled_bookmark_path_type", ""), this.databaseHelper.getInt(queryCurriculum, "speech_disabled_bookmark_occurrence", -1)), this.databaseHelper.getLong(queryCurriculum, "created_at", -1L), this.databaseHelper.getLong(queryCurriculum, "updated_at", -1L), readLocales(i, sQLiteDatabase), new CurriculumPreferences(this.databaseHelper.getBoolean(queryCurriculum, "preferences_allow_edit", false), this.databaseHelper.getBoolean(queryCurriculum, "preferences_default_use_speech_recognition", false), this.databaseHelper.getInt(queryCurriculum, "preferences_default_speech_difficulty", -1), this.databaseHelper.getString(queryCurriculum, "preferences_default_script_system", ""), this.databaseHelper.getBoolean(queryCurriculum, "preferences_default_typing_case_sensitive", false), this.databaseHelper.getBoolean(queryCurriculum, "preferences_default_typing_punctuation_sensitive", false), this.databaseHelper.getBoolean(queryCurriculum, "preferences_default_typing_diacritic_sensitive", false), this.databaseHelper.getBoolean(queryCurriculum, "preferences_learners_can_change_curriculum", false), this.databaseHelper.getBoolean(queryCurriculum, "preferences_defer_script_system_choice_until_first_login", false)));
        this.databaseHelper.closeCursor(queryCurriculum);
        return actRecord;
    }

    private Map<String, LocalizedText> readLocales(int i, SQLiteDatabase sQLiteDatabase) {
        Cursor queryLocales = queryLocales(sQLiteDatabase, i);
        // Capacity comes from the cursor's count, and the loop tolerates a null cursor. A repeated
        // locale id keeps the last row read.
        HashMap hashMap = new HashMap(this.databaseHelper.getCount(queryLocales));
        while (queryLocales != null && queryLocales.moveToNext()) {
            hashMap.put(this.databaseHelper.getString(queryLocales, "id", ""), new LocalizedText(this.databaseHelper.getString(queryLocales, "text", ""), this.databaseHelper.getString(queryLocales, "text_id", "")));
        }
        this.databaseHelper.closeCursor(queryLocales);
        return hashMap;
    }

    private List<CurriculumPath> readPaths(int i, SQLiteDatabase sQLiteDatabase, String str) {
        Cursor queryPaths = queryPaths(sQLiteDatabase, i);
        // Path rows are appended to the list that toList returns for this cursor.
        List list = this.databaseHelper.toList(queryPaths);
        while (queryPaths != null && queryPaths.moveToNext()) {
            // Each path carries the course id passed in as str.
            list.add(new CurriculumPath(this.databaseHelper.getInt(queryPaths, "unit_index", -1), this.databaseHelper.getInt(queryPaths, "lesson_index", -1), this.databaseHelper.getString(queryPaths, "curriculum_type", ""), this.databaseHelper.getInt(queryPaths, "occurrence", -1), str));
        }
        this.databaseHelper.closeCursor(queryPaths);
        return list;
    }

    private Cursor queryCurriculum(SQLiteDatabase sQLiteDatabase, String str, String str2) {
        // The parameters arrive in the order (course, curriculum), so str2 is matched against "id"
        // and str against "course_id".
        return this.databaseHelper.queryJoined(sQLiteDatabase, "curriculum", "id", str2, "course_id", str);
    }

    private Cursor queryLocales(SQLiteDatabase sQLiteDatabase, int i) {
        // Selects curriculum_locale rows whose curriculum_id equals the curriculum's _id.
        return this.databaseHelper.queryWithLimit(sQLiteDatabase, "curriculum_locale", "curriculum_id", i);
    }

    private Cursor queryPaths(SQLiteDatabase sQLiteDatabase, int i) {
        // Selects curriculum_path rows whose curriculum_id equals the curriculum's _id.
        return this.databaseHelper.queryWithLimit(sQLiteDatabase, "curriculum_path", "curriculum_id", i);
    }

    @Override
    public ActRecord query(SQLiteDatabase sQLiteDatabase, String... strArr) {
        // Exactly two arguments are required: [0] is the curriculum id and [1] is the course id.
        // Any other count throws IllegalArgumentException.
        if (strArr.length != 2) {
            throw new IllegalArgumentException("2 params needed for query.");
        }
        return readCurriculum(strArr[0], strArr[1], sQLiteDatabase);
    }
}
