package rosetta;

import rx.functions.Func1;

/**
 * Stateless shared instance that unwraps ResultWrapper.getResult(). Any other input fails the
 * cast.
 */
public final class ResultFunc1 implements Func1 {
   public static final ResultFunc1 INSTANCE = new ResultFunc1();

   private ResultFunc1() {
      super();
   }

   @Override
   public final Object call(Object wrapper) {
      return ((ResultWrapper)wrapper).getResult();
   }
}
