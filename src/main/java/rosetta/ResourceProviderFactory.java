/*
 * Injection factory for UrlResourceLoader. On every get() it pulls a connection opener and an
 * environment holder from its providers and passes them to the module's provideUnencryptedPuddle.
 * provideResource sends the result through Preconditions2.checkNonNullProvidesReturn before
 * returning it.
 */
package rosetta;

import com.galneno.resourceloader.data.UrlConnectionOpener;

import javax.inject.Provider;

public final class ResourceProviderFactory implements Factory<UrlResourceLoader> {

    private final RepositoryModule module;
    private final Provider<UrlConnectionOpener> loaderProvider;
    private final Provider<ServiceEnvironmentHolder> configProvider;

    public ResourceProviderFactory(RepositoryModule module, Provider<UrlConnectionOpener> loaderProvider, Provider<ServiceEnvironmentHolder> configProvider) {
        this.module = module;
        this.loaderProvider = loaderProvider;
        this.configProvider = configProvider;
    }

    public static ResourceProviderFactory create(RepositoryModule module, Provider<UrlConnectionOpener> provider, Provider<ServiceEnvironmentHolder> provider1) {
        return new ResourceProviderFactory(module, provider, provider1);
    }

    public static UrlResourceLoader provideResource(RepositoryModule module, UrlConnectionOpener loader, ServiceEnvironmentHolder config) {
        UrlResourceLoader resource = module.provideUnencryptedPuddle(loader, config);
        Preconditions2.checkNonNullProvidesReturn(resource);
        return resource;
    }

    @Override
    public UrlResourceLoader get() {
        // The providers are queried again on each call, so how often a new opener or holder
        // appears is up to those providers.
        return provideResource(this.module, loaderProvider.get(), configProvider.get());
    }
}
