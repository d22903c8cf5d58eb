package rosetta;

import rx.functions.Func1;

/**
 * Rx map function that delegates each ApiStory to StoryRepositoryImpl.mapLanguageRequest.
 */
public final class SessionCompletionFunc implements Func1 {
    public final StoryRepositoryImpl repository;

    public SessionCompletionFunc(StoryRepositoryImpl storyRepositoryImpl) {
        this.repository = storyRepositoryImpl;
    }

    /**
     * A non-null input that is not a ApiStory throws ClassCastException.
     */
    @Override
    public final Object call(Object obj) {
        return StoryRepositoryImpl.reloadLessonFor(this.repository, (ApiStory) obj);
    }
}
