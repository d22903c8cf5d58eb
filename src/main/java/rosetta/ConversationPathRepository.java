/*
 * Reads and writes conversation path steps, acts and text bundles through injected query, writer
 * and migration objects. Each access runs inside a database transaction from
 * SqliteTransactionRunner. The Single and Completable methods wrap the blocking get, remove,
 * insert and update methods with fromCallable, so no database work starts until subscription.
 * Those blocking methods pass a lambda to writeWithResultTxChecked or readWithResultTxAlt. The
 * lambda calls a per-database helper that forwards its string arguments, in order, to one
 * collaborator.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Completable;
import rx.Single;

public final class ConversationPathRepository extends SqliteTransactionRunner implements RecordService {
    private static final String TAG3;
    /**
     * actQuery backs readLessonGroup and stepQuery backs readTextBundle. stepInsert backs
     * insertStep, listInsert backs readEntries, listDelete backs readRecordList and listReplacer
     * backs replaceEntries. listStepsQuery writes step lists for writeEntries and writeSummary,
     * while listActsQuery writes act lists for writeActs and writeLessonGroup. actUpdater,
     * stepUpdater and stepReplacer each run one migrate call.
     */
    private final CursorQuery<LessonGroup> actQuery;
    private final ContentWriter<List<ConfigSnapshot>> listStepsQuery;
    private final ContentWriter<List<LessonElement>> listActsQuery;
    private final CursorQuery<List<ConfigSnapshot>> listReplacer;
    private final CursorQuery<List<ConfigSnapshot>> listInsert;
    private final CursorQuery<List<LessonElement>> listDelete;
    private final DatabaseMigration<LessonElement> actUpdater;
    private final DatabaseMigration<ConfigSnapshot> stepUpdater;
    private final CursorQuery<TextBundle> stepQuery;
    private final CursorQuery<ConfigSnapshot> stepInsert;
    private final DatabaseMigration<ConfigSnapshot> stepReplacer;

    public ConversationPathRepository(final AppDatabaseHelper rosettaDatabaseHelper, final CursorHelper cursorHelper, final ContentWriter<List<ConfigSnapshot>> listStepsQuery, final CursorQuery<TextBundle> stepQuery, final CursorQuery<ConfigSnapshot> stepInsert, final CursorQuery<LessonGroup> actQuery, final ContentWriter<List<LessonElement>> listActsQuery, final CursorQuery<List<ConfigSnapshot>> listInsert, final CursorQuery<List<LessonElement>> listDelete, final DatabaseMigration<LessonElement> actUpdater, final DatabaseMigration<ConfigSnapshot> stepUpdater, final DatabaseMigration<ConfigSnapshot> stepReplacer, final CursorQuery<List<ConfigSnapshot>> listReplacer) {
        super(rosettaDatabaseHelper, cursorHelper);
        this.listStepsQuery = listStepsQuery;
        this.stepQuery = stepQuery;
        this.stepInsert = stepInsert;
        this.actQuery = actQuery;
        this.listActsQuery = listActsQuery;
        this.listInsert = listInsert;
        this.listDelete = listDelete;
        this.actUpdater = actUpdater;
        this.stepUpdater = stepUpdater;
        this.stepReplacer = stepReplacer;
        this.listReplacer = listReplacer;
    }

    static {
        // The tag uses the simple name of the RecordService interface, not of this class.
        TAG3 = RecordService.class.getSimpleName();
    }

    public List getLessonsByIds(final String s, final String s2, final String s3) throws Exception {
        // This runs a query through listReplacer, yet it uses the write-transaction runner with
        // false, unlike the other write calls, which pass true.
        return this.writeWithResultTxChecked(schedulerProvider, false, db -> replaceEntries(s, s2, s3, db));
    }

    public TextBundle getTextBundle(final String s, final String s2) throws Exception {
        return this.readWithResultTxAlt(schedulerProvider, false, db -> readTextBundle(s, s2, db));
    }

    @Override
    public Completable removeEntry(final LessonGroup lessonGroup, final String s) {
        // The returned list write reaches the database through removeLessonGroup, which stores the
        // group's elements with listActsQuery.
        return Completable.fromCallable(() -> removeLessonGroup(lessonGroup, s));
    }

    public LessonGroup getLessonGroup(final String s, final int n, final int n2, final int n3, final String s2, final String s3) throws Exception {
        return this.readWithResultTxAlt(schedulerProvider, false, db -> readLessonGroup(s, n, n2, n3, s2, s3, db));
    }

    public List getStepList(final String s, final String s2) throws Exception {
        return this.readWithResultTxAlt(schedulerProvider, false, db -> readEntries(s, s2, db));
    }

    public List getRecordList(final String s, final String s2) throws Exception {
        return this.readWithResultTxAlt(schedulerProvider, false, db -> readRecordList(s, s2, db));
    }

    public Object removeRecords(final List list, final String s) throws Exception {
        // Writes the whole list through listActsQuery; saveRecord calls this with a one-element
        // list.
        return this.writeWithResultTxChecked(schedulerProvider, true, db -> writeActs(list, s, db));
    }

    public Object removeSummary(final TextBundle textBundle, final String s) throws Exception {
        // Stores only textBundle.items through listStepsQuery, not the bundle itself.
        return this.writeWithResultTxChecked(schedulerProvider, true,
                db -> writeSummary(textBundle, s, db));
    }

    public Object removeEntries(final List list, final String s) throws Exception {
        // Writes the list through listStepsQuery; removeRecord calls this with a one-element list.
        return this.writeWithResultTxChecked(schedulerProvider, true, db -> writeEntries(list, s, db));
    }

    public Object removeLessonGroup(final LessonGroup lessonGroup, final String s) throws Exception {
        return this.writeWithResultTxChecked(schedulerProvider, true, db -> writeLessonGroup(lessonGroup, s, db));
    }

    public Boolean writeEntries(final List list, final String s, final SQLiteDatabase sqLiteDatabase) {
        return this.listStepsQuery.write(list, sqLiteDatabase, s);
    }

    public TextBundle readTextBundle(final String s, final String s2, final SQLiteDatabase sqLiteDatabase) {
        return this.stepQuery.query(sqLiteDatabase, s, s2);
    }

    public LessonGroup readLessonGroup(final String s, final int i, final int i2, final int i3, final String s2, final String s3, final SQLiteDatabase sqLiteDatabase) {
        // The three ints become strings because the query takes String varargs. The argument order
        // s, i, i2, i3, s2, s3 must match what actQuery expects.
        return this.actQuery.query(sqLiteDatabase, s, String.valueOf(i), String.valueOf(i2), String.valueOf(i3), s2, s3);
    }

    public List readEntries(final String s, final String s2, final SQLiteDatabase sqLiteDatabase) {
        return this.listInsert.query(sqLiteDatabase, s, s2);
    }

    public List readRecordList(final String s, final String s2, final SQLiteDatabase sqLiteDatabase) {
        return this.listDelete.query(sqLiteDatabase, s, s2);
    }

    public LessonElement updateRecordEntry(final LessonElement lessonElement, final String s, final String s2, final SQLiteDatabase sqLiteDatabase) {
        return this.actUpdater.migrate(lessonElement, sqLiteDatabase, s, s2);
    }

    public Boolean writeSummary(final TextBundle textBundle, final String s, final SQLiteDatabase sqLiteDatabase) {
        // Shares listStepsQuery with writeEntries, so a summary and a step list are written the
        // same way.
        return this.listStepsQuery.write(textBundle.items, sqLiteDatabase, s);
    }

    public ConfigSnapshot updateStep(final ConfigSnapshot configSnapshot, final String s, final String s2, final SQLiteDatabase sqLiteDatabase) {
        return this.stepUpdater.migrate(configSnapshot, sqLiteDatabase, s, s2);
    }

    public List replaceEntries(final String s, final String s2, final String s3, final SQLiteDatabase sqLiteDatabase) {
        return this.listReplacer.query(sqLiteDatabase, s, s2, s3);
    }

    public ConfigSnapshot replaceStep(final ConfigSnapshot configSnapshot, final String s, final String s2, final SQLiteDatabase sqLiteDatabase) {
        return this.stepReplacer.migrate(configSnapshot, sqLiteDatabase, s, s2);
    }

    public Boolean writeActs(final List list, final String s, final SQLiteDatabase sqLiteDatabase) {
        return this.listActsQuery.write(list, sqLiteDatabase, s);
    }

    public Boolean writeLessonGroup(final LessonGroup lessonGroup, final String s, final SQLiteDatabase sqLiteDatabase) {
        // Shares listActsQuery with writeActs, passing only the group's elements.
        return this.listActsQuery.write(lessonGroup.elements, sqLiteDatabase, s);
    }

    public ConfigSnapshot insertStep(final String id, final int unitNumber, final int lessonNumber, final int n3, final String s, final String s2, final SQLiteDatabase sqLiteDatabase) {
        // The second string is lowercased with Locale.US so that, for example, "EN" always becomes
        // "en" whatever the device locale is.
        return this.stepInsert.query(sqLiteDatabase, id, String.valueOf(unitNumber), String.valueOf(lessonNumber), String.valueOf(n3),
                s.toLowerCase(Locale.US), s2);
    }

    @Override
    public Single<List<ConfigSnapshot>> fetchEntriesList(final String s, final String s2) {
        return Single.fromCallable(() -> getStepList(s, s2));
    }

    public Object insertEntry(final ConfigSnapshot configSnapshot, final String s, final String s2) throws Exception {
        return this.writeWithResultTxChecked(schedulerProvider, true, db -> replaceStep(configSnapshot, s, s2, db));
    }

    public Object updateEntryWithPath(final ConfigSnapshot configSnapshot, final String s, final String s2) throws Exception {
        return this.writeWithResultTxChecked(schedulerProvider, true, db -> updateStep(configSnapshot, s, s2, db));
    }

    public Object updateRecordWithPath(final LessonElement lessonElement, final String s, final String s2) throws Exception {
        return this.writeWithResultTxChecked(schedulerProvider, true, db -> updateRecordEntry(lessonElement, s, s2, db));
    }

    @Override
    public Single<ConfigSnapshot> fetchEntry(final String s, final int n, final int n2, final int n3, final String s2, final String s3) {
        return Single.fromCallable(() -> getPathStep(s, n, n2, n3, s2, s3));
    }

    @Override
    public Single<TextBundle> fetchSummary(final String s, final String s2) {
        return Single.fromCallable(() -> getTextBundle(s, s2));
    }

    @Override
    public Single<List<ConfigSnapshot>> listEntries(final String s, final String s2) {
        // booleanToSql(true) fills the middle argument, so listReplacer always sees the true value
        // there.
        return Single.fromCallable(() -> getLessonsByIds(s, this.cursorHelper.booleanToSql(true), s2));
    }

    @Override
    public Completable saveRecord(final LessonElement e, final String s) {
        // A list of capacity 1 is enough because the single element is written through the list
        // writer removeRecords.
        final ArrayList<LessonElement> list = new ArrayList<LessonElement>(1);
        list.add(e);
        return Completable.fromCallable(() -> removeRecords(list, s));
    }

    @Override
    public Completable saveEntry(final ConfigSnapshot configSnapshot, final String s, final boolean b) {
        // The boolean is converted with booleanToSql before it reaches insertEntry.
        return Completable.fromCallable(() -> insertEntry(configSnapshot, this.cursorHelper.booleanToSql(b), s));
    }

    @Override
    public Completable updateEntry(final boolean b, final String s, final ConfigSnapshot configSnapshot) {
        // Same argument order as saveEntry, but the write goes through stepUpdater.migrate rather
        // than stepReplacer.
        return Completable.fromCallable(() -> updateEntryWithPath(configSnapshot, this.cursorHelper.booleanToSql(b), s));
    }

    @Override
    public Completable saveSummary(final TextBundle textBundle, final String s) {
        return Completable.fromCallable(() -> removeSummary(textBundle, s));
    }

    @Override
    public Completable updateRecord(final boolean b, final String s, final LessonElement lessonElement) {
        // The record counterpart of updateEntry, running actUpdater.migrate in a write
        // transaction.
        return Completable.fromCallable(() -> updateRecordWithPath(lessonElement, this.cursorHelper.booleanToSql(b), s));
    }

    @Override
    public Single<List<LessonElement>> fetchRecords(final String s, final String s2) {
        return Single.fromCallable(() -> getRecordList(s, s2));
    }

    @Override
    public Single<LessonGroup> fetchRecord(final String s, final int n, final int n2, final int n3, final String s2, final String s3) {
        return Single.fromCallable(() -> getLessonGroup(s, n, n2, n3, s2, s3));
    }

    @Override
    public Completable removeRecord(final ConfigSnapshot configSnapshot, final String s) {
        // The snapshot is wrapped in a one-element list so it can go through removeEntries, which
        // writes it with listStepsQuery.
        final ArrayList<ConfigSnapshot> list = new ArrayList<ConfigSnapshot>(1);
        list.add(configSnapshot);
        return Completable.fromCallable(() -> removeEntries(list, s));
    }

    public ConfigSnapshot getPathStep(final String s, final int n, final int n2, final int n3, final String s2, final String s3) throws Exception {
        // Despite the helper's name, this is a read: insertStep only queries stepInsert, and it
        // runs through readWithResultTxAlt.
        return this.readWithResultTxAlt(schedulerProvider, false, db -> insertStep(s, n, n2, n3, s2, s3, db));
    }

}
