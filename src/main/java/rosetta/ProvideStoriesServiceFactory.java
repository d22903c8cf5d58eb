/*
 * Injection factory that builds a RemoteService on each get by passing the current UserSessionApi
 * from its provider to the module's provideStoriesService.
 */
package rosetta;

import javax.inject.Provider;

public final class ProvideStoriesServiceFactory implements Factory<RemoteService> {
    private final AppModule module;
    private final Provider<UserSessionApi> provider;

    public ProvideStoriesServiceFactory(AppModule module, Provider<UserSessionApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvideStoriesServiceFactory create(AppModule module, Provider<UserSessionApi> provider) {
        return new ProvideStoriesServiceFactory(module, provider);
    }

    /**
     * The module's result is null-checked before it is returned. Being static, this method lets
     * callers build the service without a factory instance.
     */
    public static RemoteService proxyProvideStoriesService(AppModule module, UserSessionApi userSessionApi) {
        RemoteService service = module.provideStoriesService(userSessionApi);
        Preconditions2.checkNonNullProvidesReturn(service);
        return service;
    }

    @Override
    public RemoteService get() {
        return proxyProvideStoriesService(module, provider.get());
    }
}
