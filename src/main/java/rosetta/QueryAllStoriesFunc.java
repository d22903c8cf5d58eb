/*
 * Rx mapping step that casts each incoming item to SQLiteDatabase and returns the stored data
 * source's queryAllStories result for that database.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

import rx.functions.Func1;

public final class QueryAllStoriesFunc implements Func1 {
    public final StoryDataSource dataSource;

    public QueryAllStoriesFunc(StoryDataSource storyDataSource) {
        this.dataSource = storyDataSource;
    }

    @Override
    public final Object call(Object obj) {
        return this.dataSource.queryAllStories((SQLiteDatabase) obj);
    }
}
