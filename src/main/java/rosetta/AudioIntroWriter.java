/*
 * Writes lesson audio-intro content into SQLite tables. `write` hands every item of `holder.items`
 * to an `IntroInsertAction` built with this writer and the database. `insertIntro` first inserts
 * one `audio_intro` row and takes its generated row id. It then inserts instruction, path-type,
 * unit and lesson child rows that each carry that id in their last column. Each child table gets
 * one compiled statement that is reused for every row and closed once that group is done.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.galneno.core.utils.CollectionHelper;
import com.galneno.core.utils.Pair2;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AudioIntroWriter implements ContentWriter<ItemListHolder> {

  private final CollectionHelper validator;

  public AudioIntroWriter(CollectionHelper validator) {
    this.validator = validator;
  }

  /**
   * Returns the first unit accepted by `UnitIdPredicate(id)`, or `LessonUnit.EMPTY` when none is,
   * so callers never receive null.
   */
  private LessonUnit findUnit(int id, List<LessonUnit> units) {
    Stream stream = Stream.of(units);
    return (LessonUnit) stream.filter(new UnitIdPredicate(id)).findFirst().orElse(LessonUnit.EMPTY);
  }

  private void insertInstructions(long parentId, Map<String, Pair2<String, String>> instructions,
                                  SQLiteDatabase db) {
    // An empty map writes nothing and never compiles the statement.
    if (validator.isMapEmpty(instructions)) {
      return;
    }
    SQLiteStatement statement = db.compileStatement("INSERT INTO audio_intro_instruction VALUES " +
        "(NULL, ?, ?, ?, ?)");

    for (Map.Entry<String, Pair2<String, String>> entry : instructions.entrySet()) {
      String startSec = entry.getKey();
      String label = entry.getValue().first;
      String text = entry.getValue().second;
      // Previous entry's values are cleared before all four placeholders are bound again: key,
      // pair first, pair second, parent id.
      statement.clearBindings();
      statement.bindString(1, startSec);
      statement.bindString(2, label);
      statement.bindString(3, text);
      statement.bindLong(4, parentId);
      statement.executeInsert();
    }
    statement.close();
  }

  /**
   * Any exception thrown while streaming the items is printed and reported as `false`. This method
   * opens no transaction, so rows inserted before the failure remain.
   */
  private boolean writeCollection(ItemListHolder holder, SQLiteDatabase db) {
    try {
      Stream.of(holder.items).forEach(new IntroInsertAction(this, db));
    } catch (Exception ex) {
      ex.printStackTrace();
      return false;
    }
    return true;
  }

  private void insertLessons(
      long parentId,
      List<AudioIntroLesson> lessons,
      List<LessonUnit> units,
      SQLiteDatabase db) {
    // Both lists must be non-empty. Lessons with an empty unit list write no rows at all, even
    // though `insertLesson` could fall back to `LessonUnit.EMPTY`.
    if (!validator.isCollectionEmpty(lessons) && !validator.isCollectionEmpty(units)) {
      SQLiteStatement statement = db.compileStatement
          ("INSERT INTO audio_intro_lesson VALUES (NULL, ?, ?, ?, ?, ?, ?, ?)");
      Stream.of(lessons).forEach(new AudioIntroLessonInsertAction(this, units, statement, parentId));
      statement.close();
    }
  }

  private void insertIntro(LessonContent3 intro, SQLiteDatabase db) {
    // A null intro writes nothing, not even the parent row.
    if (intro == null) {
      return;
    }

    SQLiteStatement introStatement = db.compileStatement("INSERT INTO audio_intro VALUES (NULL,?)");
    introStatement.clearBindings();
    introStatement.bindString(1, intro.title);
    // `executeInsert` returns the new row id, which becomes the parent id for every child insert
    // below, so these must run after it.
    long introId = introStatement.executeInsert();
    introStatement.close();

    insertInstructions(introId, intro.unitLabels, db);
    insertPathTypes(introId, intro.unitTranslations, db);
    insertUnits(introId, intro.videos, intro.pages, db);
    insertLessons(introId, intro.quizzes, intro.images, db);
  }

  private void insertPathTypes(long parentId, Map<String, Pair2<String, String>> pathTypes,
                               SQLiteDatabase db) {
    if (validator.isMapEmpty(pathTypes)) {
      return;
    }
    SQLiteStatement statement = db.compileStatement("INSERT INTO audio_intro_path_type VALUES " +
        "(NULL, ?, ?, ?, ?)");

    for (Map.Entry<String, Pair2<String, String>> entry : pathTypes.entrySet()) {
      String startSec = entry.getKey();
      String label = entry.getValue().first;
      String text = entry.getValue().second;
      statement.clearBindings();
      statement.bindString(1, startSec);
      statement.bindString(2, label);
      statement.bindString(3, text);
      statement.bindLong(4, parentId);
      statement.executeInsert();
    }
    statement.close();
  }

  private void insertUnits(long parentId, List<AudioIntroUnit> videos,
                            List<StringPair11> pages, SQLiteDatabase db) {
    // Videos and pages are paired by position, and insertion stops at the shorter list. For
    // example, 3 videos and 2 pages give 2 rows, and the third video is dropped.
    if (!validator.isCollectionEmpty(videos) && !validator.isCollectionEmpty(pages)) {
      SQLiteStatement statement = db.compileStatement("INSERT INTO audio_intro_unit VALUES " +
          "(NULL, ?, ?, ?, ?, ?, ?)");
      Iterator<AudioIntroUnit> videoIterator = videos.iterator();
      Iterator<StringPair11> pageIterator = pages.iterator();

      while (videoIterator.hasNext() && pageIterator.hasNext()) {
        AudioIntroUnit unit = videoIterator.next();
        StringPair11 page = pageIterator.next();
        statement.clearBindings();
        statement.bindLong(1, unit.unitNumber);
        statement.bindString(2, unit.text);
        // 1 ^ 2 evaluates to 3, so `mediaUri` fills the third placeholder.
        statement.bindString(1 ^ 2, unit.mediaUri);
        statement.bindString(4, page.first);
        statement.bindString(5, page.second);
        // 3 << 1 evaluates to 6, the last placeholder, which holds the parent intro id.
        statement.bindLong(3 << 1, parentId);
        statement.executeInsert();
      }
      statement.close();
    }
  }

  /**
   * True when the unit's `lessonNumber` equals `id`.
   */
  static boolean hasUnitId(int id, LessonUnit unit) {
    return unit.lessonNumber == id;
  }

  /**
   * Extra `params` are ignored; the result is `writeCollection`'s success flag.
   */
  @Override
  public boolean write(ItemListHolder holder, SQLiteDatabase db, String... params) {
    return writeCollection(holder, db);
  }

  public void insertIntroEntry(SQLiteDatabase db, LessonContent3 item) {
    insertIntro(item, db);
  }

  /**
   * The heading texts come from the lesson heading matched by item.lessonNumber. With no match, the texts of
   * LessonUnit.EMPTY are written.
   */
  public void insertLesson(List list, SQLiteStatement statement, long introId, AudioIntroLesson item) {
    LessonUnit unit = findUnit(item.lessonNumber, list);
    // Binds the seven placeholders in order: lesson number, unit number, item text, item media,
    // heading text, heading media, and intro id last.
    statement.clearBindings();
    statement.bindLong(1, item.lessonNumber);
    statement.bindLong(2, item.unitNumber);
    statement.bindString(3, item.text);
    statement.bindString(4, item.mediaUri);
    statement.bindString(5, unit.text);
    statement.bindString(6, unit.mediaUri);
    statement.bindLong(7, introId);
    statement.executeInsert();
  }
}
