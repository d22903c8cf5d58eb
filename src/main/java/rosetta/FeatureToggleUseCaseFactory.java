/*
 * Factory for the feature-rules use case. Each get takes a fresh toggle store from the provider
 * and asks the module to build a new use case from it, with no caching.
 */
package rosetta;

import javax.inject.Provider;

public final class FeatureToggleUseCaseFactory implements Factory<FeatureToggleUseCase> {
    private final FeatureModule module;
    private final Provider<PracticeStore> featureTogglesProvider;

    public FeatureToggleUseCaseFactory(FeatureModule module, Provider<PracticeStore> featureTogglesProvider) {
        this.module = module;
        this.featureTogglesProvider = featureTogglesProvider;
    }

    public static FeatureToggleUseCaseFactory create(FeatureModule module, Provider<PracticeStore> featureTogglesProvider) {
        return new FeatureToggleUseCaseFactory(module, featureTogglesProvider);
    }

    public static FeatureToggleUseCase provideFeatureRules(FeatureModule module, PracticeStore featureToggles) {
        FeatureToggleUseCase featureRules = module.createFeatureRules(featureToggles);
        // A module that returns null fails here instead of passing null on to whatever receives
        // the use case.
        Preconditions2.checkNonNullProvidesReturn(featureRules);
        return featureRules;
    }

    @Override
    public FeatureToggleUseCase get() {
        return provideFeatureRules(module, featureTogglesProvider.get());
    }
}
