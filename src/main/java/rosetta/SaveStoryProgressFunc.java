/*
 * Rx mapper casting each value to StoriesProgress and passing it with the captured repository to
 * access$saveProgresses.
 */
package rosetta;

import rx.functions.Func1;

public final class SaveStoryProgressFunc implements Func1 {
   public final StoryProgressRepository repository;

   public SaveStoryProgressFunc(StoryProgressRepository repository) {
      this.repository = repository;
   }

   @Override
   public final Object call(Object value) {
      return StoryProgressRepository.access$saveProgresses(this.repository, (StoriesProgress) value);
   }
}
