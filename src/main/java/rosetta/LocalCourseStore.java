/*
 * Implements ConversationRepository over SQLite by pairing an Rx facade with a set of injected
 * readers and writers. Each interface method wraps its work in Completable.fromCallable or
 * Single.fromCallable, so no database access happens until subscription, and an exception thrown
 * by the work reaches the subscriber. The callables are given this store. The public methods that
 * take a SQLiteDatabase each forward to a single reader or writer. The delete* and get* methods
 * run a func object through the inherited writeWithResultTxChecked, readWithResult or
 * readWithResultTxAlt, each given the inherited schedulerProvider.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;
import java.util.Map;

import rx.Completable;
import rx.Single;

public final class LocalCourseStore extends SqliteTransactionRunner implements ConversationRepository {

    /* persistence components */
    private final ContentWriter<Story> lessonWriter;
    private final ContentWriter<List<Story>> lessonListWriter;
    /**
     * Built in the constructor from the CursorHelper rather than injected; readLessonByKey and
     * getAllCourses read through it.
     */
    private final StoryDataSource lessonQueryHelper;
    private final CursorQuery<List<StoryReadDate>> unitListReader;
    private final ContentWriter<StoryReadDate> unitWriter;
    private final CursorQuery<StoryReadDate> unitReader;
    /**
     * Reader returning progress keyed by Integer; readCueMap is its only caller in this class.
     */
    private final CursorQuery<Map<Integer, StoryUnitProgress>> cueMapReader;
    private final ContentWriter<StoryUnitProgress> lessonWriterById;
    /**
     * Holds the constructor's lessonContentReader argument, not its lessonReader parameter;
     * readLesson queries it with three ids.
     */
    private final CursorQuery<StoryUnitProgress> lessonReader;
    /**
     * Queried by both readLessonMap and readLessonMapDefault, with two and three arguments
     * respectively.
     */
    private final CursorQuery<Map<String, StoryProgress>> lessonMapReader;
    private final ContentWriter<StoryProgress> cueWriter;
    private final ContentWriter<StoriesProgress> settingsWriter;
    private final CursorQuery<List<Story>> lessonListReader;

    public LocalCourseStore(AppDatabaseHelper databaseHelper,
                            CursorHelper cursorHelper,
                            ContentWriter<Story> lessonWriter,
                            ContentWriter<List<Story>> lessonListWriter,
                            CursorQuery<Story> lessonReader,
                            CursorQuery<List<Story>> lessonListReader,
                            ContentWriter<StoryReadDate> unitWriter,
                            CursorQuery<List<StoryReadDate>> unitListReader,
                            CursorQuery<StoryReadDate> unitReader,
                            CursorQuery<Map<Integer, StoryUnitProgress>> cueMapReader,
                            CursorQuery<StoryUnitProgress> lessonContentReader,
                            CursorQuery<Map<String, StoryProgress>> lessonMapReader,
                            ContentWriter<StoryUnitProgress> lessonWriterById,
                            ContentWriter<StoryProgress> cueWriter,
                            ContentWriter<StoriesProgress> settingsWriter) {

        // Passes the database and cursor helpers to SqliteTransactionRunner, whose read and write
        // methods the rest of this class calls.
        super(databaseHelper, cursorHelper);

        this.lessonWriter = lessonWriter;
        this.lessonListWriter = lessonListWriter;
        this.lessonQueryHelper = new StoryDataSource(cursorHelper);
        this.lessonListReader = lessonListReader;

        this.unitListReader = unitListReader;
        this.unitWriter = unitWriter;
        this.unitReader = unitReader;

        this.cueMapReader = cueMapReader;
        this.lessonReader = lessonContentReader;
        this.lessonMapReader = lessonMapReader;
        this.lessonWriterById = lessonWriterById;
        this.cueWriter = cueWriter;
        this.settingsWriter = settingsWriter;
    }

    @Override
    public Completable saveCourses(List<Story> courses) {

        // Deferred: the save runs when the Completable is subscribed, once per subscription.
        return Completable.fromCallable(new SaveCoursesCallable(this, courses));

    }

    @Override
    public Completable savePhrase(StoryProgress phrase) {
        // Saves a single StoryProgress through AsyncInvocation, deferred until subscription like
        // the other Completable methods.
        return Completable.fromCallable(new AsyncInvocation(this, phrase));
    }

    @Override
    public Single<Story> getCourseById(String courseId) {

        return Single.fromCallable(new LoadByIdCallable(this, courseId));
    }

    @Override
    public Single<List<Story>> getAllCourses() {

        // Unlike most interface methods, this one builds the read inline with a lambda around
        // readWithResult instead of a dedicated callable.
        return Single.fromCallable(() -> readWithResult(schedulerProvider, new AllStoriesFunc(lessonQueryHelper)));
    }

    @Override
    public Single<List<StoryReadDate>> getUnitsForCourse(String courseId) {
        return Single.fromCallable(new UnitListByCourseCallable(this, courseId));
    }

    @Override
    public Single<StoryReadDate> getUnitById(String courseId, String unitId) {
        // Both ids reach the callable in the same order as this method's parameters.
        return Single.fromCallable(new UnitByIdCallable(this, courseId, unitId));
    }

    @Override
    public Completable deleteProgress(StoryUnitProgress phraseProgress) {
        return Completable.fromCallable(new DeleteProgressCallable(this, phraseProgress));
    }


    @Override
    public Single<Map<Integer, StoryUnitProgress>> getProgressByUnit(String languageId, String userId) {

        return Single.fromCallable(new ProgressByUnitCallable(this, languageId, userId));
    }

    @Override
    public Single<StoriesProgress> saveSettings(StoriesProgress settings) {

        // Runs the save as a Completable, then emits the same settings object that was passed in,
        // so subscribers get their input back once the callable finishes without error.
        return Completable.fromCallable(new InvocationCallable(this, settings))
                .toSingleDefault(settings);
    }

    @Override
    public Completable saveUnit(StoryReadDate unit) {

        return Completable.fromCallable(new RequestQueryCallable(this, unit));
    }

    @Override
    public Single<Map<String, StoryProgress>> getPhrasesByLanguage(String languageId, String courseId) {

        // The callable receives courseId before languageId, the reverse of this method's parameter
        // order.
        return Single.fromCallable(new PhrasesByLanguageCallable(this, courseId, languageId));
    }

    @Override
    public Single<StoryUnitProgress> getProgressSummary(String languageId, String courseId, String lessonId) {

        return Single.fromCallable(new ProgressSummaryCallable(this, languageId, courseId, lessonId));
    }

    @Override
    public Single<List<Story>> getLessonsByCourse(String courseId) {

        return Single.fromCallable(new StringQueryCallable(this, courseId));
    }

    @Override
    public Completable saveCourse(Story course) {

        return Completable.fromCallable(new JobCallable(this, course));
    }

    @Override
    public Single<Map<String, StoryProgress>> getUnitsByLanguage(String languageId, String courseId) {
        // Reads through readWithResultTxAlt with false as the flag, while getUnitListByCourse and
        // getUnitByIds pass true.
        return Single.fromCallable(() -> readWithResultTxAlt(schedulerProvider, false, new UnitsByLanguageFunc(this, languageId, courseId)));
    }

    /**
     * Synchronous helper: the caller supplies the open database, and the writer's Boolean result
     * is returned unchanged.
     */
    public Boolean saveLesson(Story lesson, SQLiteDatabase db) {

        return lessonWriter.write(lesson, db);
    }

    public Boolean saveUnit(StoryReadDate unit, SQLiteDatabase database) {

        return unitWriter.write(unit, database);
    }

    /**
     * Passes languageId and courseId to the reader in that order as its query arguments.
     */
    public StoryReadDate readUnit(String languageId, String courseId, SQLiteDatabase database) {

        return unitReader.query(database, languageId, courseId);
    }

    public Boolean saveLessonById(StoryUnitProgress progress, SQLiteDatabase db) {

        return lessonWriterById.write(progress, db);
    }

    public Boolean saveCue(StoryProgress cue, SQLiteDatabase database) {

        return cueWriter.write(cue, database);
    }

    /**
     * Three-id lookup; arguments reach the reader in languageId, courseId, lessonId order.
     */
    public StoryUnitProgress readLesson(String languageId, String courseId, String lessonId, SQLiteDatabase database) {

        return lessonReader.query(database, languageId, courseId, lessonId);
    }

    public Boolean saveLessonList(List<Story> lessonList, SQLiteDatabase db) {

        return lessonListWriter.write(lessonList, db);
    }

    public Map<String, StoryProgress> readLessonMap(String languageId, String courseId, SQLiteDatabase db) {

        return lessonMapReader.query(db, languageId, courseId);
    }

    public Map<Integer, StoryUnitProgress> readCueMap(String languageId, String courseId, SQLiteDatabase db) {

        return cueMapReader.query(db, languageId, courseId);
    }

    public Boolean saveSettings(StoriesProgress settings, SQLiteDatabase db) {

        return settingsWriter.write(settings, db);
    }

    /**
     * Same reader as readLessonMap, with the string "0" appended as a third query argument.
     */
    public Map<String, StoryProgress> readLessonMapDefault(String languageId, String courseId, SQLiteDatabase db) {

        String query = String.valueOf(0);

        return lessonMapReader.query(db, languageId, courseId, query);
    }

    /**
     * Queries the internally built StoryDataSource with a single id.
     */
    public Story readLessonByKey(String languageId, SQLiteDatabase database) {

        return lessonQueryHelper.query(database, languageId);
    }

    public List<Story> readLessonListByUnit(String unitId, SQLiteDatabase database) {

        return lessonListReader.query(database, unitId);
    }

    public List<StoryReadDate> readUnitList(String languageId, SQLiteDatabase db) {

        return unitListReader.query(db, languageId);
    }


    /**
     * Runs its func through writeWithResultTxChecked with the flag true and returns the func's
     * result as Object. The delete* methods that follow do the same with their own func types, and
     * any exception propagates to the caller.
     */
    public Object deleteSettings(StoriesProgress settings) throws Exception {

        return writeWithResultTxChecked(schedulerProvider, true, new DeleteSettingsFunc(this, settings));
    }

    public Object deleteCue(StoryProgress lesson) throws Exception {

        return writeWithResultTxChecked(schedulerProvider, true, new DatabaseTransactionFunc(this, lesson));
    }

    public Object deleteLesson(StoryUnitProgress progress) throws Exception {

        return writeWithResultTxChecked(schedulerProvider, true, new DatabaseUpdateFunc(this, progress));
    }

    public Object deleteLessonRecord(Story lesson) throws Exception {

        return writeWithResultTxChecked(schedulerProvider, true, new SaveStoryFunc(this, lesson));
    }

    public Object deleteUnit(StoryReadDate unit) throws Exception {

        return writeWithResultTxChecked(schedulerProvider, true, new DatabaseAction(this, unit));
    }

    public Object deleteLessons(List<Story> lessonList) throws Exception {

        return writeWithResultTxChecked(schedulerProvider, true, new SaveLessonListFunc(this, lessonList));
    }

    /**
     * Reads through readWithResult; exceptions from the read propagate, since the method declares
     * throws Exception.
     */
    public Map<String, StoryProgress> getLessonMapByLanguage(String languageId, String courseId) throws Exception {

        return readWithResult(schedulerProvider, new LessonMapByLanguageFunc(this, languageId, courseId));
    }

    /**
     * Uses readWithResultTxAlt with false, like getUnitsByLanguage, rather than readWithResult.
     */
    public Map<Integer, StoryUnitProgress> getCueMapByLanguage(String languageId, String courseId) throws Exception {

        return readWithResultTxAlt(schedulerProvider, false, new CueMapByLanguageFunc(this, languageId, courseId));
    }

    public StoryUnitProgress getLessonByIds(String languageId, String courseId, String lessonId) throws Exception {

        return readWithResult(schedulerProvider, new LessonByIdsFunc(this, languageId, courseId, lessonId));
    }

    public List<StoryReadDate> getUnitListByCourse(String languageId) throws Exception {

        // The cast checks only that the result is a List; element types are not checked until
        // elements are read.
        return (List<StoryReadDate>) readWithResultTxAlt(schedulerProvider, true, new ReadUnitListFunc(this, languageId));
    }

    public StoryReadDate getUnitByIds(String languageId, String courseId) throws Exception {

        return readWithResultTxAlt(schedulerProvider, true, new UnitByIdsFunc(this, languageId, courseId));
    }

    public Story getLessonByKey(String languageId) throws Exception {

        return readWithResult(schedulerProvider, new LessonByKeyFunc(this, languageId));
    }

    public List<Story> getLessonListByUnit(String languageId) throws Exception {

        // Same List cast as getUnitListByCourse, here for Story elements.
        return (List<Story>) readWithResult(schedulerProvider, new ReadLessonListByUnitFunc(this, languageId));
    }

}
