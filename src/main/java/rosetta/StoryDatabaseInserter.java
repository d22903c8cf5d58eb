package rosetta;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import java.util.List;

/**
 * Inserts stories into the local database.
 */
public final class StoryDatabaseInserter implements ContentWriter<List<Story>> {
    private static final String TAG = "n32";

    private final com.galneno.core.utils.CollectionHelper validator;
    private final CursorHelper dbHelper;

    public StoryDatabaseInserter(com.galneno.core.utils.CollectionHelper validator, CursorHelper dbHelper) {
        this.validator = validator;
        this.dbHelper = dbHelper;
    }

    @Override
    public boolean write(List<Story> object, SQLiteDatabase database, String... params) {
        // No params needed for insert.
        if (params.length != 0) {
            throw new IllegalArgumentException("No param needed for query.");
        }

        // An empty list returns false without touching the database.
        if (validator.isCollectionEmpty(object)) {
            return false;
        }

        return insertNewStories(object, database);
    }

    // Return value is whether any stories were inserted.
    private boolean insertNewStories(List<Story> stories, SQLiteDatabase db) {
        int inserted = 0;

        for (Story story : stories) {
            // Stories already stored under the same id are skipped. Inserting the same list twice
            // therefore inserts nothing the second time and returns false.
            if (!storyExists(story.id, db)) {
                SQLiteStatement insert = null;
                try {
                    // The leading NULL lets SQLite assign the row key. The ten placeholders must
                    // follow the story table's column order. bindString throws on a null value,
                    // which ends up in the catch below.
                    insert = db.compileStatement("INSERT INTO story VALUES (NULL,?,?,?,?,?,?,?,?,?,?)");
                    insert.clearBindings();
                    insert.bindString(1, story.id);
                    insert.bindString(2, story.language);
                    insert.bindString(3, story.title);
                    // The asset column holds the story id too: the readers take it as the story's id.
                    insert.bindString(4, story.id);
                    insert.bindString(5, story.resourceId);
                    insert.bindString(6, story.coverImageResourceId);
                    insert.bindLong(7, story.lesson);
                    insert.bindLong(8, story.level);
                    insert.bindLong(9, story.unit);
                    insert.bindLong(10, story.audioLength);
                    insert.executeInsert();
                    inserted++;
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // Any failure stops the loop and returns false, even when earlier stories were
                    // already inserted. There is no transaction here, so those rows stay.
                    return false;
                } finally {
                    if (insert != null) {
                        insert.close();
                    }
                }
            }
        }

        return inserted > 0;
    }

    // Whether the story exists in our local database already.
    private boolean storyExists(String id, SQLiteDatabase db) {
        // A story with an empty id is treated as absent, so it is always inserted.
        if (TextUtils.isEmpty(id)) {
            return false;
        }

        Cursor article = dbHelper.queryRow(db, "story", "id", id);
        boolean result = dbHelper.getCount(article) > 0;
        dbHelper.closeCursor(article);

        return result;
    }
}
