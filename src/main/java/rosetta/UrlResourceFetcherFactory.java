/*
 * Builds UrlResourceFetcher instances. get() takes a UrlConnectionOpener from its provider and
 * passes it to provideLoader. That method builds the fetcher through the module's
 * provideAssetRepository and passes it to Preconditions2.checkNonNullProvidesReturn before
 * returning it.
 */
package rosetta;

import javax.inject.Provider;

public final class UrlResourceFetcherFactory implements Factory<UrlResourceFetcher> {
    private final Provider<com.galneno.resourceloader.data.UrlConnectionOpener> loaderProvider;
    private final RepositoryModule module;

    public UrlResourceFetcherFactory(RepositoryModule repositoryModule, Provider<com.galneno.resourceloader.data.UrlConnectionOpener> loaderProvider) {
        this.module = repositoryModule;
        this.loaderProvider = loaderProvider;
    }

    public static UrlResourceFetcherFactory create(RepositoryModule repositoryModule, Provider<com.galneno.resourceloader.data.UrlConnectionOpener> loaderProvider) {
        return new UrlResourceFetcherFactory(repositoryModule, loaderProvider);
    }

    public static UrlResourceFetcher provideLoader(RepositoryModule repositoryModule, com.galneno.resourceloader.data.UrlConnectionOpener urlConnectionOpener) {
        UrlResourceFetcher fetcher = repositoryModule.provideAssetRepository(urlConnectionOpener);
        Preconditions2.checkNonNullProvidesReturn(fetcher);
        return fetcher;
    }

    @Override // javax.inject.Provider
    public UrlResourceFetcher get() {
        // A fresh opener is requested from the provider on every call, so any reuse depends on
        // that provider's scoping.
        return provideLoader(this.module, this.loaderProvider.get());
    }
}
