package rosetta;

import javax.inject.Provider;

/**
 * Factory for ChallengeScoreSubmitter from TopicFeatureModule. The provider is asked on every
 * get(), so sharing depends on that provider.
 */
public final class BtProviderFactory implements Factory<ChallengeScoreSubmitter> {
  private final TopicFeatureModule module;

  private final Provider<LearningApi> mrProvider;

  public BtProviderFactory(TopicFeatureModule module, Provider<LearningApi> mrProvider) {
    this.module = module;
    this.mrProvider = mrProvider;
  }

  public static BtProviderFactory create(TopicFeatureModule module,
      Provider<LearningApi> mrProvider) {
    return new BtProviderFactory(module, mrProvider);
  }

  /**
   * Static form for callers holding a LearningApi. The result is routed through Preconditions2
   * before being returned.
   */
  public static ChallengeScoreSubmitter provideBt(TopicFeatureModule instance,
      LearningApi mrProvider) {
    return Preconditions2.checkNonNullProvidesReturn(instance.provideChallengeScoreSubmitter(mrProvider));
  }

  @Override
  public ChallengeScoreSubmitter get() {
    return provideBt(module, mrProvider.get());
  }
}
