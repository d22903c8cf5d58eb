/*
 * Builds a single-value Rx pipeline that takes the current language data from the language
 * wrapper, flat-maps it and then maps the result through two function objects that each wrap this
 * fetcher. The three collaborators are null-checked once in the constructor and kept in final
 * fields. The static helpers get the fetcher passed in explicitly and read those fields. One
 * helper fetches course units for the language's translation link, and the other turns the fetched
 * model into CourseTranslationsResources.
 */
package rosetta;

import rx.Single;

public final class CourseTranslationsFetcher {

    public CourseTranslationsFetcher(LanguageRepositoryWrapper getCurrentLanguageDataUseCase,
                                     CourseUnitsRepository courseTranslationsResourcesLoader,
                                     ResultFactory courseTranslationsResourcesMapper) {
        Preconditions5.checkNotNullParameter(getCurrentLanguageDataUseCase, "getCurrentLanguageDataUseCase");
        Preconditions5.checkNotNullParameter(courseTranslationsResourcesLoader, "courseTranslationsResourcesLoader");
        Preconditions5.checkNotNullParameter(courseTranslationsResourcesMapper, "courseTranslationsResourcesMapper");
        languageDataUseCase = getCurrentLanguageDataUseCase;
        resourcesLoader = courseTranslationsResourcesLoader;
        resourcesMapper = courseTranslationsResourcesMapper;
    }

    /**
     * Reads the course-translation link from the language data and throws at once if it is null,
     * then asks the repository for units using that link and the language identifier. A null
     * languageData fails with NullPointerException when it is dereferenced.
     */
    private static final Single loadTranslationsResources(CourseTranslationsFetcher fetcher, CourseRequest languageData) {
        Preconditions5.checkNotNullParameter(fetcher, "this$0");
        CourseUnitsRepository loader = fetcher.resourcesLoader;
        String resource = languageData.getResourceLinks().getCourseTranslation();
        Preconditions5.checkNotNullExpressionValue(resource, "it.resourceLinks.courseTranslationsResource");
        return loader.fetchCourseUnits(resource, languageData.getIdentifier());
    }

    /**
     * Rejects a null entity before handing it to the injected mapper, whose result is returned
     * unchanged.
     */
    private static final CourseTranslationsResources mapTranslationsResources(CourseTranslationsFetcher fetcher,
                                                                              CourseTranslationsResourcesApiModel entity) {
        Preconditions5.checkNotNullParameter(fetcher, "this$0");
        ResultFactory mapper = fetcher.resourcesMapper;
        Preconditions5.checkNotNullExpressionValue(entity, "it");
        return mapper.create(entity);
    }

    // Entry points for the function objects built in loadCourseTranslations
    public static Single callLoadTranslationsResources(CourseTranslationsFetcher fetcher, CourseRequest languageData) {
        return loadTranslationsResources(fetcher, languageData);
    }

    public static CourseTranslationsResources callMapTranslationsResources(CourseTranslationsFetcher fetcher,
                                                                           CourseTranslationsResourcesApiModel entity) {
        return mapTranslationsResources(fetcher, entity);
    }

    /**
     * getLanguage is called right away, but the flat-map and map stages run for each emission only
     * after the returned Single is subscribed. An error from any stage ends the chain with that
     * error.
     */
    public Single<CourseTranslationsResources> loadCourseTranslations() {
        Single single = languageDataUseCase.getLanguage()
                .flatMap(new DelegatingCallFunc(this))
                .map(new TranslationsMapFunc(this));
        // The long string is only the failure label; the check throws if the assembled chain is
        // null.
        Preconditions5.checkNotNullExpressionValue(single, "getCurrentLanguageDataUseCase\n            .execute()\n            .flatMap { courseTranslationsResourcesLoader.loadCourseTranslationsResources(it.resourceLinks.courseTranslationsResource, it.identifier) }\n            .map { courseTranslationsResourcesMapper.mapToCourseTranslationsResources(it) }");
        return single;
    }

    /**
     * Assigned once in the constructor and read by the static helpers through the fetcher
     * argument.
     */
    private final LanguageRepositoryWrapper languageDataUseCase;
    private final CourseUnitsRepository resourcesLoader;
    private final ResultFactory resourcesMapper;
}
