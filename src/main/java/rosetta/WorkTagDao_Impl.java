/*
 * Room DAO implementation that reads the distinct tags recorded for one work spec from the WorkTag
 * table. The constructor also builds an insert-or-ignore adapter that binds the tag and the work
 * spec id, binding nulls as SQL NULL. getTagsForWorkSpec binds the id, runs the query through
 * queryCompat, and copies column 0 of each row into a list sized to the cursor's count. Its
 * finally block closes the cursor and releases the pooled query on every path.
 */
package rosetta;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.WorkTag;

import java.util.ArrayList;
import java.util.List;

public final class WorkTagDao_Impl implements WorkTagDao {
    private final RoomDatabase __db;

    public WorkTagDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        new EntityInsertionAdapter<WorkTag>(roomDatabase) {
            @Override
            public String createQuery() {
                // With OR IGNORE, a row that would break a uniqueness constraint is skipped
                // instead of failing the insert.
                return "INSERT OR IGNORE INTO `WorkTag`(`tag`,`work_spec_id`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, WorkTag workTag) {
                String str = workTag.tag;
                if (str == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, str);
                }
                String str2 = workTag.workSpecId;
                if (str2 == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, str2);
                }
            }
        };
    }

    @Override
    public List<String> getTagsForWorkSpec(String str) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1);
        // A null id binds SQL NULL, and work_spec_id = NULL matches no row, so the result is an
        // empty list.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor queryInternal = RoomDatabaseUtils.queryCompat(this.__db, acquire, false);
        try {
            // No rows give an empty list, never null.
            ArrayList<String> arrayList = new ArrayList<>(queryInternal.getCount());
            while (queryInternal.moveToNext()) {
                arrayList.add(queryInternal.getString(0));
            }
            return arrayList;
        } finally {
            queryInternal.close();
            acquire.release();
        }
    }
}
