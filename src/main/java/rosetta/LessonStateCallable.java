/*
 * Captures a repository, two keys and a content item when built, and on call() passes them
 * unchanged to loadStoryProgress and returns its result. No work happens until call() runs.
 */
package rosetta;

import java.util.concurrent.Callable;

/**
 * Loads a story's content for its content item through StoryRepositoryImpl when called.
 */
public final class LessonStateCallable implements Callable {
    public final StoryRepositoryImpl repository;
    public final String courseKey;
    public final String lessonKey;
    public final ContentItem item;

    public LessonStateCallable(StoryRepositoryImpl repository, String courseKey, String lessonKey, ContentItem item) {
        this.repository = repository;
        this.courseKey = courseKey;
        this.lessonKey = lessonKey;
        this.item = item;
    }

    /**
     * Any exception that loadStoryProgress throws propagates to whoever invokes call().
     */
    @Override
    public final Object call() throws Exception {
        return this.repository.loadStoryProgress(this.courseKey, this.lessonKey, this.item);
    }
}
