/*
 * Derives the recommended training-plan day from the recommended learning item. getRecommendedDay
 * maps the item's BaseUnit to a RecommendedTrainingPlanDay. If the lookup or the mapping fails,
 * FailedItemsErrorFunc routes the error to logSearchError, which records it and substitutes the
 * default day, so upstream errors reach callers as that default day.
 */
package com.galneno.domain.interactor.trainingplan.recommendeditem;

import rosetta.AnalyticsLogger2;
import rosetta.BaseUnit;
import rosetta.RecommendedTrainingPlanDay;

import rx.Single;

public final class RecommendedTrainingPlanDayProvider {

    private final GetRecommendedTrainingPlanLearningItemUseCase getRecommendedUseCase;
    private final AnalyticsLogger2 crashlyticsActivityLogger;

    public RecommendedTrainingPlanDayProvider(
            final GetRecommendedTrainingPlanLearningItemUseCase getRecommendedTrainingPlanLearningItemUseCase,
            AnalyticsLogger2 crashlyticsActivityLogger
    ) {
        this.getRecommendedUseCase = getRecommendedTrainingPlanLearningItemUseCase;
        this.crashlyticsActivityLogger = crashlyticsActivityLogger;
    }

    private static final RecommendedTrainingPlanDay toRecommendedDay(final BaseUnit baseUnit) {
        // The day takes the unit's length and code, in that constructor order.
        return new RecommendedTrainingPlanDay(baseUnit.getLength(), baseUnit.getCode());
    }

    public static RecommendedTrainingPlanDay handleSearchError(
            final RecommendedTrainingPlanDayProvider recommendedTrainingPlanDayProvider,
            final Throwable t
    ) {
        return recommendedTrainingPlanDayProvider.logSearchError(t);
    }

    public static RecommendedTrainingPlanDay mapToRecommendedDay(final BaseUnit baseUnit) {
        return toRecommendedDay(baseUnit);
    }

    /**
     * Logs the error with a fixed message before substituting the default day, so the failure
     * stays visible even though callers receive a normal value.
     */
    private final RecommendedTrainingPlanDay logSearchError(final Throwable t) {
        this.crashlyticsActivityLogger.logError(
                "Error occurred while searching for a recommended learning item so we couldn't find recommended day.",
                        t);
        return RecommendedTrainingPlanDay.Companion.getDefaultDay();
    }

    public final Single<RecommendedTrainingPlanDay> getRecommendedDay() {
        // onErrorReturn sits after map, so errors from both the item lookup and the BaseUnit
        // mapping fall back to the default day.
        return this.getRecommendedUseCase
                        .getRecommendedLearningItem()
                        .map(RecommendedDayMapper.INSTANCE)
                        .onErrorReturn(new FailedItemsErrorFunc(this));
    }
}
