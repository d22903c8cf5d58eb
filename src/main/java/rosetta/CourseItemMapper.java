package rosetta;

import com.galneno.course.domain.model.LessonData;

import rx.functions.Func1;

/**
 * Stateless adapter that turns LessonData into a course item; a single shared instance is enough.
 */
public final class CourseItemMapper implements Func1<LessonData, Object> {

  public static final CourseItemMapper INSTANCE = new CourseItemMapper();

  private CourseItemMapper() {
    // Prevent instantiation
  }

  @Override
  public Object call(LessonData lessonData) {
    return CourseDataManager.mapToCourseItem(lessonData);
  }
}
