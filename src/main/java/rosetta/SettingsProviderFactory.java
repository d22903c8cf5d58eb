/*
 * Dagger-style factory for ProgressRepository. It holds AppModule2 and five providers: content
 * repository, user session API, taggable records repository, Gson and cache key factory. Each
 * get() reads all of them and passes them to provideInstance, which calls the module's
 * provideCourseStructureRepository. No result is cached.
 */
package rosetta;

import javax.inject.Provider;

public final class SettingsProviderFactory implements Factory<ProgressRepository> {
    private final AppModule2 module;
    private final Provider<CacheKeyFactory> cacheKeyFactoryProvider;
    private final Provider<ContentRepository3> contentRepositoryProvider;
    private final Provider<TaggableRecordsRepository> taggableRecordsRepositoryProvider;
    private final Provider<UserSessionApi> userSessionApiProvider;
    private final Provider<com.google.gson.Gson> gsonProvider;

    /**
     * Constructor arguments are stored by type; create must pass them in this same order.
     */
    public SettingsProviderFactory(AppModule2 appModule, Provider<ContentRepository3> provider, Provider<UserSessionApi> provider2, Provider<TaggableRecordsRepository> provider3, Provider<com.google.gson.Gson> provider4, Provider<CacheKeyFactory> provider5) {
        this.module = appModule;
        this.contentRepositoryProvider = provider;
        this.userSessionApiProvider = provider2;
        this.taggableRecordsRepositoryProvider = provider3;
        this.gsonProvider = provider4;
        this.cacheKeyFactoryProvider = provider5;
    }

    public static SettingsProviderFactory create(AppModule2 appModule, Provider<ContentRepository3> provider, Provider<UserSessionApi> provider2, Provider<TaggableRecordsRepository> provider3, Provider<com.google.gson.Gson> provider4, Provider<CacheKeyFactory> provider5) {
        return new SettingsProviderFactory(appModule, provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Usable with ready-made dependencies; the argument order must match
     * provideCourseStructureRepository's parameters.
     */
    public static ProgressRepository provideInstance(AppModule2 appModule, ContentRepository3 contentRepository, UserSessionApi userSessionApi, TaggableRecordsRepository taggableRecordsRepository, com.google.gson.Gson gson, CacheKeyFactory cacheKeyFactory) {
        ProgressRepository provideCourseStructureRepository = appModule.provideCourseStructureRepository(contentRepository, userSessionApi, taggableRecordsRepository, gson, cacheKeyFactory);
        // A null from the module fails here rather than being injected.
        Preconditions2.checkNonNullProvidesReturn(provideCourseStructureRepository);
        return provideCourseStructureRepository;
    }

    @Override
    public ProgressRepository get() {
        // All five providers are queried on every call, in argument order.
        return provideInstance(this.module, this.contentRepositoryProvider.get(), this.userSessionApiProvider.get(), this.taggableRecordsRepositoryProvider.get(), this.gsonProvider.get(), this.cacheKeyFactoryProvider.get());
    }
}
