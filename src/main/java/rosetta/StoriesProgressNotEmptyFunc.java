/*
 * Shared stateless Func1 that casts its input to StoriesProgress and returns
 * StoryProgressRepository.access$isNotEmpty for it.
 */
package rosetta;

import rx.functions.Func1;

public final class StoriesProgressNotEmptyFunc implements Func1 {
   public static final StoriesProgressNotEmptyFunc INSTANCE = new StoriesProgressNotEmptyFunc();

   private StoriesProgressNotEmptyFunc() {
      super();
   }

   @Override
   public final Object call(Object progress) {
      return StoryProgressRepository.access$isNotEmpty((StoriesProgress)progress);
   }
}
