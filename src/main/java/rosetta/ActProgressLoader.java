/*
 * Loads the stored phrasebook act progress of one language and user from SQLite into a map keyed
 * by act id. query picks the plain or the synced-filtered SQL by how many parameters it gets,
 * turns each row into a progress object with readProgress and closes the cursor through the
 * helper. Language and user id come from the parameters, not from the rows.
 */
package rosetta;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Map;

public final class ActProgressLoader implements CursorQuery<Map<String, PhrasebookActProgress>> {
    private final CursorHelper cursorHelper;

    public ActProgressLoader(CursorHelper cursorHelper) {
        this.cursorHelper = cursorHelper;
    }

    @Override
    public Map<String, PhrasebookActProgress> query(SQLiteDatabase database, String ... params) {
        // params[0] (language) and params[1] (user) bind the two placeholders of QUERY_ALL; with a
        // third value QUERY_SYNCED is used and params[2] binds synced_with_api.
        if (params.length < 2) {
            throw new IllegalArgumentException("minimum 2 params needed for query.");
        }
        String query = params.length == 2 ? QUERY_ALL : QUERY_SYNCED;
        Cursor cursor = database.rawQuery(query, params);
        Map<String, PhrasebookActProgress> progressMap = new HashMap<>(cursorHelper.getCount(cursor));
        String languageId = params[0];
        String userGuid = params[1];

        // A null cursor skips the loop and yields an empty map.
        while (cursor != null && cursor.moveToNext()) {
            final PhrasebookActProgress progress = readProgress(cursor, userGuid, languageId);
            // Keyed by the first component, the act id passed first to the constructor; rows with
            // the same act id leave only the last one read.
            progressMap.put(progress.component1(), progress);
        }

        cursorHelper.closeCursor(cursor);
        return progressMap;
    }

    private PhrasebookActProgress readProgress(Cursor cursor, String userGuid, String languageId) {
        // Missing values fall back to false and the empty string as passed here.
        boolean isComplete = cursorHelper.getBoolean(cursor, "is_complete", false);
        boolean syncedWithApi = cursorHelper.getBoolean(cursor, "synced_with_api", false);
        String actId = cursorHelper.getString(cursor, "act_id", "");
        String topicId = cursorHelper.getString(cursor,"topic_id","");
        return new PhrasebookActProgress(actId, topicId, userGuid, languageId, isComplete, syncedWithApi);
    }

    private static final String QUERY_ALL = "SELECT  *  FROM phrasebook_act_progress WHERE language_id = ?  AND user_id = ? ";

    private static final String QUERY_SYNCED = QUERY_ALL +
            " AND synced_with_api = ? ";
}
