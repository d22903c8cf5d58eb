/*
 * A stateless Rx Func1 passing each error to CourseDataManager.mapError; its single shared
 * INSTANCE serves every caller.
 */
package rosetta;

import rx.functions.Func1;

public final class CourseDataErrorMapper implements Func1 {
   public static final CourseDataErrorMapper INSTANCE = new CourseDataErrorMapper();

   private CourseDataErrorMapper() {
   }

   @Override
   public final Object call(Object error) {
      return CourseDataManager.mapError((Throwable)error);
   }
}
