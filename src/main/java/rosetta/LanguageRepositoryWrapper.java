package rosetta;

import rx.Single;

public final class LanguageRepositoryWrapper {
    private final UserRepository repository;

    public LanguageRepositoryWrapper(UserRepository repository) {
        this.repository = repository;
    }

    /**
     * Delegates directly to the repository, with no caching.
     */
    public Single<CourseRequest> getLanguage() {
        return this.repository.getCurrentLanguage();
    }

    /** The same as {@link #getLanguage()}, under the use-case name most callers use. */
    public Single<CourseRequest> execute() {
        return getLanguage();
    }
}
