/*
 * Provider factory that builds a ResourceLoader3 through TopicFeatureModule.provideResourceLoader,
 * feeding it a CurrentLanguageIdentifier and a CompositeView drawn from two providers, and rejects
 * a null result. The static create and provideRstvFeature let callers build or provide without
 * holding an instance.
 */
package rosetta;

import javax.inject.Provider;

public final class ProvideRstvFeatureFactory implements Factory<ResourceLoader3>
{
    private final TopicFeatureModule module;
    private final Provider<CurrentLanguageIdentifier> useCaseProvider;
    private final Provider<CompositeView> sourceProvider;

    public ProvideRstvFeatureFactory(TopicFeatureModule module, Provider<CurrentLanguageIdentifier> useCaseProvider, Provider<CompositeView> sourceProvider)
    {
        this.module = module;
        this.useCaseProvider = useCaseProvider;
        this.sourceProvider = sourceProvider;
    }

    /**
     * The provider arguments map to the fields by position: the first becomes useCaseProvider and
     * the second sourceProvider.
     */
    public static ProvideRstvFeatureFactory create(TopicFeatureModule module, Provider<CurrentLanguageIdentifier> rstvFeatureSuspendUseCaseProvider, Provider<CompositeView> rstvFeatureSourceProvider)
    {
        return new ProvideRstvFeatureFactory(module, rstvFeatureSuspendUseCaseProvider, rstvFeatureSourceProvider);
    }

    public static ResourceLoader3 provideRstvFeature(TopicFeatureModule module, CurrentLanguageIdentifier rstvFeatureSuspendUseCase, CompositeView rstvFeatureSource)
    {
        ResourceLoader3 feature = module.provideResourceLoader(rstvFeatureSuspendUseCase, rstvFeatureSource);
        Preconditions2.checkNonNullProvidesReturn(feature);
        return feature;
    }

    @Override
    public ResourceLoader3 get()
    {
        // Both providers are queried afresh on each get, the language identifier first, and the
        // module is called again each time with no caching.
        return provideRstvFeature(this.module, useCaseProvider.get(), sourceProvider.get());
    }
}
