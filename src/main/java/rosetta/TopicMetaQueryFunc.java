package rosetta;

import android.database.sqlite.SQLiteDatabase;

import rx.functions.Func1;

/**
 * Loads the topic meta stored under the three bound keys from the SQLiteDatabase passed in.
 */
public final class TopicMetaQueryFunc implements Func1 {
    public final DatabaseRepository repository;
    public final String topicId;
    public final String title;
    public final String guid;

    public TopicMetaQueryFunc(DatabaseRepository repository, String topicId, String title, String guid) {
        this.repository = repository;
        this.topicId = topicId;
        this.title = title;
        this.guid = guid;
    }

    @Override
    public final Object call(Object database) {
        return repository.loadTopicMeta(topicId, title, guid, (SQLiteDatabase) database);
    }
}
