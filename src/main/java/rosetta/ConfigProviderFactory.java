package rosetta;

import javax.inject.Provider;

/**
 * Each get takes a RatingPolicy from the provider and asks the module for an ItemFactory3.
 */
public final class ConfigProviderFactory implements Factory<ItemFactory3> {
    private final AppRatingModule module;
    private final Provider<RatingPolicy> provider;

    public ConfigProviderFactory(AppRatingModule appRatingModule, Provider<RatingPolicy> provider) {
        this.module = appRatingModule;
        this.provider = provider;
    }

    public static ConfigProviderFactory create(AppRatingModule appRatingModule, Provider<RatingPolicy> provider) {
        return new ConfigProviderFactory(appRatingModule, provider);
    }

    /**
     * Can be called without a factory instance; the module's result passes the non-null check
     * before it is returned.
     */
    public static ItemFactory3 provideInstance(AppRatingModule appRatingModule, RatingPolicy obj) {
        ItemFactory3 provideAppRatingInteractorFactory = appRatingModule.provideAppRatingInteractorFactory(obj);
        Preconditions2.checkNonNullProvidesReturn(provideAppRatingInteractorFactory);
        return provideAppRatingInteractorFactory;
    }

    @Override
    public ItemFactory3 get() {
        return provideInstance(this.module, this.provider.get());
    }
}
