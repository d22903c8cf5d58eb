package rosetta;

import rx.functions.Func1;

public final class ErrorMapper5 implements Func1 {
   public static final ErrorMapper5 INSTANCE = new ErrorMapper5();

   private ErrorMapper5() {
   }

   @Override
   public final Object call(Object error) {
      return CourseDataManager.mapError((Throwable)error);
   }
}
