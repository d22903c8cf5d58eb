/*
 * Loads the unsynced path-step score rows for one course and one user. `query` requires exactly
 * two parameters and appends the "0" sync flag. `query2` runs the SQL, maps each row to a
 * `LessonElement`, and closes the cursor.
 */
package rosetta;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

public final class PathStepScoreQuery implements CursorQuery<List<LessonElement>> {
  /**
   * Matches the 1/0 form in which booleans are stored, so only rows with `synced_with_api` = 0 are
   * returned.
   */
  private final static String SYNCED_FALSE = "0";
  private final static String QUERY = "SELECT "
      + " * "
      + " FROM "
      + "path_step_score WHERE "
      + "course_id = ? "
      + " AND "
      + "user_id = ? "
      + " AND "
      + "synced_with_api = ? ";

  private final CursorHelper cursorHelper;

  public PathStepScoreQuery(CursorHelper cursorHelper) {
    this.cursorHelper = cursorHelper;
  }

  LessonElement mapRow(Cursor cursor) {
    // A missing column yields a default: -1 for numbers, "" for strings and false for flags.
    boolean isComplete        = cursorHelper.getBoolean(cursor,"is_complete",false);
    String  courseId          = cursorHelper.getString(cursor,"course_id","");
    long    createdAt         = cursorHelper.getLong(cursor,"created_at",-1);
    String  pathStepId        = cursorHelper.getString(cursor,"path_step_id","");
    int     lessonIndex       = cursorHelper.getInt(cursor,"lesson_index",-1);
    int     numberOfChallenges= cursorHelper.getInt(cursor,"number_of_challenges",-1);
    int     occurrence        = cursorHelper.getInt(cursor,"occurrence",-1);
    String  pathType          = cursorHelper.getString(cursor,"path_type","");
    int     scoreCorrect      = cursorHelper.getInt(cursor,"score_correct",-1);
    int     scoreIncorrect    = cursorHelper.getInt(cursor,"score_incorrect",-1);
    int     scoreSkipped      = cursorHelper.getInt(cursor,"score_skipped",-1);
    boolean speechWasEnabled  = cursorHelper.getBoolean(cursor,"speech_was_enabled",false);
    int     unitIndex         = cursorHelper.getInt(cursor,"unit_index",-1);
    long    updatedAt         = cursorHelper.getLong(cursor,"updated_at",-1);
    int     version           = cursorHelper.getInt(cursor,"version",-1);

    // Arguments follow the constructor's order, not the read order; for example, `pathStepId`
    // comes after `occurrence`.
    return new LessonElement(
        isComplete,
        courseId,
         createdAt,
        lessonIndex,
        numberOfChallenges,
        occurrence,
        pathStepId,
        pathType,
        scoreCorrect,
        scoreIncorrect,
        scoreSkipped,
        speechWasEnabled,
        unitIndex,
        updatedAt,
        version
    );
  }

  private List<LessonElement> query2(SQLiteDatabase db, String... args) {
    Cursor cursor = db.rawQuery(QUERY, args);
    // Starts from an empty list sized to the row count.
    List<LessonElement> result = cursorHelper.toList(cursor);

    // A null cursor skips the loop and gives an empty list.
    while (cursor != null && cursor.moveToNext()) {
      result.add(mapRow(cursor));
    }

    cursorHelper.closeCursor(cursor);
    return result;
  }

  @Override
  public List<LessonElement> query(SQLiteDatabase db, String... params) {
    // `params[0]` binds to `course_id` and `params[1]` binds to `user_id`. Any other count throws
    // before the database is touched.
    if (params.length != 2) {
      throw new IllegalArgumentException("2 params needed for query.");
    }

    return query2(db, params[0], params[1], SYNCED_FALSE);
  }
}
