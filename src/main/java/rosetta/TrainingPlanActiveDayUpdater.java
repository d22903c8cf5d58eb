/*
 * Keeps the stored training plan active day in step with the recommended next day.
 * syncActiveDayProperties loads the active day properties and flat-maps them into a Completable.
 * updateActiveDayIfNotComplete stops at DEFAULT or expired properties; otherwise it fetches the
 * recommended day. setNextActiveDayToNextIncompleteDay writes that day with the current time only
 * when it is a real day that differs from the stored one. Every other branch completes without
 * writing. The public static methods forward to the private steps with an explicit instance
 * argument.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;

import com.galneno.domain.interactor.trainingplan.recommendeditem.RecommendedTrainingPlanDayProvider;

import rx.Completable;

public final class TrainingPlanActiveDayUpdater {
    private final GetTrainingPlanActiveDayPropertiesUseCase getActiveDayPropertiesUseCase;
    private final SessionInfoSource dateUtils;
    private final UpdateActiveDayPropertiesUseCase updateActiveDayPropertiesUseCase;
    private final RecommendedTrainingPlanDayProvider getRecommendedDayUseCase;

    public TrainingPlanActiveDayUpdater(GetTrainingPlanActiveDayPropertiesUseCase getTrainingPlanActiveDayPropertiesUseCase, SessionInfoSource dateUtils, UpdateActiveDayPropertiesUseCase updateTrainingPlanActiveDayPropertiesUseCase, RecommendedTrainingPlanDayProvider getRecommendedTrainingPlanDayUseCase) {
        Intrinsics.checkNotNullParameter(getTrainingPlanActiveDayPropertiesUseCase, "getTrainingPlanActiveDayPropertiesUseCase");
        Intrinsics.checkNotNullParameter(dateUtils, "dateUtils");
        Intrinsics.checkNotNullParameter(updateTrainingPlanActiveDayPropertiesUseCase, "updateTrainingPlanActiveDayPropertiesUseCase");
        Intrinsics.checkNotNullParameter(getRecommendedTrainingPlanDayUseCase, "getRecommendedTrainingPlanDayUseCase");
        this.getActiveDayPropertiesUseCase = getTrainingPlanActiveDayPropertiesUseCase;
        this.dateUtils = dateUtils;
        this.updateActiveDayPropertiesUseCase = updateTrainingPlanActiveDayPropertiesUseCase;
        this.getRecommendedDayUseCase = getRecommendedTrainingPlanDayUseCase;
    }

    /**
     * Checks the instance and the emitted properties for null, then forwards to
     * updateActiveDayIfNotComplete.
     */
    private static final Completable updateActiveDayIfNeeded(TrainingPlanActiveDayUpdater this$0, TrainingPlanActiveDayProperties it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        return this$0.updateActiveDayIfNotComplete(it);
    }

    /**
     * Public forwarder to the private static helper, with the same argument order.
     */
    public static Completable setActiveDayToNextIncompleteDay(TrainingPlanActiveDayUpdater trainingPlanActiveDayUpdater, TrainingPlanActiveDayProperties trainingPlanActiveDayProperties, RecommendedTrainingPlanDay recommendedTrainingPlanDay) {
        return setActiveDayToIncompleteDay(trainingPlanActiveDayUpdater, trainingPlanActiveDayProperties, recommendedTrainingPlanDay);
    }

    /**
     * Public forwarder to updateActiveDayIfNeeded, so the properties check can be reached from
     * outside the class.
     */
    public static Completable updateActiveDayPropertiesIfNeeded(TrainingPlanActiveDayUpdater trainingPlanActiveDayUpdater, TrainingPlanActiveDayProperties trainingPlanActiveDayProperties) {
        return updateActiveDayIfNeeded(trainingPlanActiveDayUpdater, trainingPlanActiveDayProperties);
    }

    /**
     * Writes only when the recommended day is real and differs from the active one. Example:
     * active day 3 and recommended day 5 give an update request for day 5 stamped with the current
     * time. A recommended day of 3 completes with no write.
     */
    private final Completable setNextActiveDayToNextIncompleteDay(RecommendedTrainingPlanDay nextIncompleteTrainingPlanLearningItem, TrainingPlanActiveDayProperties trainingPlanActiveDayProperties) {
        // The companion's default day counts as no recommendation, so the active day stays
        // unchanged.
        if (Intrinsics.areEqual(nextIncompleteTrainingPlanLearningItem, RecommendedTrainingPlanDay.Companion.getDefaultDay())) {
            Completable complete = Completable.complete();
            Intrinsics.checkNotNullExpressionValue(complete, "complete()");
            return complete;
        } else if (nextIncompleteTrainingPlanLearningItem.getDay() == trainingPlanActiveDayProperties.getDayNumber()) {
            Completable complete2 = Completable.complete();
            Intrinsics.checkNotNullExpressionValue(complete2, "complete()");
            return complete2;
        } else {
            // The timestamp is read when this Completable is built inside the flatMap callback.
            // That is when the recommended day arrives, not when the update itself subscribes.
            return this.updateActiveDayPropertiesUseCase.execute(new UpdateActiveDayPropertiesUseCase.UpdateActiveDayRequest(nextIncompleteTrainingPlanLearningItem.getDay(), System.currentTimeMillis()));
        }
    }

    private final Completable updateActiveDayIfNotComplete(TrainingPlanActiveDayProperties trainingPlanActiveDayProperties) {
        // DEFAULT properties are left untouched, and no recommendation is requested for them.
        if (Intrinsics.areEqual(trainingPlanActiveDayProperties, TrainingPlanActiveDayProperties.DEFAULT)) {
            Completable complete = Completable.complete();
            Intrinsics.checkNotNullExpressionValue(complete, "complete()");
            return complete;
        } else if (this.dateUtils.isExpired(trainingPlanActiveDayProperties.getUpdatedTimestamp())) {
            Completable complete2 = Completable.complete();
            Intrinsics.checkNotNullExpressionValue(complete2, "complete()");
            return complete2;
        } else {
            // Only non-default, unexpired properties get this far. The same properties are
            // captured in the callback so they can be compared with the recommended day.
            Completable flatMapCompletable = this.getRecommendedDayUseCase.getRecommendedDay().flatMapCompletable(new ApplyWithArgFunc(this, trainingPlanActiveDayProperties));
            Intrinsics.checkNotNullExpressionValue(flatMapCompletable, "getRecommendedTrainingPlanDayUseCase\n            .execute()\n            .flatMapCompletable { nextIncompleteTrainingPlanLearningItem ->\n                setNextActiveDayToNextIncompleteDay(\n                    nextIncompleteTrainingPlanLearningItem,\n                    trainingPlanActiveDayProperties\n                )\n            }");
            return flatMapCompletable;
        }
    }

    /**
     * The properties come second here but first in setNextActiveDayToNextIncompleteDay, so the
     * arguments are swapped on the way through.
     */
    private static final Completable setActiveDayToIncompleteDay(TrainingPlanActiveDayUpdater this$0, TrainingPlanActiveDayProperties $trainingPlanActiveDayProperties, RecommendedTrainingPlanDay nextIncompleteTrainingPlanLearningItem) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($trainingPlanActiveDayProperties, "$trainingPlanActiveDayProperties");
        Intrinsics.checkNotNullExpressionValue(nextIncompleteTrainingPlanLearningItem, "nextIncompleteTrainingPlanLearningItem");
        return this$0.setNextActiveDayToNextIncompleteDay(nextIncompleteTrainingPlanLearningItem, $trainingPlanActiveDayProperties);
    }

    /**
     * An error from the properties lookup passes through flatMapCompletable to the returned
     * Completable unchanged.
     */
    public Completable syncActiveDayProperties() {
        Completable flatMapCompletable = this.getActiveDayPropertiesUseCase.execute().flatMapCompletable(new DelegatingFunc(this));
        Intrinsics.checkNotNullExpressionValue(flatMapCompletable, "getTrainingPlanActiveDayPropertiesUseCase\n            .execute()\n            .flatMapCompletable { updateTrainingPlanActiveDayPropertiesIfNeeded(it) }");
        return flatMapCompletable;
    }
}
