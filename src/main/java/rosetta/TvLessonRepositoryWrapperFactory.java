/*
 * Supplies a TvLessonRepositoryWrapper from TopicFeatureModule, built around a LearningApi taken
 * from the provider on each get.
 */
package rosetta;

import javax.inject.Provider;

public final class TvLessonRepositoryWrapperFactory implements Factory<TvLessonRepositoryWrapper> {
    private final TopicFeatureModule module;
    private final Provider<LearningApi> provider;

    public TvLessonRepositoryWrapperFactory(TopicFeatureModule trainingPlanFeatureModule, Provider<LearningApi> provider) {
        this.module = trainingPlanFeatureModule;
        this.provider = provider;
    }

    public static TvLessonRepositoryWrapperFactory create(TopicFeatureModule trainingPlanFeatureModule, Provider<LearningApi> provider) {
        return new TvLessonRepositoryWrapperFactory(trainingPlanFeatureModule, provider);
    }

    /**
     * Static form for callers holding the module and API already; the module's result passes
     * through Preconditions2.checkNonNullProvidesReturn.
     */
    public static TvLessonRepositoryWrapper provideInstance(TopicFeatureModule trainingPlanFeatureModule, LearningApi learningApi) {
        TvLessonRepositoryWrapper provideTopicRepository = trainingPlanFeatureModule.provideTvLessonRepositoryWrapper(learningApi);
        Preconditions2.checkNonNullProvidesReturn(provideTopicRepository);
        return provideTopicRepository;
    }

    @Override
    public TvLessonRepositoryWrapper get() {
        // No instance is cached here, so every get asks the provider for an API and calls the
        // module again.
        return provideInstance(this.module, this.provider.get());
    }
}
