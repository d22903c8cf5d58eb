/*
 * Shared stateless Func1 that casts its input to List and returns StoryRepositoryImpl.hasItems for
 * it. Non-list input throws ClassCastException.
 */
package rosetta;

import java.util.List;

import rx.functions.Func1;

public final class HasItemsFunc implements Func1 {
   public static final HasItemsFunc INSTANCE = new HasItemsFunc();

   private HasItemsFunc() {
      super();
   }

   @Override
   public final Object call(Object list) {
      return StoryRepositoryImpl.hasItems((List)list);
   }
}
