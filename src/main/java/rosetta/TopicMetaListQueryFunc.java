package rosetta;

import android.database.sqlite.SQLiteDatabase;

import rx.functions.Func1;

/**
 * Loads the topic meta list stored under the two bound keys from the SQLiteDatabase passed in.
 */
public final class TopicMetaListQueryFunc implements Func1 {
    public final DatabaseRepository repository;
    public final String guid;
    public final String title;

    public TopicMetaListQueryFunc(DatabaseRepository repository, String guid, String title) {
        this.repository = repository;
        this.guid = guid;
        this.title = title;
    }

    @Override
    public final Object call(Object database) {
        return repository.loadTopicMetaList(guid, title, (SQLiteDatabase) database);
    }
}
