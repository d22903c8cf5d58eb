/*
 * Loads one audio intro lesson from a locale SQLite database and turns its row into a StoryInfo.
 * query needs exactly three arguments: unit index, lesson index and locale name. It passes them to
 * queryLesson, which binds them in that order to the formatted SQL. queryLesson then reads the
 * first row through the injected CursorHelper, using the given fallback defaults, and closes the
 * cursor.
 */
package rosetta;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class AudioIntroLessonLoader implements CursorQuery<StoryInfo> {

  private static final String QUERY = "SELECT * FROM %s WHERE %s = ? AND %s = ? AND %s ="
      + " (SELECT %s FROM %s WHERE %s = ?)";
  private final CursorHelper helper;

  public AudioIntroLessonLoader(CursorHelper helper) {

    this.helper = helper;
  }

  @Override
  public StoryInfo query(SQLiteDatabase localeDatabase, String... args) {

    if (args.length != 3) {
      throw new IllegalArgumentException("3 params needed for query.");
    }

    return queryLesson(args[0], args[1], args[2], localeDatabase);
  }

  private StoryInfo queryLesson(String unitIndex, String lessonIndex, String localeName,
      SQLiteDatabase localeDatabase) {
    Cursor cursor = localeDatabase.rawQuery(buildQuery(), new String[] {
        unitIndex, lessonIndex, localeName
    });

    // Stays EMPTY when the cursor is null or has no rows; only the first row is ever read.
    StoryInfo storyInfo = StoryInfo.EMPTY;
    if (cursor != null && cursor.moveToFirst()) {
      int index = helper.getInt(cursor, "lesson_index", -1);
      int unit = helper.getInt(cursor, "unit_index", -1);
      String title = helper.getString(cursor, "title_text", "");
      String mediaResourceId = helper.getString(cursor, "title_media_resource_id", "");
      String headingText = helper.getString(cursor, "heading_text", "");
      String headingMediaResourceId = helper.getString(cursor, "heading_media_resource_id", "");

      storyInfo = new StoryInfo(index, unit, title, mediaResourceId, headingText, headingMediaResourceId);
    }
    helper.closeCursor(cursor);
    return storyInfo;
  }

  private String buildQuery() {

    // Fills the seven placeholders in order. The result selects from audio_intro_lesson by
    // unit_index and lesson_index, where locale_id must equal the _id found in audio_intro whose
    // locale column matches the third argument.
    return String.format(QUERY, "audio_intro_lesson", "unit_index", "lesson_index",
        "locale_id", "_id", "audio_intro", "locale");
  }
}
