/*
 * Shared stateless Func1 that unwraps a ResultWrapper into its getResult() value. Any other input
 * type throws ClassCastException.
 */
package rosetta;

import rx.functions.Func1;

public final class ResultWrapperFunc implements Func1 {
   public static final ResultWrapperFunc INSTANCE = new ResultWrapperFunc();

   private ResultWrapperFunc() {
      super();
   }

   @Override
   public final Object call(Object wrapper) {
      return ((ResultWrapper)wrapper).getResult();
   }
}
