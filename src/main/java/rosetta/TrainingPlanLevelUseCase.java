/*
 * Fetches the training plan details for a given skill level in the current language: execute takes
 * the language identifier Single from CurrentLanguageIdentifier and flatMaps it through a
 * LookupFunc holding this use case and the level. fetchDetails runs the repository query for one
 * language and level, and fetchDetailsStatic is its public static entry, giving code outside the
 * class access to the private method. The result is a Single of the details list, so nothing is
 * fetched until it is subscribed.
 */
package rosetta;

import com.galneno.domain.interactor.SingleUseCase;

import java.util.List;

import rx.Single;

public final class TrainingPlanLevelUseCase implements SingleUseCase<SkillLevel, List<TrainingPlanDetails>> {
   private final TrainingPlanRepository2 trainingPlanRepository;
   private final CurrentLanguageIdentifier getCurrentLanguageIdentifierUseCase;

   public TrainingPlanLevelUseCase(TrainingPlanRepository2 trainingPlanRepository, CurrentLanguageIdentifier getCurrentLanguageIdentifierUseCase) {
      Preconditions5.checkNotNullParameter(trainingPlanRepository, "trainingPlanRepository");
      Preconditions5.checkNotNullParameter(getCurrentLanguageIdentifierUseCase, "getCurrentLanguageIdentifierUseCase");
      this.trainingPlanRepository = trainingPlanRepository;
      this.getCurrentLanguageIdentifierUseCase = getCurrentLanguageIdentifierUseCase;
   }

   private static final Single fetchDetails(TrainingPlanLevelUseCase this$0, SkillLevel $trainingPlanLevel, String languageIdentifier) {
      Preconditions5.checkNotNullParameter(this$0, "this$0");
      Preconditions5.checkNotNullParameter($trainingPlanLevel, "$trainingPlanLevel");
      return this$0.trainingPlanRepository.getTrainingPlanDetailsListForLanguageAndLevel(languageIdentifier, $trainingPlanLevel);
   }

   public static Single fetchDetailsStatic(TrainingPlanLevelUseCase useCase, SkillLevel trainingPlanLevel, String languageIdentifier) {
      return fetchDetails(useCase, trainingPlanLevel, languageIdentifier);
   }

   @Override
   public Single<List<TrainingPlanDetails>> execute(SkillLevel trainingPlanLevel) {
      Preconditions5.checkNotNullParameter(trainingPlanLevel, "trainingPlanLevel");
      // If the language Single fails, the flatMap function is skipped and the error reaches the
      // subscriber without a repository call.
      Single single = this.getCurrentLanguageIdentifierUseCase.getIdentifier().flatMap(new LookupFunc(this, trainingPlanLevel));
      Preconditions5.checkNotNullExpressionValue(single, "getCurrentLanguageIdentifierUseCase\n            .execute()\n            .flatMap { languageIdentifier ->\n                trainingPlanRepository.getTrainingPlanDetailsListForLanguageAndLevel(languageIdentifier, trainingPlanLevel)\n            }");
      return single;
   }
}
