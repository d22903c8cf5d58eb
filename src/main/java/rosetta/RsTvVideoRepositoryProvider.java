/*
 * Injection factory for RsTvVideoRepository: get() fetches a LearningApi from its provider on each
 * call and hands it to TopicFeatureModule.provideRsTvVideoRepository through the static provide.
 * provide then passes that result through Preconditions2.checkNonNullProvidesReturn.
 */
package rosetta;

import javax.inject.Provider;

public final class RsTvVideoRepositoryProvider implements Factory<RsTvVideoRepository> {
    private final TopicFeatureModule component;
    private final Provider<LearningApi> learningApiProvider;

    public RsTvVideoRepositoryProvider(TopicFeatureModule component, Provider<LearningApi> learningApiProvider) {
        this.component = component;
        this.learningApiProvider = learningApiProvider;
    }

    @Override
    public RsTvVideoRepository get() {
        return provide(this.component, this.learningApiProvider.get());
    }

    public static RsTvVideoRepositoryProvider create(TopicFeatureModule component, Provider<LearningApi> learningApiProvider) {
        return new RsTvVideoRepositoryProvider(component, learningApiProvider);
    }

    /**
     * Nothing is cached here; each call asks the module, so whether instances are shared depends
     * on the module.
     */
    public static RsTvVideoRepository provide(TopicFeatureModule component, LearningApi learningApi) {
        return Preconditions2.checkNonNullProvidesReturn(component.provideRsTvVideoRepository(learningApi));
    }
}
