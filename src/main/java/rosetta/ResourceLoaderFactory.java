/*
 * Builds ResourceLoader2 instances. get() pulls a ByteCache, a ResourceTransformer and a
 * ResourceLoaderRouter from their providers and passes them to provideResourceLoader. That method
 * builds the loader through the module's provideTrainingPlanSync and passes it to
 * Preconditions2.checkNonNullProvidesReturn before returning it.
 */
package rosetta;

import javax.inject.Provider;

public final class ResourceLoaderFactory implements Factory<ResourceLoader2> {
    private final AppModule module;
    private final Provider<ResourceLoaderRouter> routerProvider;
    private final Provider<ByteCache> cacheProvider;
    private final Provider<ResourceTransformer> transformerProvider;

    /**
     * The constructor, create and get() all take the providers in the order cache, transformer,
     * router. Only the field declarations list the router first.
     */
    public ResourceLoaderFactory(AppModule appModule, Provider<ByteCache> cacheProvider, Provider<ResourceTransformer> transformerProvider, Provider<ResourceLoaderRouter> routerProvider) {
        this.module = appModule;
        this.cacheProvider = cacheProvider;
        this.transformerProvider = transformerProvider;
        this.routerProvider = routerProvider;
    }

    public static ResourceLoaderFactory create(AppModule appModule, Provider<ByteCache> cacheProvider, Provider<ResourceTransformer> transformerProvider, Provider<ResourceLoaderRouter> routerProvider) {
        return new ResourceLoaderFactory(appModule, cacheProvider, transformerProvider, routerProvider);
    }

    public static ResourceLoader2 provideResourceLoader(AppModule appModule, ByteCache byteCache, ResourceTransformer resourceTransformer, ResourceLoaderRouter resourceLoaderRouter) {
        ResourceLoader2 loader = appModule.provideTrainingPlanSync(byteCache, resourceTransformer, resourceLoaderRouter);
        Preconditions2.checkNonNullProvidesReturn(loader);
        return loader;
    }

    @Override // javax.inject.Provider
    public ResourceLoader2 get() {
        // Each call draws fresh values from all three providers, so any reuse is decided by the
        // providers' own scoping.
        return provideResourceLoader(this.module, this.cacheProvider.get(), this.transformerProvider.get(), this.routerProvider.get());
    }
}
