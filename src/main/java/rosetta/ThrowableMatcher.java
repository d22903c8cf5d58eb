/*
 * A predicate holding one throwable. test casts each handler to ErrorDialogHandler and checks it
 * against that throwable through ChainedErrorHandler.
 */
package rosetta;

public final class ThrowableMatcher implements Predicate {
   public final Throwable throwable;

   public ThrowableMatcher(Throwable throwable) {
      this.throwable = throwable;
   }

   @Override
   public final boolean test(Object handler) {
      return ChainedErrorHandler.access$3700(this.throwable, (ErrorDialogHandler) handler);
   }
}
