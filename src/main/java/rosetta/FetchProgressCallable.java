/*
 * Defers repository.fetchProgress() until call() runs and returns its result as is. Any exception
 * from the fetch propagates out of call.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class FetchProgressCallable implements Callable {
   public final CourseRepository6 repository;

   public FetchProgressCallable(CourseRepository6 repository) {
      this.repository = repository;
   }

   @Override
   public final Object call() throws Exception {
      return this.repository.fetchProgress();
   }
}
