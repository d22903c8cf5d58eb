/*
 * Stateless Rx mapper, shared through INSTANCE, that casts each value to ScoreRequest and returns
 * ContentRepository2.lessonsOf for it.
 */
package rosetta;

import rx.functions.Func1;

public final class SingletonMapFunc implements Func1 {
   public static final SingletonMapFunc INSTANCE = new SingletonMapFunc();

   private SingletonMapFunc() {
   }

   @Override
   public final Object call(Object value) {
      return ContentRepository2.lessonsOf((ScoreRequest) value);
   }
}
