/*
 * Writes one PhrasebookTopicGroup as a tree of SQLite rows. First comes a phrasebook row for the
 * title, then one phrasebook_topic_descriptor row per item, linked by the new phrasebook id. Each
 * descriptor gets one phrasebook_localization row per map entry, plus a
 * phrasebook_topic_descriptor_localization row joining the descriptor id to that localization id.
 * Ids from executeInsert flow down the calls, so each child row is inserted after its parent. Rows
 * inserted before a failure are not deleted by this code.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.galneno.core.utils.CollectionHelper;

import java.util.List;
import java.util.Map;

/**
 * Used for inserting phrasebook topics into database.
 */
public final class PhrasebookInserter implements ContentWriter<PhrasebookTopicGroup> {

    private static final long INVALID_ID = -1;

    private final CollectionHelper utils;

    public PhrasebookInserter(final CollectionHelper utils) {
        this.utils = utils;
    }

    /**
     * Any exception from the nested inserts ends here and becomes false. This includes
     * IllegalArgumentException from bindString on a null title, topic id, name or image name.
     */
    private boolean insertPhrasebook(final PhrasebookTopicGroup group, final SQLiteDatabase db) {
        SQLiteStatement statement = null;
        try {
            statement = db.compileStatement("INSERT INTO phrasebook VALUES (NULL,?)");
            statement.clearBindings();
            statement.bindString(1, group.title);
            final long phrasebookId = statement.executeInsert();
            insertTopicDescriptors(group.items, phrasebookId, db);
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

    /**
     * One compiled statement is reused for every descriptor, with bindings cleared each time, and
     * finally closes it even when a nested insert throws.
     */
    private void insertTopicDescriptors(final List<PhrasebookTopicDescriptor> descriptors, final long phrasebookId, final SQLiteDatabase db) {
        SQLiteStatement descriptorStatement = db.compileStatement("INSERT INTO phrasebook_topic_descriptor VALUES (NULL,?,?,?,?,?)");

        try {
            for (PhrasebookTopicDescriptor descriptor : descriptors) {
                descriptorStatement.clearBindings();
                descriptorStatement.bindString(1, descriptor.topicId);
                descriptorStatement.bindString(2, descriptor.name);
                descriptorStatement.bindString(3, descriptor.imageName);
                descriptorStatement.bindLong(4, descriptor.position);
                descriptorStatement.bindLong(5, phrasebookId);
                final long topicDescriptorId = descriptorStatement.executeInsert();
                insertLocalizations(descriptor.localizations, topicDescriptorId, db);
            }
        } finally {
            descriptorStatement.close();
        }
    }

    /**
     * Compiles and closes a new statement for each link row, once per localization entry.
     */
    private void insertTopicDescriptorLocalization(
            final long topicDescriptorId,
            final long localizationId,
            final SQLiteDatabase db
    ) {
        SQLiteStatement localizationStatement = db.compileStatement("INSERT INTO phrasebook_topic_descriptor_localization VALUES (NULL,?,?)");
        try {
            localizationStatement.clearBindings();
            localizationStatement.bindLong(1, topicDescriptorId);
            localizationStatement.bindLong(2, localizationId);
            localizationStatement.executeInsert();
        } finally {
            localizationStatement.close();
        }
    }

    private void insertLocalizations(
            final Map<String, String> localizations,
            final long topicDescriptorId,
            final SQLiteDatabase db
    ) {
        if (utils.isMapEmpty(localizations)) {
            return;
        }

        SQLiteStatement localizationStatement = db.compileStatement("INSERT INTO phrasebook_localization VALUES (NULL,?,?)");

        try {
            // The entry's value binds to the first column and its key to the second; for example,
            // key "fr" with value "Bonjour" inserts (NULL, "Bonjour", "fr").
            for (String key : localizations.keySet()) {
                final String value = localizations.get(key);
                localizationStatement.clearBindings();
                localizationStatement.bindString(1, value);
                localizationStatement.bindString(2, key);
                final long localizationId = localizationStatement.executeInsert();
                insertTopicDescriptorLocalization(topicDescriptorId, localizationId, db);
            }
        } finally {
            localizationStatement.close();
        }
    }

    @Override
    public boolean write(final PhrasebookTopicGroup group, final SQLiteDatabase db, final String... args) {
        if (group == null) {
            return false;
        }
        return insertPhrasebook(group, db);
    }
}
