/*
 * Injection factory that produces ErrorUtils. It passes a CourseTranslationsFetcher from its
 * provider to LessonTranslationModule.provideCourseTranslationResourceIds and returns the result
 * after Preconditions2.checkNotNull.
 */
package rosetta;

import javax.inject.Provider;

public final class SessionFactory implements Factory<ErrorUtils> {
    private final LessonTranslationModule module;
    private final Provider<CourseTranslationsFetcher> providerDependency;

    public SessionFactory(final LessonTranslationModule module, final Provider<CourseTranslationsFetcher> providerDependency) {
        this.module = module;
        this.providerDependency = providerDependency;
    }

    /**
     * A static alternative to the constructor with the same argument order.
     */
    public static SessionFactory create(final LessonTranslationModule lessonTranslationModule, final Provider<CourseTranslationsFetcher> provider) {
        return new SessionFactory(lessonTranslationModule, provider);
    }

    /**
     * Usable directly when a fetcher instance is already at hand, bypassing the provider.
     */
    public static ErrorUtils provideSession(final LessonTranslationModule lessonTranslationModule, final CourseTranslationsFetcher courseTranslationsFetcher) {
        final ErrorUtils resources = lessonTranslationModule.provideCourseTranslationResourceIds(courseTranslationsFetcher);
        Preconditions2.checkNotNull(resources);
        return resources;
    }

    @Override
    public ErrorUtils get() {
        // Fetches the fetcher and asks the module again on every call; nothing is cached here.
        return provideSession(this.module, this.providerDependency.get());
    }
}
