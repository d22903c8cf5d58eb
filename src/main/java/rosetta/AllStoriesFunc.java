/*
 * Rx Func1 that maps a SQLiteDatabase to its stories by calling StoryDataSource.queryAllStories,
 * so the query can sit in a map step over emitted databases.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import rx.functions.Func1;

/**
 * Reads every stored story from the given database.
 */
public final class AllStoriesFunc implements Func1<SQLiteDatabase, List<Story>> {
    public final StoryDataSource source;

    public AllStoriesFunc(StoryDataSource source) {
        this.source = source;
    }

    @Override
    public final List<Story> call(SQLiteDatabase database) {
        return this.source.queryAllStories(database);
    }
}
