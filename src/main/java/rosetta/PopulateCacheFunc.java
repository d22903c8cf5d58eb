package rosetta;

import rx.functions.Func1;

/**
 * Replaces the repository's cached stories progress with each emitted progress.
 */
public final class PopulateCacheFunc implements Func1 {
    public final StoryProgressRepository repository;

    public PopulateCacheFunc(StoryProgressRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object call(Object obj) {
        return StoryProgressRepository.access$populateCacheFrom(this.repository, (StoriesProgress) obj);
    }
}
