/*
 * Walks one topic tree depth first, inserting each row and then using the row id that
 * executeInsert returns as the parent key of its children. The order is the topic, its
 * localizations and subtopics; then each subtopic's localizations and acts; then each act's
 * localizations, scripts and alignments. Only insertTopic catches exceptions, so a failure at any
 * depth ends the whole walk.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.galneno.core.utils.CollectionHelper;

import java.util.Map;

/**
 * Writes one phrasebook topic with its subtopics, acts, scripts, alignments and localized names -
 * the rows PhrasebookTopicReader reads back into a ConfigModel. Any exception on the way is caught
 * and returned as false; rows written before the failure stay.
 */
public final class UserSettings implements ContentWriter<ConfigResponse> {

    private final CollectionHelper utils;

    public UserSettings(final CollectionHelper utils) {
        this.utils = utils;
    }

    private boolean insertTopic(final ConfigResponse topic, final SQLiteDatabase db) {
        try {
            // The first column gets NULL and the two bound values fill the next two columns in
            // table order.
            SQLiteStatement statement = db.compileStatement("INSERT INTO phrasebook_topic VALUES (NULL,?,?)");
            statement.clearBindings();
            statement.bindString(1, topic.key);
            statement.bindString(2, topic.value);
            // This id is the parent key that every subtopic and topic localization row written
            // below points at.
            final long topicId = statement.executeInsert();
            statement.close();
            insertLocalizations(topic.extras, "phrasebook_topic_localization", topicId, db);
            for (ParsedResponse subtopic : topic.entries) {
                insertSubtopic(subtopic, topicId, db);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private void insertSubtopic(final ParsedResponse subtopic, final long topicId, final SQLiteDatabase db) {
        SQLiteStatement statement = db.compileStatement("INSERT INTO phrasebook_subtopic VALUES (NULL,?,?,?)");
        statement.clearBindings();
        statement.bindString(1, subtopic.name);
        // The count goes in as a long, and the topic id in the last column ties the subtopic to
        // its parent topic.
        statement.bindLong(2, subtopic.count);
        statement.bindLong(3, topicId);
        final long subtopicId = statement.executeInsert();
        statement.close();
        insertLocalizations(subtopic.metadata, "phrasebook_subtopic_localization", subtopicId, db);
        for (ActEntry act : subtopic.items) {
            insertAct(act, subtopicId, db);
        }
    }

    private void insertAct(final ActEntry act, final long subtopicId, final SQLiteDatabase db) {
        SQLiteStatement statement = db.compileStatement("INSERT INTO phrasebook_act VALUES (NULL,?,?,?,?,?)");
        statement.clearBindings();
        statement.bindString(1, act.id);
        statement.bindLong(2, act.index);
        statement.bindString(3, act.sound);
        statement.bindString(4, act.image);
        statement.bindLong(5, subtopicId);
        final long actId = statement.executeInsert();
        statement.close();
        insertLocalizations(act.texts, "phrasebook_act_localization", actId, db);
        // One script statement is compiled per act and reused for each script, with its bindings
        // cleared before each row so no value carries over from the previous one.
        SQLiteStatement scriptStatement = db.compileStatement("INSERT INTO phrasebook_script VALUES (NULL,?,?,?)");
        for (ScriptEntry script : act.scripts) {
            scriptStatement.clearBindings();
            scriptStatement.bindString(1, script.name);
            scriptStatement.bindString(2, script.text);
            scriptStatement.bindLong(3, actId);
            scriptStatement.executeInsert();
        }
        scriptStatement.close();
        SQLiteStatement alignmentStatement = db.compileStatement("INSERT INTO phrasebook_alignment VALUES (NULL,?,?,?,?)");
        // Each word becomes one alignment row holding its text, its begin and end times as
        // doubles, and the act id.
        for (ApiWord word : act.words) {
            alignmentStatement.clearBindings();
            alignmentStatement.bindString(1, word.getText());
            alignmentStatement.bindDouble(2, word.getBTime());
            alignmentStatement.bindDouble(3, word.getETime());
            alignmentStatement.bindLong(4, actId);
            alignmentStatement.executeInsert();
        }
        alignmentStatement.close();
    }

    /**
     * Each entry (country code -> translation) adds a phrasebook_localization row and a row of the
     * given link table pointing the owner at it.
     */
    private void insertLocalizations(final Map<String, String> localizations, final String linkTable,
                                     final long ownerId, final SQLiteDatabase db) {
        // When the helper reports the map as empty, this returns before compiling any statement,
        // so an owner with no translations adds no rows.
        if (utils.isMapEmpty(localizations)) {
            return;
        }
        SQLiteStatement localizationStatement = db.compileStatement("INSERT INTO phrasebook_localization VALUES (NULL,?,?)");
        // The link table name is joined into the SQL text because a table name cannot be a bound
        // parameter; the callers shown pass one of three fixed names.
        SQLiteStatement linkStatement = db.compileStatement("INSERT INTO " + linkTable + " VALUES (NULL,?,?)");
        for (Map.Entry<String, String> localization : localizations.entrySet()) {
            localizationStatement.clearBindings();
            // Example: the entry "fr" -> "Bonjour" binds "Bonjour" as the first value and "fr" as
            // the second.
            localizationStatement.bindString(1, localization.getValue());
            localizationStatement.bindString(2, localization.getKey());
            final long localizationId = localizationStatement.executeInsert();
            linkStatement.clearBindings();
            // Each translation gets its own link row pairing the owner id with the new
            // localization id, so an owner with three translations gets three link rows.
            linkStatement.bindLong(1, ownerId);
            linkStatement.bindLong(2, localizationId);
            linkStatement.executeInsert();
        }
        localizationStatement.close();
        linkStatement.close();
    }

    @Override
    public boolean write(final ConfigResponse topic, final SQLiteDatabase db, final String... args) {
        // A null topic returns false without touching the database; args is not used.
        if (topic == null) {
            return false;
        }
        return insertTopic(topic, db);
    }
}
