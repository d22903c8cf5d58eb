/*
 * Builds and maintains the app's local SQLite schema through Android's SQLiteOpenHelper lifecycle.
 * On a fresh install, onCreate creates every table first (course content, phrasebook, audio intro,
 * audio course and per-user progress) and then the indexes over their parent-link columns. On an
 * existing install whose stored version is below the one passed to the constructor, onUpgrade runs
 * five DatabaseUpgradeStep objects in a fixed order and hands each one this helper, so the public
 * create methods can be reused there. Every open on a writable connection switches on SQLite
 * foreign key enforcement, which the cascading deletes in the curriculum tables need.
 */
package rosetta;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public final class AppDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Log tag taken from the class's simple name; it is used only for the upgrade trace in
     * onUpgrade.
     */
    private static final String TAG = AppDatabaseHelper.class.getSimpleName();
    /**
     * All five steps are built once per helper instance and are always invoked together, in field
     * order, from onUpgrade. The helper never compares versions itself, so each step has to decide
     * from oldVersion and currentVersion whether it applies.
     */
    private final DatabaseUpgradeStep firstUpgradeStep = new LegacyMigration();
    private final DatabaseUpgradeStep secondUpgradeStep = new SecondUpgradeStep();
    private final DatabaseUpgradeStep thirdUpgradeStep = new ThirdUpgradeStep();
    private final DatabaseUpgradeStep fourthUpgradeStep = new FourthUpgradeStep();
    private final DatabaseUpgradeStep fifthUpgradeStep = new FifthUpgradeStep();

    /**
     * Opens or creates the file Rosetta.db at schema version 14. The null factory selects the
     * default cursor. Raising the number makes SQLiteOpenHelper call onUpgrade on existing files,
     * with the stored version as oldVersion and the new number as currentVersion.
     */
    public AppDatabaseHelper(Context context) {
        super(context, "Rosetta.db", null, 14);
    }

    /**
     * Creates one single-column index per lookup or parent-link column. SQLite does not index
     * foreign key child columns by itself, so without these, loading the children of a row and
     * checking children when a parent is deleted would scan the whole table. The tables must
     * already exist, which is why onCreate calls this after createCourseTables. It ends by adding
     * the phrasebook and audio intro indexes, so a new database gets every index in one pass.
     */
    private void createCourseIndexes(SQLiteDatabase db) {
        db.execSQL(createIndexSql("path_id_index", "path", "id"));
        db.execSQL(createIndexSql("path_section_path_id_index", "path_section", "path_id"));
        db.execSQL(createIndexSql("path_step_path_id_index", "path_step", "path_id"));
        db.execSQL(createIndexSql("path_layout_slot_path_step_id_index", "path_layout_slot", "path_step_id"));
        db.execSQL(createIndexSql("path_step_act_path_step_id_index", "path_step_act", "path_step_id"));
        db.execSQL(createIndexSql("path_step_act_text_script_basic_text_path_step_act_text_script_id_index", "path_step_act_text_script_basic_text", "path_step_act_text_script_id"));
        db.execSQL(createIndexSql("path_step_act_text_script_confusers_path_step_act_text_script_id_index", "path_step_act_text_script_confusers", "path_step_act_text_script_id"));
        db.execSQL(createIndexSql("path_step_act_text_script_confuser_choice_path_step_act_text_script_confusers_id_index", "path_step_act_text_script_confuser_choice", "path_step_act_text_script_confusers_id"));
        db.execSQL(createIndexSql("path_step_act_text_script_path_step_act_text_id_index", "path_step_act_text_script", "path_step_act_text_id"));
        db.execSQL(createIndexSql("path_step_act_text_script_basic_text_emphasis_path_step_act_text_script_basic_text_id_index", "path_step_act_text_script_basic_text_emphasis", "path_step_act_text_script_basic_text_id"));
        db.execSQL(createIndexSql("path_step_act_text_path_step_act_id_index", "path_step_act_text", "path_step_act_id"));
        db.execSQL(createIndexSql("path_step_act_image_path_step_act_id_index", "path_step_act_image", "path_step_act_id"));
        db.execSQL(createIndexSql("path_step_act_image_text_script_path_step_act_image_id_index", "path_step_act_image_text_script", "path_step_act_image_id"));
        db.execSQL(createIndexSql("path_speex_sound_path_step_act_id_index", "path_speex_sound", "path_step_act_id"));
        db.execSQL(createIndexSql("path_speex_sound_path_step_act_text_script_confuser_choice_id_index", "path_speex_sound", "path_step_act_text_script_confuser_choice_id"));
        db.execSQL(createIndexSql("path_word_path_step_act_text_script_id_index", "path_word", "path_step_act_text_script_id"));
        db.execSQL(createIndexSql("path_speex_sound_path_step_act_text_script_basic_text_id_index", "path_speex_sound", "path_step_act_text_script_basic_text_id"));
        db.execSQL(createIndexSql("path_word_path_step_act_text_script_confuser_choice_id_index", "path_word", "path_step_act_text_script_confuser_choice_id"));
        db.execSQL(createIndexSql("path_word_path_step_act_text_script_basic_text_id_index", "path_word", "path_step_act_text_script_basic_text_id"));
        db.execSQL(createIndexSql("story_id_index", "story", "id"));
        db.execSQL(createIndexSql("story_language_index", "story", "language"));
        db.execSQL(createIndexSql("course_unit_course_id_index", "course_unit", "course_id"));
        db.execSQL(createIndexSql("course_unit_lesson_course_unit_id_index", "course_unit_lesson", "course_unit_id"));
        db.execSQL(createIndexSql("course_unit_lesson_path_course_unit_lesson_id_index", "course_unit_lesson_path", "course_unit_lesson_id"));
        db.execSQL(createIndexSql("course_locale_course_id_index", "course_locale", "course_id"));
        db.execSQL(createIndexSql("course_script_systems_script_course_id_index", "course_script_systems_script", "course_id"));
        db.execSQL(createIndexSql("course_keyboard_script_systems_script_id_index", "course_keyboard", "script_systems_script_id"));
        db.execSQL(createIndexSql("course_activation_specification_request_course_id_index", "course_activation_specification_request", "course_id"));
        db.execSQL(createIndexSql("course_layout_course_id_index", "course_layout", "course_id"));
        db.execSQL(createIndexSql("course_layout_slot_course_layout_id_index", "course_layout_slot", "course_layout_id"));
        db.execSQL(createIndexSql("course_curriculum_course_id_index", "course_curriculum", "course_id"));
        db.execSQL(createIndexSql("course_typing_mode_option_course_id_index", "course_typing_mode_option", "course_id"));
        db.execSQL(createIndexSql("course_path_min_font_size_course_id_index", "course_path_min_font_size", "course_id"));
        createPhrasebookIndexes(db);
        createAudioIntroIndexes(db);
    }

    /**
     * Builds the statement by plain substitution, with no quoting and no IF NOT EXISTS. For
     * example, ("story_id_index", "story", "id") yields CREATE INDEX story_id_index ON story(id).
     * Names must therefore be bare SQL identifiers, and running the same index twice on one
     * database makes execSQL throw because the index already exists.
     */
    private String createIndexSql(String indexName, String tableName, String columnName) {
        return String.format("CREATE INDEX %s ON %s(%s)", indexName, tableName, columnName);
    }

    /**
     * Creates the whole schema for a new database. Content tables use an autoincrement _id as the
     * row key and link each child to its parent's _id through an INTEGER column. The TEXT id
     * column is a separate identifier with no uniqueness constraint. Score, read-date and progress
     * tables have no _id and use composite natural keys instead. The method finishes by delegating
     * to the phrasebook, audio intro, audio course and progress creators.
     */
    private void createCourseTables(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE path (_id INTEGER PRIMARY KEY AUTOINCREMENT,id TEXT,mode TEXT,language TEXT,revision TEXT,type TEXT,start_on_path_step TEXT );");
        // This table references path_step, which is created on a later line. SQLite accepts
        // references to tables that do not exist yet, because foreign keys are resolved only when
        // enforced, so the order of these CREATE statements does not have to follow the reference
        // graph.
        db.execSQL("CREATE TABLE path_layout_slot (_id INTEGER PRIMARY KEY AUTOINCREMENT,id TEXT,x REAL,y REAL,width REAL,height REAL,balloon_height REAL,path_step_id INTEGER,FOREIGN KEY(path_step_id) REFERENCES path_step(_id) );");
        db.execSQL("CREATE TABLE path_section (_id INTEGER PRIMARY KEY AUTOINCREMENT,start TEXT,end TEXT,score_threshold REAL,path_id INTEGER,FOREIGN KEY(path_id) REFERENCES path(_id) );");
        // A sound row has three parent columns: a step act, a basic text or a confuser choice.
        // Each column is indexed separately in createCourseIndexes, so the sound can be looked up
        // from any of the three parents.
        db.execSQL("CREATE TABLE path_speex_sound (_id INTEGER PRIMARY KEY AUTOINCREMENT,time_scale REAL,resource TEXT,path_step_act_id INTEGER,path_step_act_text_script_basic_text_id INTEGER,path_step_act_text_script_confuser_choice_id INTEGER,FOREIGN KEY(path_step_act_id) REFERENCES path_step_act(_id),FOREIGN KEY(path_step_act_text_script_basic_text_id) REFERENCES path_step_act_text_script_basic_text(_id),FOREIGN KEY(path_step_act_text_script_confuser_choice_id) REFERENCES path_step_act_text_script_confuser_choice(_id) );");
        db.execSQL("CREATE TABLE path_step (_id INTEGER PRIMARY KEY AUTOINCREMENT,id TEXT,mode TEXT,challenge_fill_policy TEXT,given_fill_policy TEXT,respond_by TEXT,scramble TEXT,layout_name TEXT,layout_is_default INTEGER,path_id INTEGER,FOREIGN KEY(path_id) REFERENCES path(_id) );");
        db.execSQL("CREATE TABLE path_step_act (_id INTEGER PRIMARY KEY AUTOINCREMENT,id TEXT,group_id TEXT,mode TEXT,usage TEXT,cue_sequence_id INTEGER,sound_policy TEXT,sound_resource TEXT,tail_emphasis_type TEXT,tail_direction TEXT,tail_position REAL,path_step_id INTEGER,FOREIGN KEY(path_step_id) REFERENCES path_step(_id) );");
        db.execSQL("CREATE TABLE path_step_act_text (_id INTEGER PRIMARY KEY AUTOINCREMENT,policy TEXT,path_step_act_id INTEGER,FOREIGN KEY(path_step_act_id) REFERENCES path_step_act(_id) );");
        db.execSQL("CREATE TABLE path_step_act_image (_id INTEGER PRIMARY KEY AUTOINCREMENT,image_policy TEXT,image_resource TEXT,path_step_act_id INTEGER,FOREIGN KEY(path_step_act_id) REFERENCES path_step_act(_id) );");
        db.execSQL("CREATE TABLE path_step_act_image_text_script (_id INTEGER PRIMARY KEY AUTOINCREMENT,script_id TEXT,script_string TEXT,path_step_act_image_id INTEGER,FOREIGN KEY(path_step_act_image_id) REFERENCES path_step_act_image(_id) );");
        db.execSQL("CREATE TABLE path_step_act_text_script (_id INTEGER PRIMARY KEY AUTOINCREMENT,id TEXT,path_step_act_text_id INTEGER,FOREIGN KEY(path_step_act_text_id) REFERENCES path_step_act_text(_id) );");
        db.execSQL("CREATE TABLE path_step_act_text_script_basic_text (_id INTEGER PRIMARY KEY AUTOINCREMENT,text TEXT,sound_resource TEXT,index_in_parent INTEGER,path_step_act_text_script_id INTEGER,FOREIGN KEY(path_step_act_text_script_id) REFERENCES path_step_act_text_script(_id) );");
        db.execSQL("CREATE TABLE path_step_act_text_script_basic_text_emphasis (_id INTEGER PRIMARY KEY AUTOINCREMENT,type TEXT,start INTEGER,length INTEGER,path_step_act_text_script_basic_text_id INTEGER,FOREIGN KEY(path_step_act_text_script_basic_text_id) REFERENCES path_step_act_text_script_basic_text(_id) );");
        db.execSQL("CREATE TABLE path_step_act_text_script_confuser_choice (_id INTEGER PRIMARY KEY AUTOINCREMENT,correct INTEGER,sound_resource TEXT,text TEXT,path_step_act_text_script_confusers_id INTEGER,FOREIGN KEY(path_step_act_text_script_confusers_id) REFERENCES path_step_act_text_script_confusers(_id) );");
        db.execSQL("CREATE TABLE path_step_act_text_script_confusers (_id INTEGER PRIMARY KEY AUTOINCREMENT,index_in_parent INTEGER,path_step_act_text_script_id INTEGER,FOREIGN KEY(path_step_act_text_script_id) REFERENCES path_step_act_text_script(_id) );");
        // As with path_speex_sound, a word timing row carries three parent columns and each one
        // has its own index. b_time and e_time are stored as REAL.
        db.execSQL("CREATE TABLE path_word (_id INTEGER PRIMARY KEY AUTOINCREMENT,text TEXT,b_time REAL,e_time REAL,path_step_act_text_script_id INTEGER,path_step_act_text_script_basic_text_id INTEGER,path_step_act_text_script_confuser_choice_id INTEGER,FOREIGN KEY(path_step_act_text_script_id) REFERENCES path_step_act_text_script(_id),FOREIGN KEY(path_step_act_text_script_basic_text_id) REFERENCES path_step_act_text_script_basic_text(_id),FOREIGN KEY(path_step_act_text_script_confuser_choice_id) REFERENCES path_step_act_text_script_confuser_choice(_id) );");
        db.execSQL("CREATE TABLE course (_id INTEGER PRIMARY KEY AUTOINCREMENT,id TEXT,language TEXT,text_align TEXT,title_key TEXT,totale_available INTEGER,script_systems_default_script TEXT,script_systems_confuser_key TEXT,script_systems_speech TEXT,confuser_word_list_resource TEXT,speech_script_filters_resource TEXT,contents_link TEXT,learn_letters_and_sounds INTEGER,alphabet_resource TEXT );");
        db.execSQL("CREATE TABLE course_keyboard (_id INTEGER PRIMARY KEY AUTOINCREMENT,id TEXT,resource TEXT,title_key TEXT,macintosh INTEGER,windows INTEGER,script_systems_script_id INTEGER,FOREIGN KEY(script_systems_script_id) REFERENCES course_script_systems_script(_id) );");
        db.execSQL("CREATE TABLE course_curriculum (_id INTEGER PRIMARY KEY AUTOINCREMENT,id TEXT,resource TEXT,course_id INTEGER,FOREIGN KEY(course_id) REFERENCES course(_id) );");
        db.execSQL("CREATE TABLE course_locale (_id INTEGER PRIMARY KEY AUTOINCREMENT,id TEXT,resource TEXT,course_id INTEGER,FOREIGN KEY(course_id) REFERENCES course(_id) );");
        db.execSQL("CREATE TABLE course_activation_specification_request (_id INTEGER PRIMARY KEY AUTOINCREMENT,id TEXT,resource TEXT,course_id INTEGER,FOREIGN KEY(course_id) REFERENCES course(_id) );");
        db.execSQL("CREATE TABLE course_path_min_font_size (_id INTEGER PRIMARY KEY AUTOINCREMENT,path_type TEXT,size INTEGER,course_id INTEGER,FOREIGN KEY(course_id) REFERENCES course(_id) );");
        db.execSQL("CREATE TABLE course_typing_mode_option (_id INTEGER PRIMARY KEY AUTOINCREMENT,id TEXT,enabled INTEGER,is_default INTEGER,course_id INTEGER,FOREIGN KEY(course_id) REFERENCES course(_id) );");
        db.execSQL("CREATE TABLE course_unit (_id INTEGER PRIMARY KEY AUTOINCREMENT,id TEXT,unit_index INTEGER,title_key TEXT,course_id INTEGER,FOREIGN KEY(course_id) REFERENCES course(_id) );");
        db.execSQL("CREATE TABLE course_unit_lesson (_id INTEGER PRIMARY KEY AUTOINCREMENT,id TEXT,lesson_index INTEGER,thumbnail TEXT,color TEXT,course_unit_id INTEGER,FOREIGN KEY(course_unit_id) REFERENCES course_unit(_id) );");
        db.execSQL("CREATE TABLE course_unit_lesson_path (_id INTEGER PRIMARY KEY AUTOINCREMENT,id TEXT,type TEXT,resource TEXT,present INTEGER,num_challenges INTEGER,score_threshold REAL,needs_activation INTEGER,revision INTEGER,course_unit_lesson_id INTEGER,FOREIGN KEY(course_unit_lesson_id) REFERENCES course_unit_lesson(_id) );");
        db.execSQL("CREATE TABLE course_layout (_id INTEGER PRIMARY KEY AUTOINCREMENT,layout_name TEXT,layout_default INTEGER,course_id INTEGER,FOREIGN KEY(course_id) REFERENCES course(_id) );");
        db.execSQL("CREATE TABLE course_layout_slot (_id INTEGER PRIMARY KEY AUTOINCREMENT,id TEXT,x REAL,y REAL,width REAL,height REAL,balloonHeight REAL,course_layout_id INTEGER,FOREIGN KEY(course_layout_id) REFERENCES course_layout(_id) );");
        db.execSQL("CREATE TABLE course_script_systems_script (_id INTEGER PRIMARY KEY AUTOINCREMENT,id TEXT,act_text_script_id TEXT,title_key TEXT,superscript_type TEXT,superscript_height TEXT,supercsript_text_size TEXT,automatically_show_text_on_rollover TEXT,font_id TEXT,font_resource TEXT,character_mapping_resource TEXT,keyboard_default_macintosh TEXT,keyboard_default_windows TEXT,course_id INTEGER,FOREIGN KEY(course_id) REFERENCES course(_id) );");
        db.execSQL("CREATE TABLE story (_id INTEGER PRIMARY KEY AUTOINCREMENT,id TEXT,language TEXT,title TEXT,asset_id TEXT,resource_id TEXT,cover_image_resource_id TEXT,lesson INTEGER,level INTEGER,unit INTEGER,audio_length INTEGER );");
        // The composite key allows one row per user and story pair. A second insert for the same
        // pair conflicts on the key instead of adding another read date.
        db.execSQL("CREATE TABLE story_read_dates (user_id TEXT,story_id TEXT,read_date INTEGER, PRIMARY KEY(user_id,story_id) );");
        // curriculum.course_id is TEXT and has no foreign key to course, so the link to a course
        // is by value only. The two bookmark groups and the preferences flags are stored as flat
        // columns on the curriculum row rather than as child tables.
        db.execSQL("CREATE TABLE curriculum (_id INTEGER PRIMARY KEY AUTOINCREMENT,id TEXT,course_id TEXT,display_name TEXT,created_at INTEGER,updated_at INTEGER,speech_enabled_bookmark_unit_index INTEGER,speech_enabled_bookmark_lesson_index INTEGER,speech_enabled_bookmark_path_type TEXT,speech_enabled_bookmark_occurrence INTEGER,speech_disabled_bookmark_unit_index INTEGER,speech_disabled_bookmark_lesson_index INTEGER,speech_disabled_bookmark_path_type TEXT,speech_disabled_bookmark_occurrence INTEGER,preferences_allow_edit INTEGER,preferences_default_use_speech_recognition INTEGER,preferences_default_speech_difficulty INTEGER,preferences_default_script_system TEXT,preferences_default_typing_case_sensitive INTEGER,preferences_default_typing_punctuation_sensitive INTEGER,preferences_default_typing_diacritic_sensitive INTEGER,preferences_learners_can_change_curriculum INTEGER,preferences_defer_script_system_choice_until_first_login INTEGER );");
        // ON DELETE CASCADE removes a curriculum's locale rows when the curriculum row is deleted.
        // This happens only on connections where onOpen has enabled foreign key enforcement,
        // because SQLite leaves it off by default.
        db.execSQL("CREATE TABLE curriculum_locale (_id INTEGER PRIMARY KEY AUTOINCREMENT,id TEXT,text TEXT,text_id TEXT,curriculum_id INTEGER,FOREIGN KEY(curriculum_id) REFERENCES curriculum(_id) ON DELETE CASCADE );");
        db.execSQL("CREATE TABLE curriculum_path (_id INTEGER PRIMARY KEY AUTOINCREMENT,unit_index INTEGER,lesson_index INTEGER,curriculum_type TEXT,occurrence INTEGER,curriculum_id INTEGER,FOREIGN KEY(curriculum_id) REFERENCES curriculum(_id) ON DELETE CASCADE );");
        // A score is unique per course, lesson, unit, occurrence, user and path type. Including
        // user_id in the key keeps each user's scores for the same lesson path apart, and
        // synced_with_api marks rows by their sync state with the server.
        db.execSQL("CREATE TABLE path_score (course_id TEXT,lesson_index NUMERIC,unit_index NUMERIC,occurrence NUMERIC,path_type TEXT,number_of_challenges NUMERIC,score_correct NUMERIC,score_incorrect NUMERIC,score_skipped NUMERIC,created_at NUMERIC,updated_at NUMERIC,is_complete INTEGER,is_lagged_review_path INTEGER,total_time NUMERIC,version NUMERIC,user_id TEXT,synced_with_api INTEGER,delta_time NUMERIC,pending_api_reset INTEGER, PRIMARY KEY (course_id,lesson_index,unit_index,occurrence,user_id,path_type) );");
        // Step scores use the path score key plus path_step_id, so each step within a lesson path
        // keeps its own row per user.
        db.execSQL("CREATE TABLE path_step_score (path_step_id TEXT,course_id TEXT,lesson_index NUMERIC,unit_index NUMERIC,occurrence NUMERIC,path_type TEXT,number_of_challenges NUMERIC,score_correct NUMERIC,score_incorrect NUMERIC,score_skipped NUMERIC,created_at NUMERIC,updated_at NUMERIC,is_complete INTEGER,version NUMERIC,speech_was_enabled INTEGER,user_id TEXT,synced_with_api INTEGER, PRIMARY KEY (course_id,path_step_id,lesson_index,unit_index,occurrence,user_id,path_type) );");
        // These helpers run after the course tables but do not depend on them. Their own tables
        // link only among themselves or, for the progress tables, not at all.
        createPhrasebookTables(db);
        createAudioIntroTables(db);
        createAudioCourseTables(db);
        createAllProgressTables(db);
    }

    /**
     * Indexes audio_intro by locale to support lookups by locale text. The method is public, so it
     * can also be called where the table is added after install, but it must run after
     * createAudioIntroTables.
     */
    public void createAudioIntroIndexes(SQLiteDatabase db) {
        db.execSQL(createIndexSql("audio_intro_locale_index", "audio_intro", "locale"));
    }

    /**
     * Creates one audio_intro row per locale. The four child tables (instruction, path type, unit
     * and lesson) each point back through locale_id to that row's _id. audio_intro_unit names its
     * index column unitIndex, while audio_intro_lesson uses unit_index and lesson_index.
     */
    public void createAudioIntroTables(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE audio_intro (_id INTEGER PRIMARY KEY AUTOINCREMENT,locale TEXT );");
        db.execSQL("CREATE TABLE audio_intro_instruction (_id INTEGER PRIMARY KEY AUTOINCREMENT,type TEXT,text TEXT,media_resource_id TEXT,locale_id INTEGER,FOREIGN KEY(locale_id) REFERENCES audio_intro(_id) )");
        db.execSQL("CREATE TABLE audio_intro_path_type (_id INTEGER PRIMARY KEY AUTOINCREMENT,type TEXT,text TEXT,media_resource_id TEXT,locale_id INTEGER,FOREIGN KEY(locale_id) REFERENCES audio_intro(_id) )");
        db.execSQL("CREATE TABLE audio_intro_unit (_id INTEGER PRIMARY KEY AUTOINCREMENT,unitIndex INTEGER,title_text TEXT,title_media_resource_id TEXT,heading_text TEXT,heading_media_resource_id TEXT,locale_id INTEGER,FOREIGN KEY(locale_id) REFERENCES audio_intro(_id) )");
        db.execSQL("CREATE TABLE audio_intro_lesson (_id INTEGER PRIMARY KEY AUTOINCREMENT,lesson_index INTEGER,unit_index INTEGER,title_text TEXT,title_media_resource_id TEXT,heading_text TEXT,heading_media_resource_id TEXT,locale_id INTEGER,FOREIGN KEY(locale_id) REFERENCES audio_intro(_id) )");
    }

    /**
     * audio_course_lesson is created here already containing language_identifier. A database built
     * by this method therefore must not also be given addLanguageIdentifierColumn.
     */
    public void createAudioCourseTables(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE audio_course_lesson (_id INTEGER PRIMARY KEY AUTOINCREMENT,level_number INTEGER,unit_number INTEGER,lesson_number INTEGER,pronunciation_path_id TEXT,vocabulary_path_id TEXT,speaking_path_id TEXT,language_identifier TEXT )");
        db.execSQL("CREATE TABLE audio_course_lesson_path_acts (_id INTEGER PRIMARY KEY AUTOINCREMENT,text INTEGER,sound_resource TEXT,image_resource TEXT,script TEXT,path_type TEXT,audio_course_id TEXT,FOREIGN KEY(audio_course_id) REFERENCES audio_course_lesson(_id) )");
    }

    /**
     * Creates the phrasebook, stories and audio companion progress tables. They are grouped into
     * one public call so that the same set can be created from onCreate and from elsewhere through
     * the helper.
     */
    public void createAllProgressTables(SQLiteDatabase db) {
        createPhrasebookProgressTables(db);
        createStoriesProgressTables(db);
        createUserProgressTables(db);
    }

    /**
     * Indexes each phrasebook parent-link column, plus phrasebook.language and phrasebook_topic.id
     * for lookups by value. All of these tables must already exist.
     */
    public void createPhrasebookIndexes(SQLiteDatabase db) {
        db.execSQL(createIndexSql("phrasebook_language_index", "phrasebook", "language"));
        db.execSQL(createIndexSql("phrasebook_topic_descriptor_phrasebook_id_index", "phrasebook_topic_descriptor", "phrasebook_id"));
        db.execSQL(createIndexSql("phrasebook_topic_id_index", "phrasebook_topic", "id"));
        db.execSQL(createIndexSql("phrasebook_subtopic_topic_id_index", "phrasebook_subtopic", "topic_id"));
        db.execSQL(createIndexSql("phrasebook_act_subtopic_id_index", "phrasebook_act", "subtopic_id"));
        db.execSQL(createIndexSql("phrasebook_script_act_id_index", "phrasebook_script", "act_id"));
        db.execSQL(createIndexSql("phrasebook_alignment_act_id_index", "phrasebook_alignment", "act_id"));
        db.execSQL(createIndexSql("phrasebook_topic_descriptor_localization_topic_descriptor_id_index", "phrasebook_topic_descriptor_localization", "topic_descriptor_id"));
        db.execSQL(createIndexSql("phrasebook_topic_localization_topic_id_index", "phrasebook_topic_localization", "topic_id"));
        db.execSQL(createIndexSql("phrasebook_subtopic_localization_subtopic_id_index", "phrasebook_subtopic_localization", "subtopic_id"));
        db.execSQL(createIndexSql("phrasebook_act_localization_act_id_index", "phrasebook_act_localization", "act_id"));
    }

    /**
     * phrasebook_topic has its own language column rather than a foreign key to phrasebook, so
     * topics are tied to a phrasebook by matching values. Translations live in the shared
     * phrasebook_localization table.
     */
    public void createPhrasebookTables(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE phrasebook (_id INTEGER PRIMARY KEY AUTOINCREMENT,language TEXT );");
        db.execSQL("CREATE TABLE phrasebook_topic_descriptor (_id INTEGER PRIMARY KEY AUTOINCREMENT,id TEXT,resource_id TEXT,icon_resource_id TEXT,phrase_count INTEGER,phrasebook_id INTEGER,FOREIGN KEY(phrasebook_id) REFERENCES phrasebook(_id) );");
        db.execSQL("CREATE TABLE phrasebook_topic (_id INTEGER PRIMARY KEY AUTOINCREMENT,id TEXT,language TEXT );");
        db.execSQL("CREATE TABLE phrasebook_subtopic (_id INTEGER PRIMARY KEY AUTOINCREMENT,id TEXT,subtopic_index INTEGER,topic_id INTEGER,FOREIGN KEY(topic_id) REFERENCES phrasebook_topic(_id) );");
        db.execSQL("CREATE TABLE phrasebook_act (_id INTEGER PRIMARY KEY AUTOINCREMENT,id TEXT,act_index INTEGER,sound_resource_id TEXT,image_resource_id TEXT,subtopic_id INTEGER,FOREIGN KEY(subtopic_id) REFERENCES phrasebook_subtopic(_id) );");
        // A translation row has no owner column. Ownership is recorded only in the four link
        // tables below, which lets several descriptors, topics, subtopics or acts each carry any
        // number of translations.
        db.execSQL("CREATE TABLE phrasebook_localization (_id INTEGER PRIMARY KEY AUTOINCREMENT,translation TEXT,coutry_code TEXT );");
        db.execSQL("CREATE TABLE phrasebook_script (_id INTEGER PRIMARY KEY AUTOINCREMENT,name TEXT,text TEXT,act_id INTEGER,FOREIGN KEY(act_id) REFERENCES phrasebook_act(_id) );");
        db.execSQL("CREATE TABLE phrasebook_alignment (_id INTEGER PRIMARY KEY AUTOINCREMENT,text TEXT,b_time REAL,e_time REAL,act_id INTEGER,FOREIGN KEY(act_id) REFERENCES phrasebook_act(_id) );");
        // Each link row joins one topic descriptor to one translation. The topic, subtopic and act
        // link tables below follow the same two-foreign-key pattern.
        db.execSQL("CREATE TABLE phrasebook_topic_descriptor_localization (_id INTEGER PRIMARY KEY AUTOINCREMENT,topic_descriptor_id INTEGER,translation_id INTEGER,FOREIGN KEY(topic_descriptor_id) REFERENCES phrasebook_topic_descriptor(_id),FOREIGN KEY(translation_id) REFERENCES phrasebook_localization(_id) );");
        db.execSQL("CREATE TABLE phrasebook_topic_localization (_id INTEGER PRIMARY KEY AUTOINCREMENT,topic_id INTEGER,translation_id INTEGER,FOREIGN KEY(topic_id) REFERENCES phrasebook_topic(_id),FOREIGN KEY(translation_id) REFERENCES phrasebook_localization(_id) );");
        db.execSQL("CREATE TABLE phrasebook_subtopic_localization (_id INTEGER PRIMARY KEY AUTOINCREMENT,subtopic_id INTEGER,translation_id INTEGER,FOREIGN KEY(subtopic_id) REFERENCES phrasebook_subtopic(_id),FOREIGN KEY(translation_id) REFERENCES phrasebook_localization(_id) );");
        db.execSQL("CREATE TABLE phrasebook_act_localization (_id INTEGER PRIMARY KEY AUTOINCREMENT,act_id INTEGER,translation_id INTEGER,FOREIGN KEY(act_id) REFERENCES phrasebook_act(_id),FOREIGN KEY(translation_id) REFERENCES phrasebook_localization(_id) );");
    }

    /**
     * SQLiteOpenHelper calls this only when the database file has no schema yet, and wraps the
     * call in a transaction, so a failure leaves no partial schema. Tables must come first because
     * createCourseIndexes needs them to exist.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        createCourseTables(db);
        createCourseIndexes(db);
    }

    /**
     * Runs after onCreate or onUpgrade has finished, outside their transaction.
     */
    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // Foreign key enforcement is a per-connection setting that is off by default, so it has to
        // be set again on every open. It is skipped for read-only connections, which cannot write
        // rows that would need the checks.
        if (!db.isReadOnly()) {
            db.setForeignKeyConstraintsEnabled(true);
        }
    }

    /**
     * SQLiteOpenHelper calls this when the stored version is lower than the one given to the
     * constructor, and runs it inside a transaction. If any step throws, all of the steps' changes
     * are rolled back and the stored version is left unchanged. Every step runs on every upgrade,
     * whatever the versions, so the order of calls matters.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int currentVersion) {
        Log.d(TAG, "DB upgrade from version " + oldVersion + " to " + currentVersion);
        // Passing this gives each step access to the helper's public create methods and to
        // addLanguageIdentifierColumn, so the steps do not need their own copies of the SQL.
        firstUpgradeStep.onUpgrade(this, db, oldVersion, currentVersion);
        secondUpgradeStep.onUpgrade(this, db, oldVersion, currentVersion);
        thirdUpgradeStep.onUpgrade(this, db, oldVersion, currentVersion);
        fourthUpgradeStep.onUpgrade(this, db, oldVersion, currentVersion);
        fifthUpgradeStep.onUpgrade(this, db, oldVersion, currentVersion);
    }

    /**
     * Adds the column to a database whose audio_course_lesson table was created without it. On a
     * table that already has the column, such as one made by the current createAudioCourseTables,
     * ALTER TABLE fails and execSQL throws.
     */
    public void addLanguageIdentifierColumn(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE audio_course_lesson ADD COLUMN language_identifier TEXT");
    }

    /**
     * Per-act completion is keyed by topic, act, user and language, and per-topic progress by
     * topic, user and language. Both use TEXT ids rather than the _id values of the phrasebook
     * content tables.
     */
    private void createPhrasebookProgressTables(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE phrasebook_act_progress (act_id TEXT,topic_id TEXT,user_id TEXT,language_id TEXT,is_complete INTEGER,synced_with_api INTEGER, PRIMARY KEY (topic_id,act_id,user_id,language_id) );");
        db.execSQL("CREATE TABLE phrasebook_topic_progress (topic_id TEXT,user_id TEXT,language_id TEXT,topic_progress INTEGER,synced_with_api INTEGER, PRIMARY KEY (topic_id,user_id,language_id) );");
    }

    /**
     * stories_unit_progress keys unit_index as INTEGER, while stories_story_progress stores it as
     * TEXT, so values written to and read from the two tables go through different type
     * affinities.
     */
    private void createStoriesProgressTables(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE stories_unit_progress (unit_index INTEGER,user_id TEXT,language_id TEXT,stories_progress INTEGER,synced_with_api INTEGER, PRIMARY KEY (unit_index,user_id,language_id) );");
        db.execSQL("CREATE TABLE stories_story_progress (story_id TEXT,unit_index TEXT,user_id TEXT,language_id TEXT,is_complete INTEGER,synced_with_api INTEGER, PRIMARY KEY (unit_index,story_id,user_id,language_id) );");
    }

    /**
     * Unit and lesson progress for the audio companion, each keyed by indexes plus user and
     * language. is_complete and unit_progress sit alongside synced_with_api, which tracks upload
     * state per row.
     */
    private void createUserProgressTables(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE audio_companion_unit_progress (unit_index INTEGER,user_id TEXT,language_id TEXT,unit_progress INTEGER,synced_with_api INTEGER, PRIMARY KEY (unit_index,user_id,language_id) );");
        db.execSQL("CREATE TABLE audio_companion_lesson_progress (lesson_index INTEGER,unit_index INTEGER,user_id TEXT,language_id TEXT,is_complete INTEGER,synced_with_api INTEGER, PRIMARY KEY (unit_index,lesson_index,user_id,language_id) );");
    }
}
