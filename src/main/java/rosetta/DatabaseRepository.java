/*
 * Reads and writes course content in SQLite behind the ContentRepository interface. Each public Rx
 * method wraps a callable in Single.fromCallable or Completable.fromCallable, so no database work
 * starts before subscription, and a thrown exception reaches the subscriber as onError. The
 * blocking getters pass this repository and their arguments to small function objects, which they
 * hand to readWithResult or writeWithResultTxChecked from SqliteTransactionRunner together with
 * schedulerProvider. The load and save methods take the SQLiteDatabase from their caller and
 * delegate to the injected CursorQuery and ContentWriter instances.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Completable;
import rx.Single;

public final class DatabaseRepository extends SqliteTransactionRunner implements ContentRepository {
    private final ContentWriter<ItemListHolder> itemDao;
    private final CursorQuery<List<StoryItems>> itemList;
    private final CursorQuery<Set<String>> guidSet;
    private final CursorQuery<Set<String>> titleSet;
    private final CursorQuery<ContentIndex> topicDao;
    private final CursorQuery<StoryInfo> topicMetaDao;
    private final CursorQuery<List<StoryInfo>> topicMetaList;

    /**
     * Only the content readers and the item writer are kept. Note that readDao is stored as
     * topicDao, topicDao as itemList, and topicMetaDao as topicMetaList.
     */
    public DatabaseRepository(AppDatabaseHelper helper, CursorHelper cursorHelper, ContentWriter<ItemListHolder> writeDao, CursorQuery<ContentIndex> readDao, CursorQuery<StoryInfo> metaDao, CursorQuery<Set<String>> guidDao, CursorQuery<Set<String>> titleDao, CursorQuery<List<StoryItems>> topicDao, CursorQuery<List<StoryInfo>> topicMetaDao, CursorQuery<Map<Integer, UnitProgress>> progressMap, CursorQuery<UnitProgress> progressDao, ContentWriter<UnitProgress> unitWriter, ContentWriter<AudioLessonProgress> audioWriter) {
        super(helper, cursorHelper);
        this.itemDao = writeDao;
        this.topicDao = readDao;
        this.topicMetaDao = metaDao;
        this.guidSet = guidDao;
        this.titleSet = titleDao;
        this.itemList = topicDao;
        this.topicMetaList = topicMetaDao;
    }

    public ContentIndex getTopic(String str) throws Exception {
        // The runner's result is untyped, so each blocking getter casts it to the type its
        // function object is expected to produce.
        return (ContentIndex) readWithResult(this.schedulerProvider, new NamedDatabaseFunction(this, str));
    }

    public StoryInfo getTopicMeta(String str, String str2, String str3) throws Exception {
        return (StoryInfo) readWithResult(this.schedulerProvider, new TopicMetaQueryFunc(this, str, str2, str3));
    }

    public List getItemsByTopic(String str, String str2) throws Exception {
        return (List) readWithResult(this.schedulerProvider, new TopicMetaListQueryFunc(this, str, str2));
    }

    public Set getAllGuids() throws Exception {
        return (Set) readWithResult(this.schedulerProvider, new LoadTitleSetFunc(this));
    }

    public List getTopicsByGuid(String str) throws Exception {
        return (List) readWithResult(this.schedulerProvider, new QueryFunc(this, str));
    }

    @Override
    public Single<ContentIndex> getContent(String topicGuid) {
        return Single.fromCallable(new TopicCallable(this, topicGuid));
    }

    public Object saveItem(ItemListHolder itemListHolder) throws Exception {
        // This is the only write path in the class. It passes true as the runner's boolean flag
        // and returns the untyped result.
        return writeWithResultTxChecked(this.schedulerProvider, true, new SaveItemListFunc(this, itemListHolder));
    }

    /**
     * Uses the database handle supplied by the caller rather than opening one, so this method must
     * be called from inside a runner callback.
     */
    public Boolean saveItemInternal(ItemListHolder item, SQLiteDatabase db) {
        return this.itemDao.write(item, db);
    }

    public List loadItemList(String topicId, SQLiteDatabase db) {
        return this.itemList.query(db, topicId);
    }

    public List loadTopicMetaList(String guid, String title, SQLiteDatabase db) {
        return this.topicMetaList.query(db, guid, title);
    }

    public ContentIndex loadTopic(String topicId, SQLiteDatabase db) {
        return this.topicDao.query(db, topicId);
    }

    /**
     * The arguments are forwarded to the query in the order topicId, title, guid. The query's
     * parameter order therefore has to match.
     */
    public StoryInfo loadTopicMeta(String topicId, String title, String guid, SQLiteDatabase db) {
        return this.topicMetaDao.query(db, topicId, title, guid);
    }

    public Set loadGuidSet(SQLiteDatabase db) {
        return this.guidSet.query(db);
    }

    public Set loadTitleSet(SQLiteDatabase db) {
        return this.titleSet.query(db);
    }

    @Override
    public Completable saveContent(ItemListHolder allContent) {
        // The callable's result is discarded by Completable.fromCallable. Only completion or an
        // error is signalled.
        return Completable.fromCallable(new SaveItemCallable(this, allContent));
    }

    @Override
    public Single<List<StoryItems>> getItemsForUnit(String unitId) {
        return Single.fromCallable(new TopicsByGuidCallable(this, unitId));
    }

    @Override
    public Single<Set<String>> getAllIds() {
        return Single.fromCallable(new AllTitlesCallable(this));
    }

    @Override
    public Single<StoryInfo> getLessonForIds(String topicMetaGuid, String topicGuid, String courseId) {
        // The three ids reach TopicMetaCallable in the order topicMetaGuid, topicGuid, courseId.
        return Single.fromCallable(new TopicMetaCallable(this, topicMetaGuid, topicGuid, courseId));
    }

    @Override
    public Single<List<StoryInfo>> getLessons(String topicGuid, String courseId) {
        return Single.fromCallable(new TopicMetaListCallable(this, topicGuid, courseId));
    }

    @Override
    public Single<Set<String>> getDownloadedIds() {
        return Single.fromCallable(new DelegateCallable(this));
    }

    public Set getAllTitles() throws Exception {
        return (Set) readWithResult(this.schedulerProvider, new LoadGuidSetFunc(this));
    }
}
