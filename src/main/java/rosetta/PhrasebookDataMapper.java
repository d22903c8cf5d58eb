/*
 * Loads the phrasebook for one language code from SQLite into an ItemGroup. query passes the code
 * to loadPhrasebook, which finds the phrasebook row and reads its topic descriptors. For each
 * topic, the translation ids are followed to phrasebook_localization rows, giving a map from
 * country code to translated topic name. A missing phrasebook row gives ItemGroup.EMPTY, and every
 * cursor is closed through CursorHelper.
 */
package rosetta;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PhrasebookDataMapper implements CursorQuery<ItemGroup> {

    private final CursorHelper cursorHelper;

    /**
     * Default for id columns; a translation id equal to it makes loadTopicLocalizations skip that
     * row.
     */
    private static final int INVALID_ID = -1;

    public PhrasebookDataMapper(CursorHelper cursorHelper) {
        this.cursorHelper = cursorHelper;
    }

    private ItemGroup loadPhrasebook(final String languageCode, final SQLiteDatabase database) {
        ItemGroup phrasebook;
        Cursor cursor = cursorHelper.queryRow(database, "phrasebook", "language", languageCode);
        // Only the first matching row is used; a null cursor or one with no rows leads to
        // ItemGroup.EMPTY.
        if (cursor == null || !cursor.moveToNext()) {
            cursorHelper.closeCursor(cursor);
            phrasebook = ItemGroup.EMPTY;
        } else {
            long phrasebookId = cursorHelper.getLong(cursor, "_id", INVALID_ID);
            // The topics are loaded while the phrasebook cursor is still open, and it is closed
            // only afterwards; if _id could not be read, the topic query runs with -1.
            List<CacheEntry> phrasebookTopics = loadTopicDescriptors(phrasebookId, database);
            cursorHelper.closeCursor(cursor);
            phrasebook = new ItemGroup(languageCode, phrasebookTopics);
        }
        return phrasebook;
    }

    private List<CacheEntry> loadTopicDescriptors(final long phrasebookId, final SQLiteDatabase database) {
        Cursor cursor = cursorHelper.queryByLongKey(database,
                "phrasebook_topic_descriptor",
                "phrasebook_id",
                phrasebookId);
        // The list is created with the row count that the helper reports for the cursor as its
        // initial capacity.
        List<CacheEntry> topicDescriptors = new ArrayList<>(cursorHelper.getCount(cursor));
        while (cursor != null && cursor.moveToNext()) {
            long topicDescriptorId = cursorHelper.getLong(cursor, "_id", INVALID_ID);
            String id = cursorHelper.getString(cursor, "id", "");
            String iconResourceId = cursorHelper.getString(cursor, "icon_resource_id", "");
            String resourceId = cursorHelper.getString(cursor, "resource_id", "");
            long phraseCount = cursorHelper.getLong(cursor, "phrase_count", 0);
            Map<String, String> localizations =
                    loadTopicLocalizations(topicDescriptorId, database);
            CacheEntry e = new CacheEntry(id,
                    localizations,
                    resourceId,
                    iconResourceId,
                    phraseCount);
            topicDescriptors.add(e);
        }
        cursorHelper.closeCursor(cursor);
        return topicDescriptors;
    }

    private Map<String, String> loadTopicLocalizations(final long topicId, final SQLiteDatabase database) {
        Cursor cursor = cursorHelper.queryByLongKey(database,
                "phrasebook_topic_descriptor_localization",
                "topic_descriptor_id",
                topicId);
        // Keyed by country code, so if two translations share a code, the later row replaces the
        // earlier one.
        Map<String, String> localizations = new HashMap<>(cursorHelper.getCount(cursor));
        while (cursor != null && cursor.moveToNext()) {
            long translationId = cursorHelper.getLong(cursor, "translation_id", INVALID_ID);
            // Rows whose translation id is missing or equals INVALID_ID add nothing to the map.
            if (translationId != INVALID_ID) {
                Map.Entry<String, String> localizedTopicName =
                        loadLocalization(translationId, database);
                // When the localization row is missing, the entry is empty-string to empty-string
                // and is still stored under the empty key.
                localizations.put(localizedTopicName.getKey(), localizedTopicName.getValue());
            }
        }
        cursorHelper.closeCursor(cursor);
        return localizations;
    }

    private Map.Entry<String, String> loadLocalization(final long translationId,
                                                       final SQLiteDatabase database) {
        Map.Entry<String, String> localization;
        Cursor cursor = cursorHelper.queryByLongKey(database,
                "phrasebook_localization",
                "_id",
                translationId);
        // The translation row is looked up by its _id, and only the first row is read.
        if (cursor == null || !cursor.moveToNext()) {
            cursorHelper.closeCursor(cursor);
            localization = new AbstractMap.SimpleImmutableEntry<>("", "");
        } else {
            String topic = cursorHelper.getString(cursor, "translation", "");
            String countryCode = cursorHelper.getString(cursor, "coutry_code", "");
            cursorHelper.closeCursor(cursor);
            // The key is the country code and the value is the translated topic name.
            localization = new AbstractMap.SimpleImmutableEntry<String, String>(countryCode, topic);
        }
        return localization;
    }

    /**
     * Needs exactly one argument, the language code; any other count throws
     * IllegalArgumentException.
     */
    @Override
    public ItemGroup query(SQLiteDatabase database, String... args) {
        if (args.length != 1) {
            throw new IllegalArgumentException("1 param needed for query.");
        } else {
            return loadPhrasebook(args[0], database);
        }
    }
}
