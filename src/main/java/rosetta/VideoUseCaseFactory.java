/*
 * Supplies a VideoUseCase from TopicFeatureModule.provideVideoUseCase. Each get() resolves the
 * LearningApi provider, calls the module and rejects a null result. Nothing is cached at this
 * level.
 */
package rosetta;

import javax.inject.Provider;

public final class VideoUseCaseFactory implements Factory<VideoUseCase> {
   private final TopicFeatureModule module;
   private final Provider<LearningApi> learningApiProvider;

   public VideoUseCaseFactory(TopicFeatureModule module, Provider<LearningApi> learningApiProvider) {
      super();
      this.module = module;
      this.learningApiProvider = learningApiProvider;
   }

   public static VideoUseCaseFactory create(TopicFeatureModule module, Provider<LearningApi> learningApiProvider) {
      return new VideoUseCaseFactory(module, learningApiProvider);
   }

   public static VideoUseCase provideVideoUseCase(TopicFeatureModule module, LearningApi learningApi) {
      // The module receives the resolved LearningApi, not its provider, so each call works with
      // whatever the provider returns at that moment.
      VideoUseCase useCase = module.provideVideoUseCase(learningApi);
      Preconditions2.checkNonNullProvidesReturn(useCase);
      return useCase;
   }

   @Override
   public VideoUseCase get() {
      // The provider is asked again on every call. Whether that yields a shared LearningApi
      // depends on how the provider was bound.
      return provideVideoUseCase(this.module, this.learningApiProvider.get());
   }
}
