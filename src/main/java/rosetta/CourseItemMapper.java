package rosetta;

import com.galneno.course.domain.model.Lesson;

import rx.functions.Func1;

/**
 * Stateless adapter that turns a lesson into its paths (exercises); a single shared instance is enough.
 */
public final class CourseItemMapper implements Func1<Lesson, Object> {

  public static final CourseItemMapper INSTANCE = new CourseItemMapper();

  private CourseItemMapper() {
    // Prevent instantiation
  }

  @Override
  public Object call(Lesson lesson) {
    return lesson.exercises;
  }
}
