/*
 * Saves a list of path step scores into path_step_score for one lesson, one INSERT OR REPLACE per
 * element, and reports success as a boolean instead of throwing.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import com.galneno.core.utils.CollectionHelper;

public final class PathStepScoreWriter implements ContentWriter<List<LessonElement>> {
    private static final long DEFAULT_VALUE = 1;
    /**
     * With no column list, the 17 placeholders fill the table's columns in declaration order and
     * must match the binding order below; a row that conflicts on a unique key is replaced, not
     * rejected.
     */
    private static final String INSERT_SQL = "INSERT OR REPLACE INTO path_step_score VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?) ";
    private final CursorHelper dbHelper;
    private final CollectionHelper listValidator;

    public PathStepScoreWriter(CursorHelper dbHelper, CollectionHelper listValidator) {
        this.dbHelper = dbHelper;
        this.listValidator = listValidator;
    }

    @Override
    public boolean write(List<LessonElement> content, SQLiteDatabase db, String... params) {
        // An empty list returns false before the parameter count is checked, so a wrong params
        // count throws only when there is data to write.
        if (this.listValidator.isCollectionEmpty(content)) {
            return false;
        }
        if (params.length != 1) {
            throw new IllegalArgumentException("1 param needed for query.");
        }
        return insertStepScores(content, db, params[0]);
    }

    private boolean insertStepScores(List<LessonElement> content, SQLiteDatabase db, String lessonId) {
        // This method opens no transaction, so rows already executed are not undone by it; if the
        // third of five elements fails, it returns false after two inserts.
        try {
            for (LessonElement element : content) {
                SQLiteStatement stmt = db.compileStatement(INSERT_SQL);
                try {
                    stmt.clearBindings();
                    stmt.bindString(1, element.pathStepId);
                    stmt.bindString(2, element.courseId);
                    stmt.bindLong(3, element.lessonIndex);
                    stmt.bindLong(4, element.unitIndex);
                    stmt.bindLong(5, element.occurrence);
                    stmt.bindString(6, element.pathType);
                    stmt.bindLong(7, element.numberOfChallenges);
                    stmt.bindLong(8, element.scoreCorrect);
                    stmt.bindLong(9, element.scoreIncorrect);
                    stmt.bindLong(10, element.scoreSkipped);
                    stmt.bindLong(11, element.createdAt);
                    stmt.bindLong(12, element.updatedAt);
                    stmt.bindLong(13, this.dbHelper.booleanToInt(element.complete));
                    stmt.bindLong(14, element.version);
                    stmt.bindLong(15, this.dbHelper.booleanToInt(element.speechWasEnabled));
                    // Column 16 takes the lessonId param, and column 17 always takes the constant
                    // 1.
                    stmt.bindString(16, lessonId);
                    stmt.bindLong(17, DEFAULT_VALUE);
                    stmt.execute();
                } finally {
                    // The statement is closed even when binding or execute throws.
                    stmt.close();
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
