/*
 * Builds a whole Course object tree from SQLite for the one public course id passed to query.
 * loadCourse reads the course row, closes that cursor, and then calls the child loaders with the
 * row's internal _id. Units load their lessons, lessons load their exercise paths, and script
 * systems load their keyboards, so the tree comes from nested per-row queries. Each loader that
 * queries gets its cursor from CursorHelper, turns every row into a domain object using the
 * defaults given for each column, and closes the cursor before returning. If the course row is
 * missing, the result is Course.EMPTY and no exception is thrown.
 */
package rosetta;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.galneno.course.domain.model.Chapter;
import com.galneno.course.domain.model.Course;
import com.galneno.course.domain.model.CourseManifest;
import com.galneno.course.domain.model.Exercise;
import com.galneno.course.domain.model.IndexedName;
import com.galneno.course.domain.model.Label;
import com.galneno.course.domain.model.LayoutSlot;
import com.galneno.course.domain.model.Lesson;
import com.galneno.course.domain.model.LessonResource;
import com.galneno.course.domain.model.ResourceStatus;
import com.galneno.course.domain.model.StringPair;
import com.galneno.course.domain.model.Translation;
import com.galneno.course.domain.model.Unit;

import java.util.ArrayList;
import java.util.List;

public final class CourseQuery implements CursorQuery<Course> {

    /**
     * Shared helper for running queries, reading columns with defaults, creating result lists and
     * closing cursors; every query in this class goes through it.
     */
    private final CursorHelper cursorHelper;

    public CourseQuery(CursorHelper cursorHelper) {
        this.cursorHelper = cursorHelper;
    }

    /**
     * Looks up the course by its public string id, then builds the Course. Every child loader is
     * keyed by the row's internal _id, not by that public id.
     */
    private Course loadCourse(String courseId, SQLiteDatabase database) {
        Course course;
        Cursor cursor = queryCourse(database, courseId);
        // A null cursor and an empty result both produce Course.EMPTY, and the cursor is handed to
        // closeCursor in either case, even when it is null.
        if (cursor == null || !cursor.moveToFirst()) {
            cursorHelper.closeCursor(cursor);
            course = Course.EMPTY;
        } else {
            // The internal _id is the foreign key that the child tables use; -1 is the default
            // passed to the helper for this column.
            int internalId = cursorHelper.getInt(cursor, "_id", -1);
            String id = cursorHelper.getString(cursor, "id", "");
            String language = cursorHelper.getString(cursor, "language", "");
            String textAlign = cursorHelper.getString(cursor, "text_align", "");
            String titleKey = cursorHelper.getString(cursor, "title_key", "");
            boolean allSystemAvailable =
                    cursorHelper.getBoolean(cursor, "totale_available", false);
            String scriptSystemsDefaultScript =
                    cursorHelper.getString(cursor, "script_systems_default_script", "");
            String scriptSystemsConfuserKey =
                    cursorHelper.getString(cursor, "script_systems_confuser_key", "");
            String scriptSystemsSpeech =
                    cursorHelper.getString(cursor, "script_systems_speech", "");
            String confuserWordListResource =
                    cursorHelper.getString(cursor, "confuser_word_list_resource", "");
            String speechScriptFiltersResource =
                    cursorHelper.getString(cursor, "speech_script_filters_resource", "");
            String contentsLink = cursorHelper.getString(cursor, "contents_link", "");
            boolean learnLettersAndSounds =
                    cursorHelper.getBoolean(cursor, "learn_letters_and_sounds", false);
            String alphabetResource = cursorHelper.getString(cursor, "alphabet_resource", "");
            // Every column is read before the cursor is closed, and it is closed before any child
            // loader runs, so the course cursor is not held open during the nested queries.
            cursorHelper.closeCursor(cursor);
            // Java evaluates these arguments left to right, so the child loaders run one after
            // another in this order, each opening and closing its own cursors; the order must
            // match the Course constructor's parameters.
            course = new Course(id,
                    language,
                    textAlign,
                    titleKey,
                    allSystemAvailable,
                    scriptSystemsDefaultScript,
                    scriptSystemsConfuserKey,
                    scriptSystemsSpeech,
                    loadScriptSystems(internalId, database),
                    confuserWordListResource,
                    speechScriptFiltersResource,
                    loadTypingModeOptions(internalId, database),
                    contentsLink,
                    learnLettersAndSounds,
                    loadActivationSpecs(internalId, database),
                    loadMinFontSizes(internalId, database),
                    loadEmptyList(internalId, database),
                    loadLocales(internalId, database),
                    loadCurriculum(internalId, database),
                    alphabetResource,
                    loadUnits(internalId, database, id));
        }
        return course;
    }

    /**
     * Lessons are queried once per unit row, and paths once per lesson, so the number of queries
     * grows with the number of units and lessons.
     */
    private List<Unit> loadUnits(int internalId, SQLiteDatabase database, String courseId) {
        Cursor cursor = queryUnits(database, internalId);
        List<Unit> list = cursorHelper.toList(cursor);
        // A fresh Android cursor sits before its first row, so moveToNext visits every row; a null
        // cursor skips the loop and returns the list from toList with nothing added.
        while (cursor != null && cursor.moveToNext()) {
            int unitId = cursorHelper.getInt(cursor, "_id", -1);
            String id = cursorHelper.getString(cursor, "id", "");
            // Rows without a readable unit_index get the default 0, so several units may share
            // index 0.
            int index = cursorHelper.getInt(cursor, "unit_index", 0);
            String titleKey = cursorHelper.getString(cursor, "title_key", "");
            // Each Unit stores the public course id, not the internal _id used for the queries.
            list.add(new Unit(id, index, titleKey, loadLessons(unitId, database), courseId));
        }
        cursorHelper.closeCursor(cursor);
        return list;
    }

    /**
     * Returns a new, empty list of chapters whatever its arguments are; no table is read.
     */
    private List<Chapter> loadEmptyList(int internalId, SQLiteDatabase database) {
        return new ArrayList<>();
    }

    /**
     * Reads id and resource pairs from course_locale for this course and turns them into
     * Translation objects, in cursor order.
     */
    private List<Translation> loadLocales(int internalId, SQLiteDatabase database) {
        Cursor cursor = queryLocales(database, internalId);
        List<Translation> list = cursorHelper.toList(cursor);
        while (cursor != null && cursor.moveToNext()) {
            String id = cursorHelper.getString(cursor, "id", "");
            String resource = cursorHelper.getString(cursor, "resource", "");
            list.add(new Translation(id, resource));
        }
        cursorHelper.closeCursor(cursor);
        return list;
    }

    /**
     * Keyed by a script-system row's _id, not by a course id; each keyboard row also carries
     * separate Macintosh and Windows flags.
     */
    private List<LessonResource> loadKeyboards(int internalId, SQLiteDatabase database) {
        Cursor cursor = queryKeyboards(database, internalId);
        List<LessonResource> list = cursorHelper.toList(cursor);
        while (cursor != null && cursor.moveToNext()) {
            String id = cursorHelper.getString(cursor, "id", "");
            String resource = cursorHelper.getString(cursor, "resource", "");
            String titleKey = cursorHelper.getString(cursor, "title_key", "");
            boolean macintosh = cursorHelper.getBoolean(cursor, "macintosh", false);
            boolean windows = cursorHelper.getBoolean(cursor, "windows", false);
            list.add(new LessonResource(id, resource, titleKey, macintosh, windows));
        }
        cursorHelper.closeCursor(cursor);
        return list;
    }

    /**
     * Turns each activation-specification row into a pair whose first value is the id column and
     * whose second is the resource column.
     */
    private List<StringPair> loadActivationSpecs(final int courseId, final SQLiteDatabase database) {
        Cursor cursor = queryActivationSpecs(database, courseId);
        List<StringPair> list = cursorHelper.toList(cursor);
        while (cursor != null && cursor.moveToNext()) {
            String id = cursorHelper.getString(cursor, "id", "");
            String request = cursorHelper.getString(cursor, "resource", "");
            list.add(new StringPair(id, request));
        }
        cursorHelper.closeCursor(cursor);
        return list;
    }

    /**
     * Loads the exercise paths of one lesson by the lesson's internal _id. The defaults passed to
     * the helper are 0 for the challenge count, 0.0 for the score threshold and -1 for the
     * revision.
     */
    private List<Exercise> loadUnitLessonPaths(final int lessonId, final SQLiteDatabase database) {
        Cursor cursor = queryUnitLessonPaths(database, lessonId);
        List<Exercise> list = cursorHelper.toList(cursor);
        while (cursor != null && cursor.moveToNext()) {
            String id = cursorHelper.getString(cursor, "id", "");
            String type = cursorHelper.getString(cursor, "type", "");
            String resource = cursorHelper.getString(cursor, "resource", "");
            boolean present = cursorHelper.getBoolean(cursor, "present", false);
            int numChallenges = cursorHelper.getInt(cursor, "num_challenges", 0);
            double scoreThreshold = cursorHelper.getDouble(cursor, "score_threshold", 0.0d);
            boolean needsActivation = cursorHelper.getBoolean(cursor, "needs_activation", false);
            int revision = cursorHelper.getInt(cursor, "revision", -1);
            list.add(new Exercise(id,
                    type,
                    resource,
                    present,
                    numChallenges,
                    scoreThreshold,
                    needsActivation,
                    revision));
        }
        cursorHelper.closeCursor(cursor);
        return list;
    }

    /**
     * Reads the curriculum labels of one course, as id and resource pairs, in cursor order.
     */
    private List<Label> loadCurriculum(int internalId, SQLiteDatabase database) {
        Cursor cursor = queryCurriculum(database, internalId);
        List<Label> list = cursorHelper.toList(cursor);
        while (cursor != null && cursor.moveToNext()) {
            String id = cursorHelper.getString(cursor, "id", "");
            String resource = cursorHelper.getString(cursor, "resource", "");
            list.add(new Label(id, resource));
        }
        cursorHelper.closeCursor(cursor);
        return list;
    }

    /**
     * Each lesson row triggers a nested query for its paths, keyed by the lesson's own _id, before
     * the Lesson is built and added.
     */
    private List<Lesson> loadLessons(final int internalUnitId, final SQLiteDatabase database) {
        Cursor cursor = queryUnitLessons(database, internalUnitId);
        List<Lesson> list = cursorHelper.toList(cursor);
        while (cursor != null && cursor.moveToNext()) {
            int internalId = cursorHelper.getInt(cursor, "_id", -1);
            String id = cursorHelper.getString(cursor, "id", "");
            int index = cursorHelper.getInt(cursor, "lesson_index", 0);
            String thumbnail = cursorHelper.getString(cursor, "thumbnail", "");
            String color = cursorHelper.getString(cursor, "color", "");
            Lesson lesson = new Lesson(id,
                    index,
                    thumbnail,
                    color,
                    loadUnitLessonPaths(internalId, database));
            list.add(lesson);
        }
        cursorHelper.closeCursor(cursor);
        return list;
    }

    /**
     * Reads the geometry of each slot in one layout: position, size and balloon height are doubles
     * that default to 0.0, and the slot id is an int that defaults to -1.
     */
    private List<LayoutSlot> loadLayoutSlots(int layoutId, SQLiteDatabase database) {
        Cursor cursor = queryLayoutSlots(database, layoutId);
        List<LayoutSlot> list = cursorHelper.toList(cursor);
        while (cursor != null && cursor.moveToNext()) {
            int id = cursorHelper.getInt(cursor, "id", -1);
            double x = cursorHelper.getDouble(cursor, "x", 0.0);
            double y = cursorHelper.getDouble(cursor, "y", 0.0);
            double width = cursorHelper.getDouble(cursor, "width", 0.0);
            double height = cursorHelper.getDouble(cursor, "height", 0.0);
            double balloonHeight = cursorHelper.getDouble(cursor, "balloonHeight", 0.0);
            LayoutSlot slot = new LayoutSlot(id, x, y, width, height, balloonHeight);
            list.add(slot);
        }
        cursorHelper.closeCursor(cursor);
        return list;
    }

    /**
     * For each script-system row, reads its display, font and keyboard-default columns, then runs
     * the keyboard query with that row's _id, so each CourseManifest holds its own keyboards.
     */
    private List<CourseManifest> loadScriptSystems(final int courseId, final SQLiteDatabase database) {
        Cursor cursor = queryScriptSystems(database, courseId);
        List<CourseManifest> list = cursorHelper.toList(cursor);
        while (cursor != null && cursor.moveToNext()) {
            int internalId = cursorHelper.getInt(cursor, "_id", -1);
            String id = cursorHelper.getString(cursor, "id", "");
            String actTextScriptId = cursorHelper.getString(cursor, "act_text_script_id", "");
            String titleKey = cursorHelper.getString(cursor, "title_key", "");
            String superscriptTypes = cursorHelper.getString(cursor, "superscript_type", "");
            double superscriptHeight = cursorHelper.getDouble(cursor, "superscript_height", 0.0);
            double superscriptTagSize = cursorHelper.getDouble(cursor, "supercsript_text_size", 0.0);
            boolean displayTransliteration = cursorHelper.getBoolean(cursor,
                    "automatically_show_text_on_rollover",
                    false);
            String fontId = cursorHelper.getString(cursor, "font_id", "");
            String fontResource = cursorHelper.getString(cursor, "font_resource", "");
            String characterMappingResource = cursorHelper.getString(cursor,
                    "character_mapping_resource",
                    "");
            String keyboardDefaultMac =
                    cursorHelper.getString(cursor, "keyboard_default_macintosh", "");
            String keyboardDefaultWin =
                    cursorHelper.getString(cursor, "keyboard_default_windows", "");
            CourseManifest scriptSystem = new CourseManifest(id,
                    actTextScriptId,
                    titleKey,
                    superscriptTypes,
                    superscriptHeight,
                    superscriptTagSize,
                    displayTransliteration,
                    fontId,
                    fontResource,
                    characterMappingResource,
                    keyboardDefaultMac,
                    keyboardDefaultWin,
                    loadKeyboards(internalId, database));
            list.add(scriptSystem);
        }
        cursorHelper.closeCursor(cursor);
        return list;
    }

    /**
     * Builds one ResourceStatus per typing-mode option row from its id, its enabled flag and its
     * is_default flag; both flags default to false.
     */
    private List<ResourceStatus> loadTypingModeOptions(int courseId, SQLiteDatabase database) {
        Cursor cursor = queryTypingModeOptions(database, courseId);
        List<ResourceStatus> list = cursorHelper.toList(cursor);
        while (cursor != null && cursor.moveToNext()) {
            String id = cursorHelper.getString(cursor, "id", "");
            boolean enabled = cursorHelper.getBoolean(cursor, "enabled", false);
            boolean defaultOption = cursorHelper.getBoolean(cursor, "is_default", false);
            ResourceStatus option = new ResourceStatus(id, enabled, defaultOption);
            list.add(option);
        }
        cursorHelper.closeCursor(cursor);
        return list;
    }

    /**
     * Pairs each path type with an integer minimum font size, which defaults to 0.
     */
    private List<IndexedName> loadMinFontSizes(final int courseId, final SQLiteDatabase database) {
        Cursor cursor = queryMinFontSizes(database, courseId);
        List<IndexedName> list = cursorHelper.toList(cursor);
        while (cursor != null && cursor.moveToNext()) {
            String pathType = cursorHelper.getString(cursor, "path_type", "");
            int size = cursorHelper.getInt(cursor, "size", 0);
            IndexedName indexedName = new IndexedName(pathType, size);
            list.add(indexedName);
        }
        cursorHelper.closeCursor(cursor);
        return list;
    }

    /**
     * The only query that matches on the public string id column; all the child queries below
     * filter on integer foreign keys.
     */
    private Cursor queryCourse(SQLiteDatabase database, String courseId) {
        return cursorHelper.queryRow(database, "course", "id", courseId);
    }

    /**
     * Each child query passes CursorHelper.queryWithLimit a table name, the foreign-key column and
     * the parent row's internal id.
     */
    private Cursor queryUnits(SQLiteDatabase database, int internalId) {
        return cursorHelper.queryWithLimit(database, "course_unit", "course_id", internalId);
    }

    private Cursor queryScriptSystems(SQLiteDatabase database, int internalId) {
        return cursorHelper.queryWithLimit(database,
                "course_script_systems_script",
                "course_id",
                internalId);
    }

    private Cursor queryTypingModeOptions(SQLiteDatabase database, int course_id) {
        return cursorHelper.queryWithLimit(database,
                "course_typing_mode_option",
                "course_id",
                course_id);
    }

    private Cursor queryMinFontSizes(SQLiteDatabase database, int course_id) {
        return cursorHelper.queryWithLimit(database,
                "course_path_min_font_size",
                "course_id",
                course_id);
    }

    /**
     * Lessons link to unit rows through course_unit_id, which holds the unit's internal _id.
     */
    private Cursor queryUnitLessons(SQLiteDatabase database, int internalUnitId) {
        return cursorHelper.queryWithLimit(database,
                "course_unit_lesson",
                "course_unit_id",
                internalUnitId);
    }

    private Cursor queryUnitLessonPaths(SQLiteDatabase database, int lessonId) {
        return cursorHelper.queryWithLimit(database,
                "course_unit_lesson_path",
                "course_unit_lesson_id",
                lessonId);
    }

    private Cursor queryCurriculum(SQLiteDatabase database, int internalId) {
        return cursorHelper.queryWithLimit(database, "course_curriculum", "course_id", internalId);
    }

    private Cursor queryLocales(SQLiteDatabase database, int internalId) {
        return cursorHelper.queryWithLimit(database, "course_locale", "course_id", internalId);
    }

    /**
     * Keyboards are filtered by script_systems_script_id, which holds the _id of a script-system
     * row, not a course id.
     */
    private Cursor queryKeyboards(SQLiteDatabase database, int internalId) {
        return cursorHelper.queryWithLimit(database,
                "course_keyboard",
                "script_systems_script_id",
                internalId);
    }

    private Cursor queryActivationSpecs(SQLiteDatabase database, int internalId) {
        return cursorHelper.queryWithLimit(database,
                "course_activation_specification_request",
                "course_id",
                internalId);
    }

    private Cursor queryLayouts(SQLiteDatabase database, int internalId) {
        return cursorHelper.queryWithLimit(database, "course_layout", "course_id", internalId);
    }

    /**
     * Slots link to their layout through course_layout_id.
     */
    private Cursor queryLayoutSlots(SQLiteDatabase database, int internalId) {
        return cursorHelper.queryWithLimit(database,
                "course_layout_slot",
                "course_layout_id",
                internalId);
    }

    /**
     * Needs exactly one argument, the course's public id. For example, query(db, id) loads that
     * course, while query(db) or query(db, a, b) throws IllegalArgumentException before the
     * database is touched.
     */
    @Override
    public Course query(SQLiteDatabase database, String... args) {
        if (args.length != 1) {
            throw new IllegalArgumentException("1 param needed for query.");
        }
        return loadCourse(args[0], database);
    }
}
