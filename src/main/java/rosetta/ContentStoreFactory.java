/*
 * Builds a ContentStore for dependency injection. get() resolves each of the four providers afresh
 * and passes the values, with the stored AppModule, to the static provideContentStore. That method
 * delegates to the module's provideCacheService and checks the result before returning it. The
 * factory caches nothing, so every get() call asks the module again.
 */
package rosetta;

import android.content.Context;

import javax.inject.Provider;

import com.galneno.core.utils.CollectionHelper;

public final class ContentStoreFactory implements Factory<ContentStore> {

    private final AppModule module;
    private final Provider<Context> contextProvider;
    private final Provider<CollectionHelper> collectionHelperProvider;
    private final Provider<Presenter> presenterProvider;
    private final Provider<AnalyticsLogger2> analyticsLoggerProvider;

    public ContentStoreFactory(AppModule module,
            Provider<Context> contextProvider,
            Provider<CollectionHelper> collectionHelperProvider,
            Provider<Presenter> presenterProvider,
            Provider<AnalyticsLogger2> analyticsLoggerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.collectionHelperProvider = collectionHelperProvider;
        this.presenterProvider = presenterProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
    }

    /**
     * Static alternative to the constructor with the same parameters in the same order; it only
     * stores the providers, so no dependency is resolved until get().
     */
    public static ContentStoreFactory create(AppModule module,
            Provider<Context> contextProvider,
            Provider<CollectionHelper> collectionHelperProvider,
            Provider<Presenter> presenterProvider,
            Provider<AnalyticsLogger2> analyticsLoggerProvider) {
        return new ContentStoreFactory(module, contextProvider, collectionHelperProvider, presenterProvider,
                analyticsLoggerProvider);
    }

    /**
     * Static, so resolved instances can be passed directly. The module's result passes through
     * Preconditions2.checkNonNullProvidesReturn before it is returned.
     */
    public static ContentStore provideContentStore(AppModule module,
            Context context,
            CollectionHelper collectionHelper,
            Presenter presenter,
            AnalyticsLogger2 analyticsLogger) {
        ContentStore contentStore = module.provideCacheService(context, collectionHelper, presenter, analyticsLogger);
        Preconditions2.checkNonNullProvidesReturn(contentStore);
        return contentStore;
    }

    @Override
    public ContentStore get() {
        // Each call reads all four providers before the module is invoked, so a provider that
        // throws stops construction before provideCacheService runs.
        return provideContentStore(this.module, this.contextProvider.get(), this.collectionHelperProvider.get(),
                this.presenterProvider.get(), this.analyticsLoggerProvider.get());
    }
}
