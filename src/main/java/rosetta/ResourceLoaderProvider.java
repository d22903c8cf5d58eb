/*
 * Supplies a UrlResourceLoader built by RepositoryModule.provideEncryptedPuddle from a
 * UrlConnectionOpener and a ServiceEnvironmentHolder. get pulls both dependencies from their
 * providers on every call and goes through the static provideLoader. provideLoader passes the
 * module's result through Preconditions2.checkNonNullProvidesReturn before returning it.
 */
package rosetta;

import com.galneno.resourceloader.data.UrlConnectionOpener;

import javax.inject.Provider;

public final class ResourceLoaderProvider implements Factory<UrlResourceLoader> {
    private final Provider<UrlConnectionOpener> loaderDataProvider;
    private final RepositoryModule module;
    private final Provider<ServiceEnvironmentHolder> settingsProvider;

    public ResourceLoaderProvider(RepositoryModule repositoryModule, Provider<UrlConnectionOpener> provider, Provider<ServiceEnvironmentHolder> provider2) {
        this.module = repositoryModule;
        this.loaderDataProvider = provider;
        this.settingsProvider = provider2;
    }

    public static ResourceLoaderProvider create(RepositoryModule repositoryModule, Provider<UrlConnectionOpener> provider, Provider<ServiceEnvironmentHolder> provider2) {
        return new ResourceLoaderProvider(repositoryModule, provider, provider2);
    }

    public static UrlResourceLoader provideLoader(RepositoryModule repositoryModule, UrlConnectionOpener urlConnectionOpener, ServiceEnvironmentHolder serviceEnvironmentHolder) {
        UrlResourceLoader provideEncryptedPuddle = repositoryModule.provideEncryptedPuddle(urlConnectionOpener, serviceEnvironmentHolder);
        Preconditions2.checkNonNullProvidesReturn(provideEncryptedPuddle);
        return provideEncryptedPuddle;
    }

    @Override
    public UrlResourceLoader get() {
        // The providers are asked in argument order, opener first, each time get runs, so no
        // instance is cached here.
        return provideLoader(this.module, this.loaderDataProvider.get(), this.settingsProvider.get());
    }
}
