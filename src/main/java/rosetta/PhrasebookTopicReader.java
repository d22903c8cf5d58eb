/*
 * Builds one ConfigModel tree for a topic id through nested queries. readTopic loads the topic
 * row, readSubtopics its subtopics, readActs each subtopic's acts, and every act also gets its
 * scripts and word alignments. The topic, subtopic and act levels each get a name map from their
 * own localization link table via readLocalizationMap. Each reader closes its cursor before
 * returning, often after child queries ran while it was open. Missing rows give empty lists or
 * maps, and a missing topic gives ConfigModel.EMPTY.
 */
package rosetta;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads topic from one row and its underlying details (subtopic, act, script, alignment,
 * localization) from related rows.
 */
public final class PhrasebookTopicReader implements CursorQuery<ConfigModel> {

    /**
     * Default for missing _id values and the subtopic index; the act index defaults to a literal
     * -1 with the same value.
     */
    private static final int NO_ID = -1;

    private final CursorHelper dbHelper;

    public PhrasebookTopicReader(CursorHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    private List<LessonContent> readActs(long subtopicId, SQLiteDatabase db) {
        final Cursor cursor = dbHelper.queryByLongKey(db, "phrasebook_act", "subtopic_id",
            subtopicId);
        // The row count only presizes the list. Rows are read until moveToNext fails, and a null
        // cursor skips the loop, giving an empty list.
        final List<LessonContent> acts = new ArrayList<>(dbHelper.getCount(cursor));
        while (cursor != null && cursor.moveToNext()) {
            // actId is the row id used as the foreign key for the act's localizations, scripts and
            // alignments; id is the string identifier kept in the model.
            final long actId = dbHelper.getLong(cursor, "_id", NO_ID);
            final String id = dbHelper.getString(cursor, "id", "");
            final int index = dbHelper.getInt(cursor, "act_index", -1);
            final String soundResourceId = dbHelper.getString(cursor, "sound_resource_id",
                "");
            final String imageResourceId =
                dbHelper.getString(cursor, "image_resource_id", "");
            final Map<String, String> localizedNames = readLocalizationMap(
                "phrasebook_act_localization", actId, "act_id", db);
            final List<StringPair3> scripts = readScripts(actId, db);
            final List<Word> alignments = readAlignments(
                actId, db);
            final LessonContent act = new LessonContent(id, index, scripts,
                localizedNames, soundResourceId, imageResourceId, alignments);
            acts.add(act);
        }
        dbHelper.closeCursor(cursor);
        return acts;
    }

    private List<Word> readAlignments(long actId,
                                                 SQLiteDatabase db) {
        final Cursor cursor = dbHelper.queryByLongKey(db, "phrasebook_alignment", "act_id",
            actId);
        final List<Word> alignments = new ArrayList<>(
            dbHelper.getCount(cursor));
        while (cursor != null && cursor.moveToNext()) {
            final String text = dbHelper.getString(cursor, "text", "");
            final double beginTime = dbHelper.getDouble(cursor, "b_time",
                0.0);
            final double endTime = dbHelper.getDouble(cursor, "e_time", 0.0);
            // Each alignment row becomes a Word of text with begin and end times, both defaulting
            // to 0.0.
            alignments.add(new Word(text, beginTime, endTime));
        }
        dbHelper.closeCursor(cursor);
        return alignments;
    }

    private List<StringPair3> readScripts(long actId, SQLiteDatabase db) {
        final Cursor cursor = dbHelper.queryByLongKey(db, "phrasebook_script", "act_id",
            actId);
        final List<StringPair3> scripts = new ArrayList<>(
            dbHelper.getCount(cursor));
        while (cursor != null && cursor.moveToNext()) {
            final String scriptName = dbHelper.getString(cursor, "name", "");
            final String scriptText = dbHelper.getString(cursor, "text", "");
            scripts.add(new StringPair3(scriptName, scriptText));
        }
        dbHelper.closeCursor(cursor);
        return scripts;
    }

    private List<ScoreRequest> readSubtopics(long topicId, SQLiteDatabase db) {
        final Cursor cursor = dbHelper.queryByLongKey(db, "phrasebook_subtopic", "topic_id",
            topicId);
        final List<ScoreRequest> subtopics = new ArrayList<>(
            dbHelper.getCount(cursor));
        while (cursor != null && cursor.moveToNext()) {
            final long subtopicId = dbHelper.getLong(cursor, "_id", NO_ID);
            final String id = dbHelper.getString(cursor, "id", "");
            final int index = dbHelper.getInt(cursor, "subtopic_index", NO_ID);
            final Map<String, String> localizedNames = readLocalizationMap(
                "phrasebook_subtopic_localization", subtopicId,
                "subtopic_id", db);
            // Acts, and below them scripts and alignments, are queried while this subtopic cursor
            // is still open, so there is one query per child at every level.
            final List<LessonContent> acts = readActs(subtopicId, db);
            final ScoreRequest subtopic = new ScoreRequest(id, index,
                localizedNames, acts);
            subtopics.add(subtopic);
        }
        dbHelper.closeCursor(cursor);
        return subtopics;
    }

    private ConfigModel readTopic(String id, SQLiteDatabase db) {
        ConfigModel topic = ConfigModel.EMPTY;
        final Cursor cursor = dbHelper.queryRow(db, "phrasebook_topic", "id", id);
        // Only the first row matching id is used. With no match, the topic stays ConfigModel.EMPTY
        // and no child queries run.
        if (cursor != null && cursor.moveToFirst()) {
            final long topicId = dbHelper.getLong(cursor, "_id", NO_ID);
            final String language = dbHelper.getString(cursor, "language", "");
            final Map<String, String> localizedNames = readLocalizationMap(
                "phrasebook_topic_localization", topicId, "topic_id", db);
            final List<ScoreRequest> subtopics = readSubtopics(topicId, db);
            topic = new ConfigModel(id, language, localizedNames, subtopics);
        }
        dbHelper.closeCursor(cursor);
        return topic;
    }

    private Map.Entry<String, String> readLocalization(long localizationId,
                                                       SQLiteDatabase db) {
        final Cursor cursor = dbHelper.queryByLongKey(db, "phrasebook_localization", "_id",
            localizationId);
        if (cursor != null && cursor.moveToNext()) {
            final String translation = dbHelper.getString(cursor, "translation", "");
            // The returned entry is keyed by the coutry_code value and holds the translation.
            final String country = dbHelper.getString(cursor, "coutry_code",
                "");
            // Each return path closes the cursor exactly once.
            dbHelper.closeCursor(cursor);
            return new AbstractMap.SimpleImmutableEntry<>(country, translation);
        }
        dbHelper.closeCursor(cursor);
        // A missing localization row yields an entry with empty key and value, which
        // readLocalizationMap then stores under the empty key.
        return new AbstractMap.SimpleImmutableEntry<>("", "");
    }

    private Map<String, String> readLocalizationMap(String tableName, long parentId,
                                                    String foreignKeyColumn,
                                                    SQLiteDatabase db) {
        final Cursor cursor = dbHelper.queryByLongKey(db, tableName, foreignKeyColumn,
            parentId);
        Map<String, String> localizedNames = new HashMap<>(dbHelper.getCount(cursor));
        while (cursor != null && cursor.moveToNext()) {
            final long localizationId = dbHelper.getLong(cursor, "translation_id",
                -1L);
            // Link rows without a translation_id, read as -1, are skipped; each remaining id costs
            // one more query through readLocalization.
            if (localizationId != -1L) {
                final Map.Entry<String, String> localizedName =
                    readLocalization(localizationId, db);
                // Entries are keyed by country code, so when two translations share a code only
                // the later one remains.
                localizedNames.put(localizedName.getKey(),
                    localizedName.getValue());
            }
        }
        dbHelper.closeCursor(cursor);
        return localizedNames;
    }

    @Override
    public ConfigModel query(SQLiteDatabase db, String... params) {
        // Any parameter count other than one throws before a query runs.
        if (params.length != 1) {
            throw new IllegalArgumentException("1 param needed for query.");
        }
        return readTopic(params[0], db);
    }
}
