/*
 * write compiles one insert-or-replace statement on the caller's database, then clears, rebinds
 * and executes it for each ConfigSnapshot, and closes it in finally whether the loop finishes or
 * fails.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.galneno.core.utils.CollectionHelper;

import java.util.List;

/**
 * Stores path scores, one path_score row each (replacing the row of the same course, lesson,
 * unit, occurrence, user and path type). The one argument is the user id. Like
 * PathStepScoreWriter, rows are stored as synced with the progress service.
 */
public final class ListStore implements ContentWriter<List<ConfigSnapshot>> {
    /**
     * Bound as column 17 of every row to mark it as synced.
     */
    private static final long SYNCED = 1;
    /**
     * Nineteen placeholders, bound by index below in column order.
     */
    private static final String INSERT_SQL =
            "INSERT OR REPLACE INTO path_score VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    private final CursorHelper dbHelper;
    private final CollectionHelper listValidator;

    public ListStore(CursorHelper dbHelper, CollectionHelper listValidator) {
        this.dbHelper = dbHelper;
        this.listValidator = listValidator;
    }

    @Override
    public boolean write(List<ConfigSnapshot> scores, SQLiteDatabase db, String... params) {
        // An empty list writes nothing and returns false, before the argument count is checked.
        if (listValidator.isCollectionEmpty(scores)) {
            return false;
        }
        // Thrown outside the try, so this exception reaches the caller instead of turning into
        // false.
        if (params.length != 1) {
            throw new IllegalArgumentException("1 param needed for query.");
        }
        SQLiteStatement stmt = null;
        try {
            stmt = db.compileStatement(INSERT_SQL);
            for (ConfigSnapshot score : scores) {
                // Clears the previous row's values so none carries over into this one.
                stmt.clearBindings();
                stmt.bindString(1, score.label);
                stmt.bindLong(2, score.width);
                stmt.bindLong(3, score.count);
                stmt.bindLong(4, score.depth);
                stmt.bindString(5, score.title);
                stmt.bindLong(6, score.height);
                stmt.bindLong(7, score.left);
                stmt.bindLong(8, score.top);
                stmt.bindLong(9, score.right);
                stmt.bindLong(10, score.timestamp);
                stmt.bindLong(11, score.size);
                // Booleans are stored as integers through dbHelper.
                stmt.bindLong(12, dbHelper.booleanToInt(score.flag));
                stmt.bindLong(13, dbHelper.booleanToInt(score.active));
                stmt.bindLong(14, score.duration);
                stmt.bindLong(15, score.level);
                stmt.bindString(16, params[0]);
                stmt.bindLong(17, SYNCED);
                stmt.bindLong(18, score.offset);
                // Column 19 is always written as 0.
                stmt.bindLong(19, 0);
                stmt.execute();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (stmt != null) {
                stmt.close();
            }
        }
    }
}
