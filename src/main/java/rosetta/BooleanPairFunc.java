/*
 * Stateless combiner shared through INSTANCE that casts its two arguments and wraps a path and a
 * Boolean flag into a PlayerConfiguration.
 */
package rosetta;

import rx.functions.Func2;

public final class BooleanPairFunc implements Func2 {
   public static final BooleanPairFunc INSTANCE = new BooleanPairFunc();

   private BooleanPairFunc() {
   }

   public final Object call(Object path, Object flag) {
      return new ConversationPracticePlayerStore.PlayerConfiguration((ConversationPracticePath)path, (Boolean)flag);
   }
}
