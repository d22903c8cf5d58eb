/*
 * Writes one course and its nested content into SQLite tables. write rejects a null course, a
 * course with an empty id, or an id already in the course table, and otherwise calls insertCourse.
 * insertCourse adds the course row and passes the returned row id to each child writer as the
 * parent reference. Some child writers insert a row per item and pass that row's id one level
 * further down: units to lessons to lesson paths, and scripts to keyboards. Each writer compiles
 * one statement, rebinds it for each item and closes it in a finally block.
 */
package rosetta;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import com.galneno.core.utils.CollectionHelper;

import java.util.List;

public final class CourseInserter implements ContentWriter<LessonContent2> {
    private static final String TAG = "c22";
    /**
     * Used to test whether a child list is null or empty before any statement is compiled for it.
     */
    private final CollectionHelper collectionUtils;
    /**
     * Runs the existence query, counts and closes its cursor, and converts booleans to the
     * integers bound into the flag columns.
     */
    private final CursorHelper dbHelper;

    public CourseInserter(CollectionHelper collectionUtils, CursorHelper dbHelper) {
        this.collectionUtils = collectionUtils;
        this.dbHelper = dbHelper;
    }

    /**
     * Looks up course rows whose id column equals courseId and reports whether the count is above
     * zero. A null or empty id returns false without querying.
     */
    private boolean courseExists(String courseId, SQLiteDatabase database) {
        if (TextUtils.isEmpty(courseId)) {
            return false;
        }
        boolean result = false;
        Cursor cursor = dbHelper.queryRow(database, "course", "id", courseId);
        if (dbHelper.getCount(cursor) > 0) {
            result = true;
        }
        // Closed before returning, so each existence check releases its cursor on both the true
        // and the false outcome.
        dbHelper.closeCursor(cursor);
        return result;
    }

    private void insertSpecificationRequests(List<StringPair6> requests, long j, SQLiteDatabase database) {
        if (this.collectionUtils.isCollectionEmpty(requests)) {
            return;
        }
        // The leading NULL fills the first column so SQLite assigns the row id. The three
        // placeholders take the pair's two strings and the parent course row id.
        SQLiteStatement statement = database.compileStatement("INSERT INTO course_activation_specification_request VALUES (NULL,?,?,?)");
        int columnCount = 4 ^ 1;
        try {
            for (StringPair6 pair : requests) {
                // Bindings are cleared for each item so no value from the previous row carries
                // over into the next insert.
                statement.clearBindings();
                statement.bindString(1, pair.first);
                statement.bindString(2, pair.second);
                statement.bindLong(3, j);
                statement.execute();
            }
        } finally {
            statement.close();
        }
    }

    /**
     * Returns true only when the course row and every child write complete. Any exception is
     * printed and turned into false, including the IllegalArgumentException that bindString throws
     * for a null value.
     */
    private boolean insertCourse(LessonContent2 course, SQLiteDatabase database) {
        SQLiteStatement statement = null;
        try {
            // Thirteen placeholders after the NULL row id, matching the thirteen binds below in
            // column order.
            statement = database.compileStatement("INSERT INTO course VALUES (NULL,?,?,?,?,?,?,?,?,?,?,?,?,?)");
            statement.clearBindings();
            statement.bindString(1, course.id);
            statement.bindString(2, course.language);
            statement.bindString(3, course.title);
            statement.bindString(4, course.assetId);
            // Flags are stored as integers through dbHelper, as are the other boolean columns in
            // this class.
            statement.bindLong(5, this.dbHelper.booleanToInt(course.isLocked));
            statement.bindString(6, course.resourceId);
            statement.bindString(7, course.coverImageResourceId);
            statement.bindString(8, course.subtitle);
            statement.bindString(9, course.audioId);
            statement.bindString(10, course.audioResourceId);
            statement.bindString(11, course.summary);
            statement.bindLong(12, this.dbHelper.booleanToInt(course.isCompleted));
            statement.bindString(13, course.footer);
            // executeInsert returns the new row's id, which every child insert below stores as its
            // parent reference, so the course row must be written before any of them.
            long courseRowId = statement.executeInsert();
            insertScriptSystems(course.sections, courseRowId, database);
            insertLocales(course.answers, courseRowId, database);
            insertSpecificationRequests(course.hints, courseRowId, database);
            insertCurriculum(course.media, courseRowId, database);
            insertUnits(course.tags, courseRowId, database);
            insertFontSizes(course.tips, courseRowId, database);
            insertTypingModeOptions(course.exercises, courseRowId, database);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (statement != null) {
                statement.close();
            }
        }
    }

    private void insertCurriculum(List<StringPair7> curriculums, long j, SQLiteDatabase database) {
        if (this.collectionUtils.isCollectionEmpty(curriculums)) {
            return;
        }
        SQLiteStatement statement = database.compileStatement("INSERT INTO course_curriculum VALUES (NULL,?,?,?)");
        int columnCount = 1 & 2;
        try {
            for (StringPair7 pair : curriculums) {
                statement.clearBindings();
                statement.bindString(1, pair.first);
                statement.bindString(2, pair.second);
                statement.bindLong(3, j);
                statement.execute();
            }
        } finally {
            statement.close();
        }
    }

    private void insertKeyboards(List<KeyboardEntry> keyboards, long j, SQLiteDatabase database) {
        if (this.collectionUtils.isCollectionEmpty(keyboards)) {
            return;
        }
        // Keyboard rows point at a script row id, not the course. The two flags become integer
        // columns, and the script id fills the last column.
        SQLiteStatement statement = database.compileStatement("INSERT INTO course_keyboard VALUES (NULL,?,?,?,?,?,?)");
        try {
            for (KeyboardEntry keyboard : keyboards) {
                statement.clearBindings();
                statement.bindString(1, keyboard.identifier);
                statement.bindString(2, keyboard.name);
                statement.bindString(3, keyboard.locale);
                statement.bindLong(4, this.dbHelper.booleanToInt(keyboard.isPrimary));
                statement.bindLong(5, this.dbHelper.booleanToInt(keyboard.isSecondary));
                statement.bindLong(6, j);
                statement.execute();
            }
        } finally {
            statement.close();
        }
    }

    private void insertLayoutSlots(List<ChunkItem> slots, long j, SQLiteDatabase database) {
        if (this.collectionUtils.isCollectionEmpty(slots)) {
            return;
        }
        // Stores the slot's id and its left, top, right, bottom and weight values as doubles,
        // linked to the layout row id passed in as j.
        SQLiteStatement statement = database.compileStatement("INSERT INTO course_layout_slot VALUES (NULL,?,?,?,?,?,?,?)");
        try {
            for (ChunkItem slot : slots) {
                statement.bindLong(1, slot.id);
                statement.bindDouble(2, slot.left);
                statement.bindDouble(3, slot.top);
                statement.bindDouble(4, slot.right);
                statement.bindDouble(5, slot.bottom);
                statement.bindDouble(6, slot.weight);
                statement.bindLong(7, j);
                statement.execute();
            }
        } finally {
            statement.close();
        }
    }

    private void insertLayouts(List<ChunkGroup> layouts, long j, SQLiteDatabase database) {
        if (this.collectionUtils.isCollectionEmpty(layouts)) {
            return;
        }
        SQLiteStatement layoutStatement = database.compileStatement("INSERT INTO course_layout VALUES (NULL,?,?,?)");
        try {
            for (ChunkGroup layout : layouts) {
                layoutStatement.clearBindings();
                layoutStatement.bindString(1, layout.name);
                layoutStatement.bindLong(2, this.dbHelper.booleanToInt(layout.locked));
                layoutStatement.bindLong(3, j);
                // The layout's new row id becomes the parent id for its slots, so each layout is
                // inserted before its slots.
                long layoutRowId = layoutStatement.executeInsert();
                insertLayoutSlots(layout.items, layoutRowId, database);
            }
        } finally {
            layoutStatement.close();
        }
    }

    private void insertLocales(List<TextPair> locales, long j, SQLiteDatabase database) {
        if (this.collectionUtils.isCollectionEmpty(locales)) {
            return;
        }
        // Each locale row holds the pair's two strings and the course row id.
        SQLiteStatement statement = database.compileStatement("INSERT INTO course_locale VALUES (NULL,?,?,?)");
        int columnCount = 4 << 1;
        try {
            for (TextPair pair : locales) {
                statement.clearBindings();
                statement.bindString(1, pair.first);
                statement.bindString(2, pair.second);
                statement.bindLong(3, j);
                statement.executeInsert();
            }
        } finally {
            statement.close();
        }
    }

    private void insertFontSizes(List<LessonTip> minFontSizes, long j, SQLiteDatabase database) {
        if (this.collectionUtils.isCollectionEmpty(minFontSizes)) {
            return;
        }
        // Each row pairs a path with its minimum font size as an integer, linked to the course row
        // id.
        SQLiteStatement statement = database.compileStatement("INSERT INTO course_path_min_font_size VALUES (NULL,?,?,?)");
        try {
            for (LessonTip minFontSize : minFontSizes) {
                statement.clearBindings();
                statement.bindString(1, minFontSize.path);
                statement.bindLong(2, minFontSize.minFontSize);
                statement.bindLong(3, j);
                statement.execute();
            }
        } finally {
            statement.close();
        }
    }

    private void insertScriptSystems(List<LessonSection> scripts, long j, SQLiteDatabase database) {
        // Thirteen placeholders: identifier, name, path, code, width, height, locked flag, label,
        // description, three further strings and the course row id.
        SQLiteStatement statement = database.compileStatement("INSERT INTO course_script_systems_script VALUES(NULL,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        try {
            for (LessonSection script : scripts) {
                statement.clearBindings();
                statement.bindString(1, script.identifier);
                statement.bindString(2, script.name);
                statement.bindString(3, script.path);
                statement.bindString(4, script.code);
                statement.bindDouble(5, script.width);
                statement.bindDouble(6, script.height);
                statement.bindLong(7, this.dbHelper.booleanToInt(script.isLocked));
                statement.bindString(8, script.label);
                statement.bindString(9, script.description);
                statement.bindString(10, script.primary);
                statement.bindString(11, script.secondary);
                statement.bindString(12, script.tertiary);
                statement.bindLong(13, j);
                // The script's own row id links its keyboards, which are written right after their
                // script and before the next script.
                long scriptRowId = statement.executeInsert();
                insertKeyboards(script.keyboards, scriptRowId, database);
            }
        } finally {
            statement.close();
        }
    }

    private void insertTypingModeOptions(List<LessonExercise> exercises, long j, SQLiteDatabase database) {
        if (this.collectionUtils.isCollectionEmpty(exercises)) {
            return;
        }
        // Each option stores its identifier, an enabled flag, a default flag and the course row
        // id.
        SQLiteStatement statement = database.compileStatement("INSERT INTO course_typing_mode_option VALUES (NULL,?,?,?,?)");
        try {
            for (LessonExercise exercise : exercises) {
                statement.clearBindings();
                statement.bindString(1, exercise.identifier);
                statement.bindLong(2, this.dbHelper.booleanToInt(exercise.isEnabled));
                statement.bindLong(3, this.dbHelper.booleanToInt(exercise.isDefault));
                statement.bindLong(4, j);
                statement.execute();
            }
        } finally {
            statement.close();
        }
    }

    private void insertUnitLessonPaths(List<LessonPathEntry> paths, long j, SQLiteDatabase database) {
        if (this.collectionUtils.isCollectionEmpty(paths)) {
            return;
        }
        // Nine placeholders: identifier, name, location, required flag, order index, ratio,
        // enabled flag, duration and the lesson row id.
        SQLiteStatement pathStatement = database.compileStatement("INSERT INTO course_unit_lesson_path VALUES (NULL,?,?,?,?,?,?,?,?,?)");
        int columnCount = 1 | 6;
        try {
            for (LessonPathEntry path : paths) {
                pathStatement.clearBindings();
                pathStatement.bindString(1, path.identifier);
                pathStatement.bindString(2, path.name);
                pathStatement.bindString(3, path.location);
                pathStatement.bindLong(4, this.dbHelper.booleanToInt(path.isRequired));
                pathStatement.bindLong(5, path.orderIndex);
                pathStatement.bindDouble(6, path.ratio);
                pathStatement.bindLong(7, this.dbHelper.booleanToInt(path.isEnabled));
                pathStatement.bindLong(8, path.duration);
                pathStatement.bindLong(9, j);
                pathStatement.execute();
            }
        } finally {
            pathStatement.close();
        }
    }

    private void insertUnitLessons(List<LessonEntry> lessons, long j, SQLiteDatabase database) {
        if (this.collectionUtils.isCollectionEmpty(lessons)) {
            return;
        }
        // Five placeholders: identifier, position, title, description and the parent unit row id.
        SQLiteStatement lessonStatement = database.compileStatement("INSERT INTO course_unit_lesson VALUES (NULL,?,?,?,?,?)");
        try {
            for (LessonEntry lesson : lessons) {
                lessonStatement.clearBindings();
                lessonStatement.bindString(1, lesson.identifier);
                lessonStatement.bindLong(2, lesson.position);
                lessonStatement.bindString(3, lesson.title);
                lessonStatement.bindString(4, lesson.description);
                lessonStatement.bindLong(5, j);
                // The lesson row id becomes the parent of that lesson's paths, which are written
                // before the next lesson.
                long lessonId = lessonStatement.executeInsert();
                insertUnitLessonPaths(lesson.unitLessonPaths, lessonId, database);
            }
        } finally {
            lessonStatement.close();
        }
    }

    private void insertUnits(List<LessonTag> tags, long j, SQLiteDatabase database) {
        if (this.collectionUtils.isCollectionEmpty(tags)) {
            return;
        }
        // Four placeholders: name, position, code and the course row id.
        SQLiteStatement statement = database.compileStatement("INSERT INTO course_unit VALUES (NULL,?,?,?,?)");
        try {
            for (LessonTag tag : tags) {
                statement.clearBindings();
                statement.bindString(1, tag.name);
                statement.bindLong(2, tag.position);
                statement.bindString(3, tag.code);
                statement.bindLong(4, j);
                // The unit row id ties each unit's lessons to it, completing the unit, lesson and
                // lesson path chain.
                long tagId = statement.executeInsert();
                insertUnitLessons(tag.units, tagId, database);
            }
        } finally {
            statement.close();
        }
    }

    @Override
    public boolean write(LessonContent2 course, SQLiteDatabase database, String... strArr) {
        if (course == null || TextUtils.isEmpty(course.id) || courseExists(course.id, database)) {
            return false;
        }
        return insertCourse(course, database);
    }
}
