/*
 * Defers the repository's cache fill for the captured progress until call(), invoking
 * StoryProgressRepository.access$fillCache with the repository and progress.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class TaskCallable
  implements Callable
{
  public final StoryProgressRepository repository;
  public final StoriesProgress progress;

  public TaskCallable(StoryProgressRepository repository, StoriesProgress progress)
  {
    this.repository = repository;
    this.progress = progress;
  }

  @Override
  public final Object call()
  {
    return StoryProgressRepository.access$fillCache(this.repository, this.progress);
  }
}
