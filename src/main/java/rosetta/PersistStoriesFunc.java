/*
 * Rx function that casts each emitted value to a List and returns
 * StoryRepositoryImpl.persistStories applied to it and the captured repository.
 */
package rosetta;

import java.util.List;

import rx.functions.Func1;

public final class PersistStoriesFunc implements Func1 {
    public final StoryRepositoryImpl storyRepository;

    public PersistStoriesFunc(StoryRepositoryImpl storyRepository) {
        this.storyRepository = storyRepository;
    }

    @Override
    public final Object call(Object o) {
        return StoryRepositoryImpl.persistStories(storyRepository, (List)o);
    }
}
