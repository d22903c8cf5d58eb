package rosetta;

import java.util.List;

import rx.functions.Func1;

/**
 * Rx mapper passing each List, with the captured params, to CourseUnlockInteractor.access$3900.
 */
public final class ContainsCourseFunc implements Func1 {
   public final CourseUnlockInteractor.Params params;

   public ContainsCourseFunc(CourseUnlockInteractor.Params params) {
      this.params = params;
   }

   @Override
   public final Object call(Object value) {
      return CourseUnlockInteractor.access$3900(this.params, (List) value);
   }
}
