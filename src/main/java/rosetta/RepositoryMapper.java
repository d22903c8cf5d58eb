package rosetta;

public final class RepositoryMapper implements ValueMapper4 {

    public final LocalizedCourseResolver repository;
    public final String cacheKey;
    public final LocaleTag fetchOptions;

    public RepositoryMapper(LocalizedCourseResolver repository, String str, LocaleTag localeTag) {
        this.repository = repository;
        this.cacheKey = str;
        this.fetchOptions = localeTag;
    }

    /**
     * The input is cast to CourseEntry and resolved with the key and locale fixed at
     * construction.
     */
    @Override
    public final Object apply(Object courseEntity) {
        return repository.resolveCourse(cacheKey, fetchOptions, (CourseEntry) courseEntity);
    }
}
