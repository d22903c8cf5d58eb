/*
 * Rx Func1 that casts each item to StoriesProgress and maps it through the static
 * StoryProgressRepository.mapStoriesProgress, passing the stored repository as the first argument.
 */
package rosetta;

import rx.functions.Func1;

public final class ReserveUseCaseFunc implements Func1 {
    public final StoryProgressRepository repository;

    public ReserveUseCaseFunc(StoryProgressRepository storyProgressRepository) {
        this.repository = storyProgressRepository;
    }

    @Override
    public final Object call(Object obj) {
        return StoryProgressRepository.mapStoriesProgress(this.repository, (StoriesProgress) obj);
    }
}
