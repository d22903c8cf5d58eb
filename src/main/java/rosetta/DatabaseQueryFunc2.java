package rosetta;

import android.database.sqlite.SQLiteDatabase;

import rx.functions.Func1;

/**
 * Adapts queryAllStories to Func1. The input must be a SQLiteDatabase.
 */
public final class DatabaseQueryFunc2 implements Func1 {
    public final StoryDataSource dataSource;

    public DatabaseQueryFunc2(StoryDataSource storyDataSource) {
        this.dataSource = storyDataSource;
    }

    @Override
    public final Object call(Object obj) {
        return this.dataSource.queryAllStories((SQLiteDatabase) obj);
    }
}
