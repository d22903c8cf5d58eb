/*
 * Holds four stores given at construction and returns each one unchanged from its getter, with no
 * other work done here.
 */
package rosetta;

/**
 * The four offline stores of the signed-in (or signed-out) services, handed to the download
 * sessions together.
 */
public final class DependencyProviderImpl implements DependencyProvider {

    private final PhrasebookRepository phrasebookRepository;
    private final ContentStore contentStore;
    private final CourseItemStore courseItemStore;
    private final WordIndexStore wordIndexStore;

    public DependencyProviderImpl(PhrasebookRepository phrasebookRepository, ContentStore contentStore,
            CourseItemStore courseItemStore, WordIndexStore wordIndexStore) {
        this.phrasebookRepository = phrasebookRepository;
        this.contentStore = contentStore;
        this.courseItemStore = courseItemStore;
        this.wordIndexStore = wordIndexStore;
    }

    /**
     * The getter names do not follow the types: getAccountService returns the WordIndexStore,
     * getSyncClient the PhrasebookRepository, getAnalyticsTracker the ContentStore and
     * getSettingsStore the CourseItemStore, so callers must go by the return type.
     */
    @Override
    public WordIndexStore getAccountService() {
        return wordIndexStore;
    }

    @Override
    public PhrasebookRepository getSyncClient() {
        return phrasebookRepository;
    }

    @Override
    public ContentStore getAnalyticsTracker() {
        return contentStore;
    }

    @Override
    public CourseItemStore getSettingsStore() {
        return courseItemStore;
    }
}
