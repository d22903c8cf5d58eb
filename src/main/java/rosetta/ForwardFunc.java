package rosetta;

import rx.functions.Func1;

/**
 * Builds the content item of each story through StoryRepositoryImpl.
 */
public final class ForwardFunc implements Func1 {
    public final StoryRepositoryImpl repository;

    public ForwardFunc(StoryRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public final Object call(Object story) {
        return StoryRepositoryImpl.toChunkObservable(this.repository, (Story) story);
    }
}
