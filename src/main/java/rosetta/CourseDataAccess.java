/*
 * Serves the story data source's Rx calls by deferring blocking find and write calls until
 * subscription. Each of those calls hands a database-taking function, along with
 * schedulerProvider, to the inherited readWithResult or writeWithResultTxChecked. The lambdas land
 * in the public query and save methods, which pass the given database straight to one CursorQuery
 * for reads or one ContentWriter for writes. deleteChapter and deleteLesson run saveChapter and
 * saveLesson rather than removing anything. The only state shared across calls is the final store
 * fields set once in the constructor.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

import rx.Completable;
import rx.Single;

/**
 * Reads and writes course and progress records through per-type stores. The find and delete
 * methods go through schedulerProvider (the database helper) themselves. The query and save methods take the caller's
 * SQLiteDatabase, so several of them can run inside one transaction.
 */
public final class CourseDataAccess extends SqliteTransactionRunner implements StoryDataSource2 {
    /**
     * Each field is one store per record type: ContentWriter fields take a record plus a database
     * and return a Boolean, and CursorQuery fields take a database plus string keys and return the
     * matching record or map.
     */
    private final ContentWriter<PhrasebookTopicGroup> chapterStore;
    private final CursorQuery<ItemGroup> courseStore;
    private final ContentWriter<ConfigResponse> lessonStore;
    private final CursorQuery<Map<String, PhrasebookActProgress>> activityMapStore;
    private final ContentWriter<PhrasebookActProgress> activityStore;
    private final ContentWriter<PhrasebookProgress2> progressStore;
    private final ContentWriter<PhrasebookTopicProgress> pageLocalStore;
    private final CursorQuery<Map<String, PhrasebookTopicProgress>> pageMapStore;
    private final CursorQuery<PhrasebookTopicProgress> pageStore;
    private final CursorQuery<ConfigModel> unitStore;


    /**
     * Keeps each collaborator as given, with no null checks; helper and cursorHelper go to the
     * superclass, whose schedulerProvider the find and delete methods pass along.
     */
    public CourseDataAccess(AppDatabaseHelper helper, CursorHelper cursorHelper, CursorQuery<ConfigModel> unitStore, ContentWriter<ConfigResponse> lessonStore,
                            CursorQuery<ItemGroup> courseStore, ContentWriter<PhrasebookTopicGroup> chapterStore, CursorQuery<PhrasebookTopicProgress> pageStore,
                            CursorQuery<Map<String, PhrasebookActProgress>> activityMapStore, ContentWriter<PhrasebookTopicProgress> pageLocalStore, CursorQuery<Map<String, PhrasebookTopicProgress>> pageMapStore, ContentWriter<PhrasebookActProgress> activityStore,
                            ContentWriter<PhrasebookProgress2> progressStore) {
        super(helper, cursorHelper);


        this.unitStore = unitStore;
        this.lessonStore = lessonStore;
        this.courseStore = courseStore;
        this.chapterStore = chapterStore;
        this.pageStore = pageStore;
        this.activityMapStore = activityMapStore;
        this.pageLocalStore = pageLocalStore;
        this.pageMapStore = pageMapStore;
        this.activityStore = activityStore;
        this.progressStore = progressStore;
    }

    /**
     * Passes a DatabaseQueryFunc built from this instance and id to the read runner and casts the
     * untyped result to ItemGroup; any exception from the runner propagates to the caller.
     */
    public ItemGroup findCourse(String id) throws Exception {
        return (ItemGroup)this.readWithResult(this.schedulerProvider, new DatabaseQueryFunc(this, id));
    }


    /**
     * Runs queryPage against whatever database the read runner supplies, keeping the three keys in
     * the same order.
     */
    public PhrasebookTopicProgress findPage(String first, String second, String third) throws Exception {
        return this.readWithResult(this.schedulerProvider, database -> queryPage(first, second, third, database));
    }

    public ConfigModel findUnit(String id) throws Exception {
        return this.readWithResult(this.schedulerProvider, database -> queryUnit(id, database));
    }

    /**
     * Returns a raw Map keyed by the two arguments in order; findMapAsync differs only by adding a
     * third key.
     */
    public Map findMap(String first, String second) throws Exception {
        return (Map)this.readWithResult(this.schedulerProvider, database -> queryMap(first, second, database));
    }

    /**
     * Writes rather than removes: saveChapter runs inside writeWithResultTxChecked with the flag
     * true, and the store's Boolean comes back typed as Object.
     */
    public Object deleteChapter(PhrasebookTopicGroup chapter) throws Exception {
        return this.writeWithResultTxChecked(this.schedulerProvider, true, database -> saveChapter(chapter, database));
    }


    /**
     * Same write path as deleteChapter, applied to lessonStore.
     */
    public Object deleteLesson(ConfigResponse lesson) throws Exception {

        return this.writeWithResultTxChecked(this.schedulerProvider, true, database -> saveLesson(lesson, database));
    }


    public Boolean saveChapter(PhrasebookTopicGroup chapter, SQLiteDatabase database) {
        return this.chapterStore.write(chapter, database);
    }

    /**
     * Because the caller supplies the database, this read can join a transaction the caller
     * already holds.
     */
    public PhrasebookTopicProgress queryPage(String first, String second, String third, SQLiteDatabase database) {
        return this.pageStore.query(database, first, second, third);
    }

    public Map<String, PhrasebookActProgress> queryMap(String first, String second, SQLiteDatabase database) {
        return this.activityMapStore.query(database, first, second);
    }

    /**
     * The Completable does nothing until subscribed, ignores the CallableTask's return value and
     * reports only a thrown exception, as an error.
     */
    @Override
    public Completable saveSession(PhrasebookTopicGroup chapter) {
        return Completable.fromCallable(new CallableTask(this, chapter));
    }


    public Boolean saveActivity(PhrasebookActProgress activity, SQLiteDatabase database) {

        return this.activityStore.write(activity, database);
    }

    /**
     * Each subscription triggers a fresh blocking findCourse, and an exception from it is
     * delivered as onError.
     */
    @Override
    public Single<ItemGroup> getStoryProgress(String id) {
        return Single.fromCallable(() -> findCourse(id));

    }

    public Boolean saveProgress(PhrasebookProgress2 progress, SQLiteDatabase database) {
        return this.progressStore.write(progress, database);
    }


    @Override
    public Single<PhrasebookTopicProgress> getUserStory(String first, String second, String third) {
        return Single.fromCallable(() -> findPage(first, second, third));

    }

    /**
     * Differs from queryMap only by the extra query argument, the string "0"; findMapAsync calls
     * this.
     */
    public Map<String, PhrasebookActProgress> queryMapLatest(String first, String second, SQLiteDatabase database) {
        return this.activityMapStore.query(database, first, second, String.valueOf(0));

    }

    public ItemGroup queryCourse(String id, SQLiteDatabase database) {
        return this.courseStore.query(database, id);
    }

    public Boolean saveLesson(ConfigResponse lesson, SQLiteDatabase database) {
        return this.lessonStore.write(lesson, database);
    }

    public ConfigModel queryUnit(String id, SQLiteDatabase database) {
        return this.unitStore.query(database, id);
    }

    public Boolean savePage(PhrasebookTopicProgress page, SQLiteDatabase database) {
        return this.pageLocalStore.write(page, database);
    }

    /**
     * Runs a SaveActProgressFunc for the activity through the write runner with flag true, then
     * casts the result to Boolean; a non-Boolean result would throw ClassCastException here.
     */
    public Object deleteActivity(PhrasebookActProgress activity) throws Exception {
        return (Boolean)this.writeWithResultTxChecked(this.schedulerProvider, true, new SaveActProgressFunc(this, activity));
    }

    public Object deleteProgress(PhrasebookProgress2 progress) throws Exception {
        return (Boolean)this.writeWithResultTxChecked(this.schedulerProvider, true, new SavePhrasebookProgressFunc(this, progress));
    }

    public Object deletePage(PhrasebookTopicProgress page) throws Exception {
        return (Boolean)this.writeWithResultTxChecked(this.schedulerProvider, true, new SaveTopicProgressFunc(this, page));

    }

    /**
     * Subscribing runs deleteActivity, and the Completable discards its Boolean result.
     */
    @Override
    public Completable saveStoryProgress(PhrasebookActProgress activity) {
        return Completable.fromCallable(() -> deleteActivity(activity));
    }



    @Override
    public Single<Map<String, PhrasebookActProgress>> getStoryProgressMap(String first, String second) {
        return Single.fromCallable(() -> findMap(first, second));

    }

    /**
     * The keys are swapped here: second becomes the first query key and first the second, the
     * reverse of getStoryProgressMap. For arguments ("a", "b"), the query receives ("b", "a",
     * "0").
     */
    @Override
    public Single<Map<String, PhrasebookActProgress>> getStoryProgressMapForUser(String first, String second) {

        return Single.fromCallable(() -> findMapAsync(second, first));
    }

    @Override
    public Completable saveUserStory(PhrasebookTopicProgress page) {
        return Completable.fromCallable(new DeferredDeletePageCall(this, page));

    }



    @Override
    public Completable saveSessionState(final ConfigResponse lesson) {
        return Completable.fromCallable(new DeleteLessonCallable(this, lesson));
    }

    /**
     * Runs the UnitCallable when subscribed, then emits the same progress instance it was given
     * rather than a reloaded record; if the callable throws, nothing is emitted and the error goes
     * to onError.
     */
    @Override
    public Single<PhrasebookProgress2> updateStory(PhrasebookProgress2 progress) {
        return Completable.fromCallable(new UnitCallable(this, progress)).toSingleDefault(progress);

    }

    @Override
    public Single<ConfigModel> getStoryState(String id) {
        return Single.fromCallable(new FindUnitCallable(this, id));

    }

    /**
     * Returns the map directly rather than an Rx type, and the call returns only when
     * readWithResult does.
     */
    public Map findMapAsync(String first, String second) throws Exception {
        return (Map)this.readWithResult(this.schedulerProvider, database -> queryMapLatest(first, second, database));
    }
}
