package rosetta;

import com.galneno.course.domain.model.Course;
import com.galneno.course.domain.model.Exercise;
import com.galneno.course.domain.model.Unit;

import rx.Completable;
import rx.Single;

/**
 * The course content kept in the database: a parsed course is saved, and its course, units,
 * lesson paths (by path id) and paths as course.xml lists them are read back.
 */
public interface CourseDataSourceContract {

    Completable saveLessonContent(LessonContent2 lessonContent);

    Single<Course> getCourse(String courseId);

    Single<Boolean> isCourseEnabled(String courseId);

    Single<CourseLesson> getLesson(String lessonContentId);

    Single<Unit> getUnit(String unitId, String courseId);

    Single<Exercise> getExercise(String exerciseId);
}
