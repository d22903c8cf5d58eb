/*
 * Rewrites the three score columns of one path_score row as a DatabaseMigration step. migrate
 * checks that exactly four strings were passed and binds the user id and three scores from them,
 * with five key fields taken from the ConfigSnapshot. The UPDATE is run through rawQuery, and the
 * resulting cursor is handled by the CursorHelper.
 */
package rosetta;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;

@SuppressWarnings("ConstantConditions")
public final class PathScoreUpdater implements DatabaseMigration<ConfigSnapshot> {

    /**
     * Nine placeholders: the three SET values, then six WHERE keys; the argument order in migrate
     * must follow this exact sequence.
     */
    private static final String UPDATE_SQL =
            "UPDATE path_score SET score_correct = ? , score_incorrect = ? , score_skipped = ? "
                    + " WHERE course_id = ? "
                    + " AND unit_index = ? "
                    + " AND lesson_index = ? "
                    + " AND occurrence = ? "
                    + " AND path_type = ? "
                    + " AND user_id = ? ";

    private final CursorHelper cursorHelper;

    public PathScoreUpdater(@NonNull final CursorHelper cursorHelper) {
        this.cursorHelper = cursorHelper;
    }

    /**
     * The statement goes through rawQuery, so the Cursor it returns is passed to consumeCursor
     * first and only then to closeCursor.
     */
    private void executeUpdate(@NonNull final SQLiteDatabase database, @NonNull final String... params) {
        final Cursor cursor = database.rawQuery(UPDATE_SQL, params);
        cursorHelper.consumeCursor(cursor);
        cursorHelper.closeCursor(cursor);
    }

    @Override
    @NonNull
    public ConfigSnapshot migrate(@NonNull final ConfigSnapshot pathScore,
                                  @NonNull final SQLiteDatabase database,
                                  @NonNull final String... args) {
        // args must be {userId, correct, incorrect, skipped}. For example, {"u7","5","2","0"} sets
        // 5, 2 and 0 on the row matching the snapshot's keys for user u7, while three or five
        // entries throw.
        if (args.length != 4) {
            throw new IllegalArgumentException("4 params needed for query.");
        }
        final String userId = args[0];
        executeUpdate(
                database,
                args[1],
                args[2],
                args[3],
                pathScore.label,
                String.valueOf(pathScore.count),
                String.valueOf(pathScore.width),
                String.valueOf(pathScore.depth),
                pathScore.title,
                userId
        );
        // The snapshot is returned unchanged; only the database row is modified.
        return pathScore;
    }
}
