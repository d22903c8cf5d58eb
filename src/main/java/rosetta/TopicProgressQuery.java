/*
 * Loads all phrasebook topic progress rows for one user and language into a map keyed by topic id.
 * query expects exactly two arguments, language id first and user id second, and turns each cursor
 * row into a PhrasebookTopicProgress.
 */
package rosetta;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Map;

public final class TopicProgressQuery implements CursorQuery<Map<String, PhrasebookTopicProgress>> {

	private final CursorHelper dbHelper;

	public TopicProgressQuery(CursorHelper dbHelper) {
		this.dbHelper = dbHelper;
	}

	private Map<String, PhrasebookTopicProgress> queryProgressMap(
			SQLiteDatabase db, String userId, String languageId) {
		Cursor cursor = dbHelper.queryJoined(db, "phrasebook_topic_progress", "language_id",
				languageId, "user_id", userId);
		Map<String, PhrasebookTopicProgress> map = new HashMap<>();
		// A null cursor yields an empty map; if two rows share a topic id, the later row replaces
		// the earlier one.
		while (cursor != null && cursor.moveToNext()) {
			PhrasebookTopicProgress progress = readProgress(cursor, userId, languageId);
			map.put(progress.getTopicIdValue(), progress);
		}
		dbHelper.closeCursor(cursor);
		return map;
	}

	private PhrasebookTopicProgress readProgress(Cursor cursor, String userId, String languageId) {
		// Passes an empty string, false and 0 to dbHelper as the defaults for topic id, sync flag
		// and progress.
		return new PhrasebookTopicProgress(
				dbHelper.getString(cursor, "topic_id", ""),
				languageId,
				userId,
				dbHelper.getBoolean(cursor, "synced_with_api", false),
				dbHelper.getInt(cursor, "topic_progress", 0)
		);
	}

	@Override
	public Map<String, PhrasebookTopicProgress> query(SQLiteDatabase database,
													  String... args) {
		if (args.length != 2) {
			throw new IllegalArgumentException("2 params needed for query.");
		}
		// args[0] is the language id and args[1] is the user id; queryProgressMap takes them in
		// the reverse order, user first.
		return queryProgressMap(database, args[1], args[0]);
	}
}
