package rosetta;

import com.galneno.course.domain.model.PathProgress;
import rx.functions.Func1;

public final class OpenedChallengeMapper implements Func1 {
  public static final OpenedChallengeMapper INSTANCE = new OpenedChallengeMapper();

  private OpenedChallengeMapper() {
  }

  @Override
  public final Object call(Object lesson) {
    // Maps each lesson through isOpenedChallenge. Any other input type fails the PathProgress cast.
    return CourseModelHelper.isOpenedChallenge((PathProgress) lesson);
  }
}
