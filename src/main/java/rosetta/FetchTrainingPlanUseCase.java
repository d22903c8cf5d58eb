/*
 * Exposes the repository's fetch-and-store of remote training plan properties for one language as
 * a Completable. Both the constructor and fetchProperties reject null arguments through
 * Preconditions5.
 */
package rosetta;

import rx.Completable;

public final class FetchTrainingPlanUseCase
{
  private final TrainingPlanRepository2 repository;

  public FetchTrainingPlanUseCase(TrainingPlanRepository2 trainingPlanRepository)
  {
    Preconditions5.checkNotNullParameter(trainingPlanRepository, "trainingPlanRepository");
    this.repository = trainingPlanRepository;
  }

  /**
   * Untyped entry point: the argument must be a String, or the cast throws ClassCastException.
   */
  public final Completable execute(Object languageIdentifier)
  {
    return fetchProperties((String)languageIdentifier);
  }

  public final Completable fetchProperties(String languageIdentifier)
  {
    Preconditions5.checkNotNullParameter(languageIdentifier, "languageIdentifier");
    Completable completable = this.repository.fetchAndStoreRemoteTrainingPlanProperties(languageIdentifier);

    Preconditions5.checkNotNullExpressionValue(completable, "trainingPlanRepository.fetchAndStoreRemoteTrainingPlanProperties(languageIdentifier)");
    return completable;
  }
}
