package rosetta;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Reads one phrasebook topic's progress row; with no row, the topic reads as not started (progress 0,
 * not synced), the values the row's columns default to.
 */
public final class TopicProgressSource implements CursorQuery<PhrasebookTopicProgress> {

	private final CursorHelper dbHelper;

	public TopicProgressSource(CursorHelper dbHelper) {
		this.dbHelper = dbHelper;
	}

	/**
	 * The args must be exactly [topicId, languageId, userId]: the model's own order, which
	 * TopicProgressQuery's [languageId, userId] also follows. No caller in the tree pins it down.
	 */
	@Override
	public PhrasebookTopicProgress query(SQLiteDatabase database, String... args) {
		if (args.length != 3) {
			throw new IllegalArgumentException("3 params needed for query.");
		}
		Cursor cursor = dbHelper.queryWithColumns(database, "phrasebook_topic_progress", "topic_id", args[0],
				"language_id", args[1], "user_id", args[2]);
		boolean found = cursor != null && cursor.moveToFirst();
		PhrasebookTopicProgress progress = new PhrasebookTopicProgress(args[0], args[1], args[2],
				found && dbHelper.getBoolean(cursor, "synced_with_api", false),
				found ? dbHelper.getInt(cursor, "topic_progress", 0) : 0);
		dbHelper.closeCursor(cursor);
		return progress;
	}
}
