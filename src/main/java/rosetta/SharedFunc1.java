package rosetta;

import rx.functions.Func1;

/**
 * Stateless shared instance. The input must be a StoriesProgress, or the cast throws
 * ClassCastException.
 */
public final class SharedFunc1 implements Func1 {
   public static final SharedFunc1 INSTANCE = new SharedFunc1();

   private SharedFunc1() {
      super();
   }

   @Override
   public final Object call(Object progress) {
      return StoryProgressRepository.access$isNotEmpty((StoriesProgress)progress);
   }
}
