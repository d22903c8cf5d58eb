package rosetta;

import com.galneno.course.domain.model.PathProgress;
import rx.functions.Func1;

public final class CourseModelMapper4 implements Func1 {
  public static final CourseModelMapper4 INSTANCE = new CourseModelMapper4();

  private CourseModelMapper4() {
  }

  @Override
  public final Object call(Object lesson) {
    // Maps each lesson through isOpenedChallenge. Any other input type fails the PathProgress cast.
    return CourseModelHelper.isOpenedChallenge((PathProgress) lesson);
  }
}
