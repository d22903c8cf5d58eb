/*
 * Supplies an AppRatingInteractorFactory from AppRatingModule, feeding it a RatingPolicy fetched
 * from an injected Provider at the moment of each request.
 */
package rosetta;

import javax.inject.Provider;

/**
 * Each get takes a RatingPolicy from the provider and asks the module for an AppRatingInteractorFactory.
 */
public final class AppRatingInteractorFactoryFactory implements Factory<AppRatingInteractorFactory> {
    private final AppRatingModule module;
    private final Provider<RatingPolicy> provider;

    public AppRatingInteractorFactoryFactory(AppRatingModule appRatingModule, Provider<RatingPolicy> provider) {
        this.module = appRatingModule;
        this.provider = provider;
    }

    public static AppRatingInteractorFactoryFactory create(AppRatingModule appRatingModule, Provider<RatingPolicy> provider) {
        return new AppRatingInteractorFactoryFactory(appRatingModule, provider);
    }

    /**
     * Static form usable without a factory instance; the module's result goes through
     * Preconditions2.checkNonNullProvidesReturn before being returned.
     */
    public static AppRatingInteractorFactory provideInstance(AppRatingModule appRatingModule, RatingPolicy obj) {
        AppRatingInteractorFactory provideAppRatingInteractorFactory = appRatingModule.provideAppRatingInteractorFactory(obj);
        Preconditions2.checkNonNullProvidesReturn(provideAppRatingInteractorFactory);
        return provideAppRatingInteractorFactory;
    }

    @Override
    public AppRatingInteractorFactory get() {
        // The provider is consulted on every get, so whatever policy it yields at that moment is
        // the one the new factory is built with.
        return provideInstance(this.module, this.provider.get());
    }
}
