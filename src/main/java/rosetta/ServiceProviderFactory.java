/*
 * Dagger-style factory for TutorDetailsSource built by TopicFeatureModule from a LearningApi.
 */
package rosetta;

import javax.inject.Provider;

/**
 * Builds the TutorDetailsSource through provideTopicStore. Each get() asks the LearningApi provider again,
 * and nothing is cached here.
 */
public final class ServiceProviderFactory implements Factory<TutorDetailsSource> {
    private final TopicFeatureModule module;
    private final Provider<LearningApi> learningApiProvider;

    public ServiceProviderFactory(TopicFeatureModule topicFeatureModule, Provider<LearningApi> provider) {
        this.module = topicFeatureModule;
        this.learningApiProvider = provider;
    }

    public static ServiceProviderFactory create(TopicFeatureModule topicFeatureModule, Provider<LearningApi> provider) {
        return new ServiceProviderFactory(topicFeatureModule, provider);
    }

    /**
     * Calls provideTvContentUseCase on the module and fails on a null result, so a
     * TutorDetailsSource is never returned as null.
     */
    public static TutorDetailsSource provideInstance(TopicFeatureModule topicFeatureModule, LearningApi learningApi) {
        TutorDetailsSource provideTopicStore = topicFeatureModule.provideTvContentUseCase(learningApi);
        // Rejects a null from the module method instead of handing it to the caller.
        Preconditions2.checkNonNullProvidesReturn(provideTopicStore);
        return provideTopicStore;
    }

    @Override
    public TutorDetailsSource get() {
        return provideInstance(this.module, this.learningApiProvider.get());
    }
}
