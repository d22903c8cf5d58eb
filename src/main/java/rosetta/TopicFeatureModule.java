/*
 * Provider methods for a TV topic feature. Each method that has parameters first checks them with
 * Preconditions5.checkNotNullParameter, passing the parameter name, and then constructs a new
 * object from them. Five methods wrap a LearningApi, two combine a CurrentLanguageIdentifier with
 * a CompositeView, one takes only the CurrentLanguageIdentifier, and one takes nothing. The nested
 * TopicFeatureComponent lists an accessor for every provided type except ContentCache.
 */
package rosetta;

import javax.inject.Named;

public final class TopicFeatureModule {

   /**
    * Declared to return ContentCache but builds a new SpeechScoreStore on each call. It is the
    * only method here with no parameter and no null check.
    */
   public final ContentCache provideContentCache() {
      return new SpeechScoreStore();
   }

   public final RsTvVideoRepository provideRsTvVideoRepository(LearningApi rsTvRepository) {
      Preconditions5.checkNotNullParameter(rsTvRepository, "rsTvRepository");
      return new RsTvVideoRepository(rsTvRepository);
   }

   /**
    * The qualifier value here must match the one on resourceLoader() in TopicFeatureComponent so
    * that the accessor selects this binding. The object built is a TvResourceLoader.
    */
   @Named("RS_TV_FEATURE")
   public final ResourceLoader3 provideResourceLoader(CurrentLanguageIdentifier getCurrentLanguageIdentifierUseCase, CompositeView rstvResourceRepository) {
      Preconditions5.checkNotNullParameter(getCurrentLanguageIdentifierUseCase, "getCurrentLanguageIdentifierUseCase");
      Preconditions5.checkNotNullParameter(rstvResourceRepository, "rstvResourceRepository");
      return new TvResourceLoader(getCurrentLanguageIdentifierUseCase, rstvResourceRepository);
   }

   public final VideoUseCase provideVideoUseCase(LearningApi rsTvRepository) {
      Preconditions5.checkNotNullParameter(rsTvRepository, "rsTvRepository");
      return new VideoUseCase(rsTvRepository);
   }

   public final TvLessonRepositoryWrapper provideTvLessonRepositoryWrapper(LearningApi rsTvRepository) {
      Preconditions5.checkNotNullParameter(rsTvRepository, "rsTvRepository");
      return new TvLessonRepositoryWrapper(rsTvRepository);
   }

   public final SoundResourceUseCase provideSoundResourceUseCase(CurrentLanguageIdentifier getCurrentLanguageIdentifierUseCase, CompositeView rstvResourceRepository) {
      Preconditions5.checkNotNullParameter(getCurrentLanguageIdentifierUseCase, "getCurrentLanguageIdentifierUseCase");
      Preconditions5.checkNotNullParameter(rstvResourceRepository, "rstvResourceRepository");
      return new SoundResourceUseCase(getCurrentLanguageIdentifierUseCase, rstvResourceRepository);
   }

   /**
    * Builds a TutorDetailsSource, which the component exposes through tvContentUseCase().
    */
   public final TutorDetailsSource provideTvContentUseCase(LearningApi rsTvRepository) {
      Preconditions5.checkNotNullParameter(rsTvRepository, "rsTvRepository");
      return new TutorDetailsSource(rsTvRepository);
   }

   public final SupportedLanguageChecker provideSupportedLanguageChecker(CurrentLanguageIdentifier getCurrentLanguageIdentifierUseCase) {
      Preconditions5.checkNotNullParameter(getCurrentLanguageIdentifierUseCase, "getCurrentLanguageIdentifierUseCase");
      return new SupportedLanguageChecker(getCurrentLanguageIdentifierUseCase);
   }

   public final ChallengeScoreSubmitter provideChallengeScoreSubmitter(LearningApi rsTvRepository) {
      Preconditions5.checkNotNullParameter(rsTvRepository, "rsTvRepository");
      return new ChallengeScoreSubmitter(rsTvRepository);
   }

   /**
    * Accessors a component exposes for this module's bindings. resourceLoader() carries the same
    * RS_TV_FEATURE qualifier as its provider method.
    */
   public interface TopicFeatureComponent {

      RsTvVideoRepository rsTvVideoRepository();

      @Named("RS_TV_FEATURE")
      ResourceLoader3 resourceLoader();

      VideoUseCase videoUseCase();

      ChallengeScoreSubmitter challengeScoreSubmitter();

      SupportedLanguageChecker supportedLanguageChecker();

      TutorDetailsSource tvContentUseCase();

      TvLessonRepositoryWrapper tvLessonRepositoryWrapper();

      SoundResourceUseCase soundResourceUseCase();

   }
}
