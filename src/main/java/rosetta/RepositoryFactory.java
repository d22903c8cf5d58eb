/*
 * Factory that builds a ResourceLoaderRouter from a RepositoryModule and three providers. On each
 * get it pulls a primary and a secondary UrlResourceLoader and a UrlResourceFetcher, then asks the
 * module to assemble the router from them. The static create and provideRepository methods let
 * callers build the factory, or the router directly, without going through an instance.
 */
package rosetta;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<ResourceLoaderRouter> {
    private final RepositoryModule module;
    private final Provider<UrlResourceLoader> primaryProvider;
    private final Provider<UrlResourceLoader> secondaryProvider;
    private final Provider<UrlResourceFetcher> repositoryProvider;

    public RepositoryFactory(RepositoryModule module, Provider<UrlResourceLoader> primaryProvider,
            Provider<UrlResourceLoader> secondaryProvider, Provider<UrlResourceFetcher> repositoryProvider) {
        this.module = module;
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static RepositoryFactory create(RepositoryModule module, Provider<UrlResourceLoader> primaryProvider,
            Provider<UrlResourceLoader> secondaryProvider, Provider<UrlResourceFetcher> repositoryProvider) {
        return new RepositoryFactory(module, primaryProvider, secondaryProvider, repositoryProvider);
    }

    public static ResourceLoaderRouter provideRepository(RepositoryModule repository, UrlResourceLoader primaryLoader,
            UrlResourceLoader secondaryLoader, UrlResourceFetcher urlResourceFetcher) {
        ResourceLoaderRouter provided = repository.provideRepository(primaryLoader, secondaryLoader, urlResourceFetcher);
        // Checks the module's router with Preconditions2.checkNonNullProvidesReturn before
        // returning it.
        Preconditions2.checkNonNullProvidesReturn(provided);
        return provided;
    }

    @Override
    public ResourceLoaderRouter get() {
        // Each call asks all three providers again, so whether the loaders are shared or fresh
        // depends on those providers, not on this factory.
        return provideRepository(module, primaryProvider.get(), secondaryProvider.get(),
                repositoryProvider.get());
    }
}
