/*
 * Exposes course, unit, lesson, exercise and course-enabled lookups, plus saving lesson content,
 * as lazy Rx Single and Completable values built from callables that take this source and the
 * keys. The query* methods take an open SQLiteDatabase and pass it with the key to the injected
 * CursorQuery or ContentWriter for that entity. The read* methods and writeLessonContent run a
 * function object built from this source and the keys through the inherited readWithResult and
 * writeWithResultTxChecked helpers with the inherited schedulerProvider, then cast the untyped
 * result.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;

import com.galneno.course.domain.model.Course;
import com.galneno.course.domain.model.Exercise;
import com.galneno.course.domain.model.Unit;

import rx.Completable;
import rx.Single;

public final class CourseDataSource extends SqliteTransactionRunner implements CourseDataSourceContract {

    @NonNull
    @Override
    public Completable saveLessonContent(@NonNull LessonContent2 lessonContent) {
        // Completable.fromCallable runs the callable only when subscribed and discards its return
        // value. The Completable completes, or errors if the callable throws.
        Completable completable = Completable.fromCallable(new DelegatingCallable(this, lessonContent));

        return completable;
    }

    @NonNull
    @Override
    public Single<Course> getCourse(@NonNull String courseId) {
        // Single.fromCallable defers the work to subscription time. Calling getCourse alone
        // touches no database, and each new subscription runs the callable again.
        Single single = Single.fromCallable(new LoadByKeyCallable(this, courseId));

        return single;
    }

    @NonNull
    @Override
    public Single<Boolean> isCourseEnabled(@NonNull String courseId) {
        Single single = Single.fromCallable(new RepositoryLoader(this, courseId));

        return single;
    }

    @NonNull
    @Override
    public Single<CourseLesson> getLesson(@NonNull String lessonContentId) {
        Single single = Single.fromCallable(new StoredStringCall(this, lessonContentId));

        return single;
    }

    @NonNull
    @Override
    public Single<Unit> getUnit(@NonNull String courseId, @NonNull String unitId) {
        // Units are looked up by the pair of course id and unit id, not by unit id alone.
        Single single = Single.fromCallable(new UnitLoadCallable(this, courseId, unitId));

        return single;
    }

    @NonNull
    @Override
    public Single<Exercise> getExercise(@NonNull String exerciseId) {
        Single single = Single.fromCallable(new ReadExerciseCallable(this, exerciseId));

        return single;
    }

    public Boolean insertLessonContent(LessonContent2 lessonContent, SQLiteDatabase database) {
        // The writer takes the content first and the database second, which is the reverse of the
        // query objects' (database, key) order.
        Boolean result = this.lessonWriter.write(lessonContent, database);

        return result;
    }

    public Boolean queryCourseEnabled(String courseId, SQLiteDatabase database) {
        // Each query* method uses whatever database its caller supplies and adds no work beyond
        // delegating to the matching injected object.
        Boolean result = this.enabledQuery.query(database, courseId);

        return result;
    }

    public Course queryCourse(String courseId, SQLiteDatabase database) {
        Course result = this.courseQuery.query(database, courseId);

        return result;
    }

    public Exercise queryExercise(String exerciseId, SQLiteDatabase database) {
        Exercise result = this.exerciseQuery.query(database, exerciseId);

        return result;
    }

    public CourseLesson queryLesson(String lessonId, SQLiteDatabase database) {
        CourseLesson result = this.lessonQuery.query(database, lessonId);

        return result;
    }

    public Unit queryUnit(String courseId, String unitId, SQLiteDatabase database) {
        Unit result = this.unitQuery.query(database, courseId, unitId);

        return result;
    }

    public Object writeLessonContent(LessonContent2 lessonContent) throws Exception {
        // The Boolean cast throws ClassCastException if the helper returns any other type; null
        // passes through. Exceptions from the helper propagate to the caller as declared.
        Object obj = (Boolean) writeWithResultTxChecked(schedulerProvider, true, new InsertLessonContentFunc(this, lessonContent));

        return obj;
    }

    public Boolean readCourseEnabled(String courseId) throws Exception {
        // readWithResult returns an untyped result, which is cast to the type this method
        // promises.
        Boolean result = (Boolean) readWithResult(schedulerProvider, new QueryCourseEnabledFunc(this, courseId));

        return result;
    }

    public Course readCourse(String courseId) throws Exception {
        Course result = (Course) readWithResult(schedulerProvider, new QueryFunction(this, courseId));

        return result;
    }

    public Exercise readExercise(String exerciseId) throws Exception {
        Exercise result = (Exercise) readWithResult(schedulerProvider, new QueryExerciseFunc(this, exerciseId));

        return result;
    }

    public CourseLesson readLesson(String lessonId) throws Exception {
        CourseLesson result = (CourseLesson) readWithResult(schedulerProvider, new DatabaseCall(this, lessonId));

        return result;
    }

    public Unit readUnit(String courseId, String unitId) throws Exception {
        Unit result = (Unit) readWithResult(schedulerProvider, new CourseUnitQueryFunc(this, courseId, unitId));

        return result;
    }

    /**
     * The database and cursor helpers go to the superclass. The six query and writer objects are
     * stored in final fields, so each entity type keeps one handler for the life of this source.
     */
    public CourseDataSource(@NonNull AppDatabaseHelper databaseHelper, @NonNull CursorHelper cursorHelper,
                            @NonNull CursorQuery<Boolean> enabledQuery,
                            @NonNull CursorQuery<Course> courseQuery,
                            @NonNull ContentWriter<LessonContent2> lessonWriter,
                            @NonNull CursorQuery<Exercise> exerciseQuery,
                            @NonNull CursorQuery<Unit> unitQuery,
                            @NonNull CursorQuery<CourseLesson> lessonQuery) {
        super(databaseHelper, cursorHelper);
        this.enabledQuery = enabledQuery;
        this.courseQuery = courseQuery;
        this.lessonWriter = lessonWriter;
        this.exerciseQuery = exerciseQuery;
        this.unitQuery = unitQuery;
        this.lessonQuery = lessonQuery;
    }

    /**
     * One injected handler per entity type: four CursorQuery fields, one ContentWriter, and the
     * enabled query returning a Boolean.
     */
    @NonNull
    private final CursorQuery<Boolean> enabledQuery;

    @NonNull
    private final CursorQuery<Course> courseQuery;

    @NonNull
    private final ContentWriter<LessonContent2> lessonWriter;

    @NonNull
    private final CursorQuery<Exercise> exerciseQuery;

    @NonNull
    private final CursorQuery<Unit> unitQuery;

    @NonNull
    private final CursorQuery<CourseLesson> lessonQuery;
}
