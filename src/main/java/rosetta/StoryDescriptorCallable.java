/*
 * Nothing is fetched at construction; each call() runs fetchStoryDescriptor for the stored id.
 */
package rosetta;

import java.util.concurrent.Callable;

/**
 * Loads one story's descriptor through StoryRepositoryImpl when called.
 */
public final class StoryDescriptorCallable implements Callable {
    public final StoryRepositoryImpl repository;
    public final String id;

    public StoryDescriptorCallable(StoryRepositoryImpl repository, String id) {
        this.repository = repository;
        this.id = id;
    }

    @Override
    public final Object call() throws Exception {
        // Any exception from fetchStoryDescriptor propagates to whoever invoked call().
        return this.repository.fetchStoryDescriptor(this.id);
    }
}
