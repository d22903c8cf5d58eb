/*
 * Supplies a SoundResourceUseCase by asking the TopicFeatureModule to build one from the current
 * language identifier and a composite view. get() resolves both providers on each call and passes
 * them to the static provider method. That method checks the module's result with
 * Preconditions2.checkNonNullProvidesReturn.
 */
package rosetta;

import javax.inject.Provider;

public final class SoundResourceUseCaseFactory implements Factory<SoundResourceUseCase> {
    private final TopicFeatureModule module;
    private final Provider<CurrentLanguageIdentifier> currentLanguageIdentifierProvider;
    private final Provider<CompositeView> compositeViewProvider;

    public SoundResourceUseCaseFactory(TopicFeatureModule topicFeatureModule, Provider<CurrentLanguageIdentifier> provider, Provider<CompositeView> provider2) {
        this.module = topicFeatureModule;
        this.currentLanguageIdentifierProvider = provider;
        this.compositeViewProvider = provider2;
    }

    public static SoundResourceUseCaseFactory create(TopicFeatureModule topicFeatureModule, Provider<CurrentLanguageIdentifier> provider, Provider<CompositeView> provider2) {
        return new SoundResourceUseCaseFactory(topicFeatureModule, provider, provider2);
    }

    /**
     * Usable without a factory instance; manager and languageIdentifier reach the module in that
     * order.
     */
    public static SoundResourceUseCase provideSoundResourceUseCase(TopicFeatureModule topicFeatureModule, CurrentLanguageIdentifier manager, CompositeView languageIdentifier) {
        SoundResourceUseCase soundResourceUseCase = topicFeatureModule.provideSoundResourceUseCase(manager, languageIdentifier);
        Preconditions2.checkNonNullProvidesReturn(soundResourceUseCase);
        return soundResourceUseCase;
    }

    @Override
    public SoundResourceUseCase get() {
        // Both providers are read on every call; this class never caches their values.
        return provideSoundResourceUseCase(this.module, this.currentLanguageIdentifierProvider.get(), this.compositeViewProvider.get());
    }
}
