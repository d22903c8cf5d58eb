/*
 * Reads audio lesson progress rows for one language and user from SQLite and turns each row into
 * an AudioLessonProgress. query picks one of two SQL statements by argument count, binds the
 * arguments as given, walks the cursor, and closes it through the CursorHelper.
 */
package rosetta;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public final class LessonProgressQuery implements CursorQuery<List<AudioLessonProgress>> {

  private static final int REQUIRED_ARG_COUNT = 2;

  private static final String SELECT_ALL_QUERY =
      "SELECT  *  FROM audio_companion_lesson_progress WHERE language_id = ?  AND user_id = ? ";

  private static final String SELECT_SYNCED_QUERY =
      "SELECT  *  FROM audio_companion_lesson_progress WHERE language_id = ?  AND user_id = ?  AND synced_with_api = ? ";

  private final CursorHelper helper;

  public LessonProgressQuery(CursorHelper helper) {
    this.helper = helper;
  }

  private AudioLessonProgress parseLessonProgress(Cursor cursor, String userId, String languageId) {

    // The defaults handed to the helper are false for both flags and 0 for both indexes.
    boolean complete =
        helper.getBoolean(cursor, "is_complete", false);

    boolean synced =
        helper.getBoolean(cursor, "synced_with_api", false);

    int lessonIndex = helper.getInt(cursor, "lesson_index", 0);

    int unitIndex = helper.getInt(cursor, "unit_index", 0);

    return new AudioLessonProgress(unitIndex, lessonIndex, userId, languageId, complete, synced);
  }

  @Override
  public List<AudioLessonProgress> query(SQLiteDatabase db, String... params) {

    if (params.length < REQUIRED_ARG_COUNT) {
      throw new IllegalArgumentException(
          REQUIRED_ARG_COUNT + " params needed for query.");
    }

    // Two arguments (language id, user id) select every matching row; with a third, the
    // synced_with_api filter is added, e.g. ("fr", "u1", "0") returns only rows whose
    // synced_with_api equals "0".
    String query = params.length == REQUIRED_ARG_COUNT ? SELECT_ALL_QUERY : SELECT_SYNCED_QUERY;

    Cursor cursor = db.rawQuery(query, params);

    List<AudioLessonProgress> results = new ArrayList<>(helper.getCount(cursor));

    // Language and user ids come from the arguments, not the row, so every result carries the
    // values that were queried.
    String languageId = params[0];
    String userId = params[1];

    while (cursor != null && cursor.moveToNext()) {
      AudioLessonProgress lessonProgress = parseLessonProgress(cursor, userId, languageId);
      results.add(lessonProgress);
    }
    helper.closeCursor(cursor);

    return results;
  }
}
