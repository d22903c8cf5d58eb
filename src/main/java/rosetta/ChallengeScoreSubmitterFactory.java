/*
 * Injection factory for ChallengeScoreSubmitter. On each call, get() takes a fresh LearningApi
 * from its provider and passes it to the static provideBt. provideBt asks
 * TopicFeatureModule.provideChallengeScoreSubmitter for the instance and rejects a null result
 * through Preconditions2.checkNonNullProvidesReturn.
 */
package rosetta;

import javax.inject.Provider;

public final class ChallengeScoreSubmitterFactory implements Factory<ChallengeScoreSubmitter> {
  private final TopicFeatureModule module;

  private final Provider<LearningApi> mrProvider;

  public ChallengeScoreSubmitterFactory(TopicFeatureModule module, Provider<LearningApi> mrProvider) {
    this.module = module;
    this.mrProvider = mrProvider;
  }

  public static ChallengeScoreSubmitterFactory create(TopicFeatureModule module,
      Provider<LearningApi> mrProvider) {
    return new ChallengeScoreSubmitterFactory(module, mrProvider);
  }

  public static ChallengeScoreSubmitter provideBt(TopicFeatureModule instance,
      LearningApi mrProvider) {
    return Preconditions2.checkNonNullProvidesReturn(instance.provideChallengeScoreSubmitter(mrProvider));
  }

  @Override
  public ChallengeScoreSubmitter get() {
    return provideBt(module, mrProvider.get());
  }
}
