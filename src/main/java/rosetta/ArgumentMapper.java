package rosetta;

import rx.functions.Func1;

public final class ArgumentMapper implements Func1 {
    public final StoryRepositoryImpl repository;
    public final ContentItem contentItem;

    public ArgumentMapper(StoryRepositoryImpl storyRepositoryImpl, ContentItem contentItem) {
        this.repository = storyRepositoryImpl;
        this.contentItem = contentItem;
    }

    /**
     * contentItem is fixed at construction; every emitted ApiStory is passed to
     * attachChunkTo with that same item.
     */
    @Override
    public final Object call(Object obj) {
        return this.repository.attachChunkTo(this.contentItem, (ApiStory) obj);
    }
}
