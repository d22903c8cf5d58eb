/*
 * Records which training plan day is active. execute first runs the invalidation use case for the
 * requested day number, and only after that completes does it load three values. Those are the
 * active training plan, the current active-day properties with their language id, and the current
 * language id. Single.zip packs them into an UpdateActiveDayPropertiesArguments, and
 * flatMapCompletable unpacks it into updateActiveDayProperties, which writes the new day number
 * and timestamp through the repository. Both nested classes are immutable value holders with
 * componentN accessors, copy and copy$default.
 */
package rosetta;

import com.galneno.domain.interactor.trainingplan.recommendeditem.InvalidateFailedItemsOnDayChange;

import java.util.Objects;

import rx.Completable;
import rx.Single;

public final class UpdateActiveDayPropertiesUseCase {

  private final TrainingPlanRepository2 trainingPlanRepository;
  private final LearningItemLoader getActiveTrainingPlanUseCase;
  private final ActiveDayPropertiesProvider getTrainingPlanActiveDayPropertiesWithLanguageIdUseCase;
  private final CurrentLanguageIdentifier getCurrentLanguageIdentifierUseCase;
  private final InvalidateFailedItemsOnDayChange invalidateFailedTpItemsIfChangingActiveDayUseCase;

  public UpdateActiveDayPropertiesUseCase(
      final TrainingPlanRepository2 trainingPlanRepository,
      final LearningItemLoader getActiveTrainingPlanUseCase,
      final ActiveDayPropertiesProvider
          getTrainingPlanActiveDayPropertiesWithLanguageIdUseCase,
      final CurrentLanguageIdentifier getCurrentLanguageIdentifierUseCase,
      final InvalidateFailedItemsOnDayChange invalidateFailedTpItemsIfChangingActiveDayUseCase) {
    this.trainingPlanRepository = trainingPlanRepository;
    this.getActiveTrainingPlanUseCase = getActiveTrainingPlanUseCase;
    this.getTrainingPlanActiveDayPropertiesWithLanguageIdUseCase = getTrainingPlanActiveDayPropertiesWithLanguageIdUseCase;
    this.getCurrentLanguageIdentifierUseCase = getCurrentLanguageIdentifierUseCase;
    this.invalidateFailedTpItemsIfChangingActiveDayUseCase = invalidateFailedTpItemsIfChangingActiveDayUseCase;
  }

  public Completable execute(final UpdateActiveDayRequest request) {
    // concatWith subscribes to the zip only after the invalidation completes; if invalidation
    // errors, nothing is loaded or written. The three Singles are combined once all have emitted,
    // and an error from any one fails the whole Completable. request.getDayNumber() in the Request
    // constructor runs when execute is called, so a null request fails at once rather than on
    // subscription.
    Completable concatWith = invalidateFailedTpItemsIfChangingActiveDayUseCase
        .updateActiveDay(new InvalidateFailedItemsOnDayChange.Request(request.getDayNumber())).concatWith(
            Single.zip(
                getActiveTrainingPlanUseCase.load(),
                getTrainingPlanActiveDayPropertiesWithLanguageIdUseCase
                    .getActiveDayProperties(),
                getCurrentLanguageIdentifierUseCase.getIdentifier(),
                UpdateActiveDayPropertiesUseCase::newArguments)
                .flatMapCompletable(
                    arguments -> updateActiveDayProperties(arguments.component3(),
                        arguments.component1(), arguments.component2(),
                        request.getDayNumber(), request.getTimestamp())));
    // In the lambda, component3 is the language id, component1 the plan and component2 the day
    // properties; they are reordered to match the parameters of updateActiveDayProperties. The day
    // number and timestamp come from the captured request.
    return concatWith;
  }

  /**
   * Method reference target for Single.zip; its parameter order must match the order of the three
   * Singles passed to zip.
   */
  static UpdateActiveDayPropertiesArguments newArguments(final TrainingPlan activeTrainingPlan,
      final TrainingPlanActiveDayPropertiesWithLanguageId trainingPlanActiveDayPropertiesWithLanguageId,
      final String currentLanguageId) {
    return new UpdateActiveDayPropertiesArguments(activeTrainingPlan,
        trainingPlanActiveDayPropertiesWithLanguageId, currentLanguageId);
  }

  /**
   * Casts and delegates. An argument that is not an UpdateActiveDayRequest throws
   * ClassCastException before any Completable is built, and null passes the cast but then fails
   * inside execute.
   */
  public Completable executeUnchecked(final Object request) {
    return execute((UpdateActiveDayRequest) request);
  }

  private Completable updateActiveDayProperties(
      final String languageId,
      final TrainingPlan trainingPlan,
      final TrainingPlanActiveDayPropertiesWithLanguageId
          trainingPlanActiveDayPropertiesWithLanguageId,
      final int activeDayNumber, final long activeDayUpdatedTimestamp) {
    // The empty plan yields an error Completable instead of a thrown exception, so the failure
    // reaches subscribers through onError and no repository write happens.
    if (Objects.equals(trainingPlan, TrainingPlan.EMPTY)) {
      Completable error = Completable.error(new RuntimeException(
          "Can't update training plan last active day properties for an empty training plan."));
      return error;
    }
    // Example: a request for day 3 at timestamp 1000 builds properties (3, 1000). These are sent
    // with the language id and plan id, alongside the previously loaded properties.
    TrainingPlanActiveDayProperties trainingPlanActiveDayProperties = new TrainingPlanActiveDayProperties(
        activeDayNumber, activeDayUpdatedTimestamp);
    Completable updateTrainingPlanActiveDayProperties = this.trainingPlanRepository
        .updateTrainingPlanActiveDayProperties(languageId, trainingPlan.getPlanId(), trainingPlanActiveDayProperties,
            trainingPlanActiveDayPropertiesWithLanguageId);
    return updateTrainingPlanActiveDayProperties;
  }

  /**
   * The zip result: the plan, its current active-day properties with language id, and the current
   * language id. component1 to component3 return them in that order.
   */
  public static final class UpdateActiveDayPropertiesArguments {

    private final TrainingPlan activeTrainingPlan;
    private final TrainingPlanActiveDayPropertiesWithLanguageId
        trainingPlanActiveDayPropertiesWithLanguageId;
    private final String currentLanguageId;

    public UpdateActiveDayPropertiesArguments(final TrainingPlan activeTrainingPlan,
        final TrainingPlanActiveDayPropertiesWithLanguageId
            trainingPlanActiveDayPropertiesWithLanguageId,
        final String currentLanguageId) {
      this.activeTrainingPlan = activeTrainingPlan;
      this.trainingPlanActiveDayPropertiesWithLanguageId = trainingPlanActiveDayPropertiesWithLanguageId;
      this.currentLanguageId = currentLanguageId;
    }

    /**
     * Each set mask bit keeps this instance's field in place of the passed value: bit 1 the plan,
     * bit 2 the day properties, bit 4 the language id. Example: mask 5 keeps the plan and the
     * language id and takes only the passed day properties.
     */
    public static UpdateActiveDayPropertiesArguments copy$default(
        final UpdateActiveDayPropertiesArguments arguments,
        final TrainingPlan activeTrainingPlan,
        final TrainingPlanActiveDayPropertiesWithLanguageId
            trainingPlanActiveDayPropertiesWithLanguageId,
        final String currentLanguageId, final int mask, final Object marker) {
      return arguments.copy(
          (mask & 1) != 0 ? arguments.activeTrainingPlan : activeTrainingPlan,
          (mask & 2) != 0 ? arguments.trainingPlanActiveDayPropertiesWithLanguageId
              : trainingPlanActiveDayPropertiesWithLanguageId,
          (mask & 4) != 0 ? arguments.currentLanguageId : currentLanguageId);
    }

    public final TrainingPlan component1() {
      return this.activeTrainingPlan;
    }

    public final TrainingPlanActiveDayPropertiesWithLanguageId component2() {
      return this.trainingPlanActiveDayPropertiesWithLanguageId;
    }

    public final String component3() {
      return this.currentLanguageId;
    }

    public final UpdateActiveDayPropertiesArguments copy(final TrainingPlan activeTrainingPlan,
        final TrainingPlanActiveDayPropertiesWithLanguageId
            trainingPlanActiveDayPropertiesWithLanguageId,
        final String currentLanguageId) {
      return new UpdateActiveDayPropertiesArguments(activeTrainingPlan,
          trainingPlanActiveDayPropertiesWithLanguageId, currentLanguageId);
    }

    @Override
    public boolean equals(final Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof UpdateActiveDayPropertiesArguments)) {
        return false;
      }
      UpdateActiveDayPropertiesArguments other = (UpdateActiveDayPropertiesArguments) o;
      if (!Objects.equals(activeTrainingPlan, other.activeTrainingPlan)) {
        return false;
      }
      if (!Objects.equals(trainingPlanActiveDayPropertiesWithLanguageId,
          other.trainingPlanActiveDayPropertiesWithLanguageId)) {
        return false;
      }
      if (!Objects.equals(currentLanguageId, other.currentLanguageId)) {
        return false;
      }
      return true;
    }

    public final TrainingPlan getPlan() {
      return this.activeTrainingPlan;
    }

    public final String getLanguageId() {
      return this.currentLanguageId;
    }

    public final TrainingPlanActiveDayPropertiesWithLanguageId getDayProperties() {
      return this.trainingPlanActiveDayPropertiesWithLanguageId;
    }

    /**
     * Combines the three field hashes with multiplier 31 in declaration order. It calls hashCode
     * on each field directly, so all three must be non-null when hashed; equals tolerates nulls
     * through Objects.equals.
     */
    @Override
    public int hashCode() {
      return (activeTrainingPlan.hashCode() * 31
          + trainingPlanActiveDayPropertiesWithLanguageId.hashCode()) * 31
          + currentLanguageId.hashCode();
    }

    @Override
    public String toString() {
      return "UpdateActiveDayPropertiesArguments(activeTrainingPlan=" + activeTrainingPlan
          + ", trainingPlanActiveDayPropertiesWithLanguageId="
          + trainingPlanActiveDayPropertiesWithLanguageId + ", currentLanguageId="
          + currentLanguageId + ")";
    }
  }

  /**
   * Input to execute: the day number to make active and the timestamp to record with it.
   * getDayNumber and component1 read the same field, as do getTimestamp and component2.
   */
  public static final class UpdateActiveDayRequest {

    private final int activeDayNumber;
    private final long activeDayUpdatedTimestamp;

    public UpdateActiveDayRequest(final int activeDayNumber, final long activeDayUpdatedTimestamp) {
      this.activeDayNumber = activeDayNumber;
      this.activeDayUpdatedTimestamp = activeDayUpdatedTimestamp;
    }

    /**
     * Uses the same mask rule as the arguments class: bit 1 keeps this request's day number and
     * bit 2 its timestamp. Example: mask 2 with day 4 gives a copy with day 4 and the original
     * timestamp.
     */
    public static UpdateActiveDayRequest copy$default(final UpdateActiveDayRequest request,
        final int activeDayNumber, final long activeDayUpdatedTimestamp, final int mask,
        final Object marker) {
      return request.copy((mask & 1) != 0 ? request.activeDayNumber : activeDayNumber,
          (mask & 2) != 0 ? request.activeDayUpdatedTimestamp : activeDayUpdatedTimestamp);
    }

    public final int component1() {
      return this.activeDayNumber;
    }

    public final long component2() {
      return this.activeDayUpdatedTimestamp;
    }

    public final UpdateActiveDayRequest copy(final int activeDayNumber,
        final long activeDayUpdatedTimestamp) {
      return new UpdateActiveDayRequest(activeDayNumber, activeDayUpdatedTimestamp);
    }

    public final int getDayNumber() {
      return this.activeDayNumber;
    }

    @Override
    public boolean equals(final Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof UpdateActiveDayRequest)) {
        return false;
      }
      UpdateActiveDayRequest other = (UpdateActiveDayRequest) o;
      if (activeDayNumber != other.activeDayNumber) {
        return false;
      }
      return activeDayUpdatedTimestamp == other.activeDayUpdatedTimestamp;
    }

    public final long getTimestamp() {
      return this.activeDayUpdatedTimestamp;
    }

    @Override
    public int hashCode() {
      // Example: day 2 and timestamp 10 give 2 * 31 + 10 = 72. Long.hashCode folds the high 32
      // bits into the low ones, so large timestamps still affect the result.
      return Integer.hashCode(activeDayNumber) * 31 + Long.hashCode(activeDayUpdatedTimestamp);
    }

    @Override
    public String toString() {
      return "Request(activeDayNumber=" + activeDayNumber + ", activeDayUpdatedTimestamp="
          + activeDayUpdatedTimestamp + ")";
    }
  }
}
