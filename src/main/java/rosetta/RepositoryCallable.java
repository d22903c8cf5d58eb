/*
 * Callable that asks the repository for the lesson summary of the captured ApiStory. call declares
 * Exception, so anything fetchLessonSummary throws reaches the caller.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class RepositoryCallable implements Callable {
    public final StoryRepositoryImpl repository;
    public final ApiStory argument;


    public RepositoryCallable(StoryRepositoryImpl repository, ApiStory argument) {
        this.repository = repository;
        this.argument = argument;
    }

    @Override
    public final Object call() throws Exception {
        return this.repository.fetchLessonSummary(argument);
    }
}
