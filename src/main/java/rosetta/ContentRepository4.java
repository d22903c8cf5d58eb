/*
 * Stores and fetches course progress rows in SQLite and exposes each operation as an RxJava Single
 * or Completable for ContentRepository3. Each Rx method wraps a blocking load or remove method in
 * fromCallable, so that database work waits for subscription; the exception is the lesson count in
 * loadUnitPlan and updateCourse, which runs at once. The blocking methods pass a lambda to the
 * inherited runner, and that lambda calls a per-handle method here which delegates to one injected
 * CursorQuery or ContentWriter. All fields are final collaborators set in the constructor.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import rx.Completable;
import rx.Single;

/**
 * Reads go through readWithResult and removals through writeWithResultTxChecked, each with a task
 * that calls back into this repository. The public methods taking an SQLiteDatabase run one query or
 * write on the handle they are given.
 */
public final class ContentRepository4 extends SqliteTransactionRunner
    implements ContentRepository3 {
  /**
   * Writer for TrainingPlanGroup rows; its write takes an extra string key, which reaches it from
   * the caller of saveDownload.
   */
  private final ContentWriter<TrainingPlanGroup> unitTable;
  private final CursorQuery<ProgressResult> lessonTable;
  private final ContentWriter<CueGroup> pathTable;
  private final CursorQuery<Integer> lessonCountQuery;
  private final CursorQuery<CueGroup> pathQuery;
  private final CursorQuery<List<AudioLessonProgress>> itemListQuery;
  private final ContentWriter<AudioLessonProgress> itemTable;
  private final ContentWriter<AudioCompanionProgress> phraseTable;

  public ContentRepository4(AppDatabaseHelper databaseHelper, CursorHelper cursorHelper,
      ContentWriter<TrainingPlanGroup> unitTable,
      CursorQuery<ProgressResult> lessonTable, CursorQuery<Integer> lessonCountQuery,
      ContentWriter<CueGroup> pathTable,
      CursorQuery<CueGroup> pathQuery,
      CursorQuery<List<AudioLessonProgress>> itemListQuery,
      ContentWriter<AudioLessonProgress> itemTable,
      ContentWriter<AudioCompanionProgress> phraseTable) {
    super(databaseHelper, cursorHelper);
    this.unitTable = unitTable;
    this.lessonTable = lessonTable;
    this.pathTable = pathTable;
    this.lessonCountQuery = lessonCountQuery;
    this.pathQuery = pathQuery;
    this.itemListQuery = itemListQuery;
    this.itemTable = itemTable;
    this.phraseTable = phraseTable;
  }

  /**
   * Runs the count query for the three keys inside a read and unboxes the Integer result, so a
   * null count from lessonCountQuery throws NullPointerException here.
   */
  private int countItems(String namespace, String mtv, String courseId) {
    return readWithResult(schedulerProvider, db -> updateLessonCount(namespace, mtv, courseId, db));
  }

  public ProgressResult loadLesson(String namespace, String mtv, String courseId)
      throws Exception {
    return readWithResult(schedulerProvider, db -> queryLesson(namespace, mtv, courseId, db));
  }

  public CueGroup loadUnit(int indexId) throws Exception {
    return readWithResult(schedulerProvider, db -> queryPath(indexId, db));
  }

  /**
   * Runs lessonCountQuery straight on the handle it is given and opens no read of its own, so the
   * caller must supply an open database.
   */
  public Integer updateLessonCount(String s, String s1, String s2, SQLiteDatabase db) {
    return lessonCountQuery.query(db, s, s1, s2);
  }

  /**
   * Completes after removeItem has written unit through itemTable; the Boolean from the write is
   * dropped, and an exception from the write arrives as onError.
   */
  @Override public Completable saveLesson(AudioLessonProgress unit) {
    return Completable.fromCallable(() -> removeItem(unit));
  }

  public List loadItems(String namespace, String mtv) throws Exception {
    return readWithResult(schedulerProvider, db -> queryItems(namespace, mtv, db));
  }

  public List loadPhrases(String userId, String courseId) throws Exception {
    return readWithResult(schedulerProvider, db -> queryItemList(userId, courseId, db));
  }

  public Object removeUnit(TrainingPlanGroup unit, String s) throws Exception {
    return writeWithResultTxChecked(schedulerProvider, true, db -> saveUnit(unit, s, db));
  }

  public Object removeLessonPath(CueGroup path, int index)
      throws Exception {
    return writeWithResultTxChecked(schedulerProvider, true, db -> savePathEntry(path, index, db));
  }

  @Override public Single<List<AudioLessonProgress>> getLessons(String namespace, String mtv) {
    return Single.fromCallable(() -> loadItems(namespace, mtv));
  }

  public Boolean saveUnit(TrainingPlanGroup unit, String s, SQLiteDatabase db) {
    return unitTable.write(unit, db, s);
  }

  /**
   * Uses the same query object as queryItems but passes a fourth argument, the string "0";
   * fetchLessons reaches this variant and getLessons reaches the two-argument one.
   */
  public List queryItemList(String namespace, String mtv, SQLiteDatabase db) {
    return itemListQuery.query(db, namespace, mtv, String.valueOf(0));
  }

  public Boolean saveItemRow(AudioLessonProgress unit, SQLiteDatabase db) {
    return itemTable.write(unit, db);
  }

  public Boolean savePhrase(AudioCompanionProgress phrase, SQLiteDatabase db) {
    return phraseTable.write(phrase, db);
  }

  public ProgressResult queryLesson(String s, String s1, String s2, SQLiteDatabase db) {
    return lessonTable.query(db, s, s1, s2);
  }

  /**
   * The int index becomes the writer's string key; updateCourse supplies it from the lesson count.
   */
  public Boolean savePathEntry(CueGroup path, int index, SQLiteDatabase db) {
    return pathTable.write(path, db, String.valueOf(index));
  }

  /**
   * Once removePhrase's write returns, emits the same phrase object it was given and discards the
   * write's Boolean.
   */
  @Override public Single<AudioCompanionProgress> updateUnit(AudioCompanionProgress phrase) {
    return Completable.fromCallable(() -> removePhrase(phrase)).toSingleDefault(phrase);
  }

  public CueGroup queryPath(int indexId, SQLiteDatabase db) {
    return pathQuery.query(db, String.valueOf(indexId));
  }

  public List queryItems(String namespace, String mtv, SQLiteDatabase db) {
    return itemListQuery.query(db, namespace, mtv);
  }

  public Object removePhrase(AudioCompanionProgress phrase) throws Exception {
    return writeWithResultTxChecked(schedulerProvider, true, db -> savePhrase(phrase, db));
  }

  @Override public Single<CueGroup> loadUnitPlan(String namespace, String mtv, String courseId) {
    // Counted synchronously on the calling thread when loadUnitPlan is called, before any
    // subscription; only loadUnit is deferred. For example, a count of 3 makes pathQuery look up
    // key "3".
    int itemCount = countItems(namespace, mtv, courseId);

    return Single.fromCallable(() -> loadUnit(itemCount));
  }

  public Object removeItem(AudioLessonProgress item)
      throws Exception {
    return writeWithResultTxChecked(schedulerProvider, true, db -> saveItemRow(item, db));
  }

  @Override public Single<ProgressResult> loadUnitProgress(String namespace, String mtv, String courseId) {
    return Single.fromCallable(() -> loadLesson(namespace, mtv, courseId));
  }

  @Override public Single<List<AudioLessonProgress>> fetchLessons(String namespace, String mtv) {
    return Single.fromCallable(() -> loadPhrases(namespace, mtv));
  }

  @Override public Completable saveDownload(TrainingPlanGroup unit, String s) {
    return Completable.fromCallable(() -> removeUnit(unit, s));
  }

  @Override public Completable updateCourse(CueGroup path, String namespace, String mtv,
      String courseId) {
    // Evaluated at once, as in loadUnitPlan; the count becomes the index that savePathEntry turns
    // into a string for pathTable.
    int itemCount = countItems(namespace, mtv, courseId);

    return Completable.fromCallable(() -> removeLessonPath(path, itemCount));
  }
}
