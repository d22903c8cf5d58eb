/*
 * Injection factory for RstvConfig. get() takes a SessionConfig and a ThumbnailUiConfig from their
 * providers and asks the module's provideRstvConfig to build the config. The static
 * providePresenter passes the result through Preconditions2.checkNonNullProvidesReturn before
 * returning it.
 */
package rosetta;

import javax.inject.Provider;

public final class RstvConfigFactory implements Factory<RstvConfig> {

    private final RsTvModule module;
    private final Provider<SessionConfig> settingsProvider;
    private final Provider<ThumbnailUiConfig> helperProvider;

    public RstvConfigFactory(RsTvModule module,
                                   Provider<SessionConfig> settingsProvider,
                                   Provider<ThumbnailUiConfig> helperProvider) {
        this.module = module;
        this.settingsProvider = settingsProvider;
        this.helperProvider = helperProvider;
    }

    public static RstvConfigFactory create(
            RsTvModule module,
            Provider<SessionConfig> provider,
            Provider<ThumbnailUiConfig> provider1) {
        return new RstvConfigFactory(module, provider, provider1);
    }

    public static RstvConfig providePresenter(
            RsTvModule module, SessionConfig sessionConfig, ThumbnailUiConfig thumbnailUiConfig) {
        RstvConfig config = module.provideRstvConfig(sessionConfig, thumbnailUiConfig);
        Preconditions2.checkNonNullProvidesReturn(config);
        return config;
    }

    @Override
    public RstvConfig get() {
        // Both providers are asked again on every call, and no result is kept here.
        return providePresenter(module, settingsProvider.get(), helperProvider.get());
    }
}
