package rosetta;

import android.database.sqlite.SQLiteDatabase;

/**
 * Inserts each accepted audio lesson (a ProgressResult) through its writer, tagged with the course id.
 */
public final class LessonInsertAction implements ValueConsumer3<Object> {

    private final AudioCourseLessonWriter writer;
    private final SQLiteDatabase database;
    private final String courseId;

    public LessonInsertAction(AudioCourseLessonWriter writer, SQLiteDatabase database, String courseId) {
        this.writer = writer;
        this.database = database;
        this.courseId = courseId;
    }

    @Override
    public void accept(Object item) {
        writer.insertLesson(database, courseId, (ProgressResult) item);
    }
}
