/*
 * Writes the lesson entries of a TrainingPlanGroup into the audio_course_lesson table for one
 * course. write checks its arguments. writeAudioCourseLesson walks the group's items with a
 * LessonInsertAction built from this writer, the database and the course id.
 * insertAudioCourseLesson binds one ProgressResult into a compiled INSERT. An exception during the
 * walk is logged and reported as false, not thrown.
 */
package rosetta;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;
import android.util.Log;

public final class AudioCourseLessonWriter implements ContentWriter<TrainingPlanGroup> {

    private static final String TAG = "t12";

    private boolean writeAudioCourseLesson(TrainingPlanGroup trainingPlanGroup, SQLiteDatabase database, String courseId) {
        try {
            // An exception from any item stops the walk, and rows already inserted for earlier
            // items are not removed here.
            Stream.of(trainingPlanGroup.items).forEach(new LessonInsertAction(this, database, courseId));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, e.getMessage());
            return false;
        }
    }

    private void insertAudioCourseLesson(ProgressResult audioLessonData, SQLiteDatabase database, String courseId) {
        if (audioLessonData == null) {
            return;
        }
        // A new statement is compiled for every lesson; the first column is always given as NULL,
        // and the seven placeholders are bound in order below.
        SQLiteStatement compileStatement = database.compileStatement("INSERT INTO audio_course_lesson VALUES (NULL, ?, ?, ?, ?, ?, ?, ?)");
        try {
            compileStatement.clearBindings();
            compileStatement.bindLong(1, audioLessonData.levelIndex);
            compileStatement.bindLong(2, audioLessonData.unitIndex);
            compileStatement.bindLong(3, audioLessonData.lessonIndex);
            // bindString throws IllegalArgumentException for null, so a null part id or course id
            // throws instead of storing NULL.
            compileStatement.bindString(4, audioLessonData.firstPartId);
            compileStatement.bindString(5, audioLessonData.secondPartId);
            compileStatement.bindString(6, audioLessonData.thirdPartId);
            compileStatement.bindString(7, courseId);
            compileStatement.executeInsert();
        } finally {
            compileStatement.close();
        }
    }

    public void insertLesson(SQLiteDatabase database, String courseId, ProgressResult audioLessonData) {
        insertAudioCourseLesson(audioLessonData, database, courseId);
    }

    @Override
    public boolean write(TrainingPlanGroup trainingPlanGroup, SQLiteDatabase database, String... params) {
        // Only one non-empty parameter, the course id, is accepted; for example write(group, db)
        // or write(group, db, "a", "b") returns false without touching the database.
        if (trainingPlanGroup == null || params.length != 1 || TextUtils.isEmpty(params[0])) {
            return false;
        }
        return writeAudioCourseLesson(trainingPlanGroup, database, params[0]);
    }
}
