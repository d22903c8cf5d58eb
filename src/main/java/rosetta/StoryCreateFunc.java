package rosetta;

import rx.functions.Func1;

/**
 * Turns each story of the stories service into a Story of the given language.
 */
public final class StoryCreateFunc implements Func1 {
    public final StoryRepositoryImpl repository;
    public final String key;

    public StoryCreateFunc(StoryRepositoryImpl repository, String key) {
        this.repository = repository;
        this.key = key;
    }

    @Override
    public final Object call(Object source) {
        return this.repository.createStory(this.key, (StoryDto) source);
    }
}
