/*
 * Shared stateless RxJava action printing each received Throwable's stack trace to standard error.
 */
package rosetta;

import rx.functions.Action1;

public final class ErrorPrinter implements Action1 {
   public static final ErrorPrinter INSTANCE = new ErrorPrinter();

   private ErrorPrinter() {
   }

   @Override
   public final void call(Object throwable) {
      ((Throwable)throwable).printStackTrace();
   }
}
