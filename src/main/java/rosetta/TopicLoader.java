package rosetta;

import rx.Single;

/**
 * Loads the topic index (stories by level) for the user's translation locale.
 */
public final class TopicLoader {
    private final CourseRepository2 courseRepository;
    private final LocaleProvider localeProvider;

    public TopicLoader(CourseRepository2 courseRepository, LocaleProvider localeProvider) {
        this.courseRepository = courseRepository;
        this.localeProvider = localeProvider;
    }

    public Single<ContentIndex> loadTopics() {
        return courseRepository.getContentIndex(localeProvider.getLocaleKey());
    }
}
