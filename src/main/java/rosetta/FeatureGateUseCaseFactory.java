/*
 * Builds a FeatureGateUseCase by asking the module to create feature gates from a PracticeStore.
 * get pulls a store from the provider on every call and hands it to the static provide, so callers
 * can also build the use case without a factory instance.
 */
package rosetta;

import javax.inject.Provider;

public final class FeatureGateUseCaseFactory implements
    Factory<FeatureGateUseCase> {
  private final FeatureModule module;
  private final Provider<PracticeStore> provider;

  public FeatureGateUseCaseFactory(FeatureModule featureModule,
      Provider<PracticeStore> provider) {
    this.module = featureModule;
    this.provider = provider;
  }

  public static FeatureGateUseCaseFactory create(
      FeatureModule featureModule, Provider<PracticeStore> provider) {
    return new FeatureGateUseCaseFactory(featureModule, provider);
  }

  public static FeatureGateUseCase provide(FeatureModule featureModule,
      PracticeStore practiceStore) {
    FeatureGateUseCase featureGates = featureModule
        .createFeatureGates(practiceStore);
    Preconditions2.checkNonNullProvidesReturn(featureGates);
    return featureGates;
  }

  @Override
  public FeatureGateUseCase get() {
    // The provider is queried on each call, so repeated calls may build the use case from
    // different stores.
    return provide(this.module, this.provider.get());
  }
}
