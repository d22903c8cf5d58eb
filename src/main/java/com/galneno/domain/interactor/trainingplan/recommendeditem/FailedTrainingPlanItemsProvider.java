/*
 * Finds the failed training-plan items for the active day. getFailedItemsForActiveDay resolves the
 * language identifier and loads the user preferences for it. It zips these with the active plan id
 * and the active day number, and RecommendedItemCombiner passes the three values to
 * getFailedItemsForDay. That method looks up the plan's entry and keeps it only when its day
 * equals the active day; otherwise it returns FailedItems.Entry.DEFAULT, so a non-null entry comes
 * out.
 */
package com.galneno.domain.interactor.trainingplan.recommendeditem;

import rosetta.ActiveDayNumberUseCase;
import rosetta.CurrentLanguageIdentifier;
import rosetta.FailedItems;
import rosetta.TrainingPlanId;
import rosetta.TrainingPlanIdProvider;
import rosetta.UserRepository2;

import rx.Single;

public final class FailedTrainingPlanItemsProvider {
    /**
     * Static entry used by RecommendedItemCombiner; same result as findFailedItemsForDay.
     */
    public static FailedItems.Entry getFailedItemsForDay(
            final FailedItems failedTrainingPlanItemsModel,
            final TrainingPlanId trainingPlanId,
            final Integer activeDayNumber
    ) {
        return findFailedItemsForDay(failedTrainingPlanItemsModel, trainingPlanId, activeDayNumber);
    }

    /**
     * Static bridge taking the provider explicitly, used from FailedItemsByLanguageFunc.
     */
    public static Single getFailedItemsFor(
            final FailedTrainingPlanItemsProvider failedTrainingPlanItemsProvider,
            final String languageIdentifier
    ) {
        return failedTrainingPlanItemsProvider.getFailedItems(languageIdentifier);
    }

    private final CurrentLanguageIdentifier languageIdentifierUseCase;
    private final TrainingPlanIdProvider activeTrainingPlanIdUseCase;
    private final ActiveDayNumberUseCase activeDayNumberUseCase;
    private final UserRepository2 userRepository;

    public FailedTrainingPlanItemsProvider(
            final CurrentLanguageIdentifier getCurrentLanguageIdentifierUseCase,
            final TrainingPlanIdProvider getActiveTrainingPlanIdUseCase,
            final ActiveDayNumberUseCase getTrainingPlanActiveDayNumberUseCase,
            final UserRepository2 userRepository
    ) {
        super();
        this.languageIdentifierUseCase = getCurrentLanguageIdentifierUseCase;
        this.activeTrainingPlanIdUseCase = getActiveTrainingPlanIdUseCase;
        this.activeDayNumberUseCase = getTrainingPlanActiveDayNumberUseCase;
        this.userRepository = userRepository;
    }

    /**
     * Raw Single from the user repository; RecommendedItemCombiner later casts its value to
     * FailedItems.
     */
    private Single getFailedItems(final String languageIdentifier) {
        return this.userRepository.getUserPreferences(languageIdentifier);
    }

    // Falls back to EMPTY when the plan has no failed items or they belong to another day.
    private static final FailedItems.Entry findFailedItemsForDay(
            final FailedItems failedItems,
            final TrainingPlanId trainingPlanId,
            final Integer activeDay
    ) {
        // Map lookup by plan id; a plan with no recorded entry gives null.
        FailedItems.Entry itemsInDay =
                failedItems.getPlanItems().get(trainingPlanId);
        if (itemsInDay == null) {
            itemsInDay = null;
        } else {
            int day = itemsInDay.getDay();
            // A null active day or a different day discards the entry: entry day 3 with active day
            // 3 is kept, while active day 4 gives DEFAULT.
            if (activeDay == null || day != activeDay.intValue()) {
                itemsInDay = FailedItems.Entry.DEFAULT;
            }
        }
        return itemsInDay == null ? FailedItems.Entry.DEFAULT : itemsInDay;
    }

    public final Single<FailedItems.Entry> getFailedItemsForActiveDay() {
        // Zip order must match the casts in RecommendedItemCombiner: failed items, then plan id,
        // then day number. A failure in any source fails the result.
        return Single.zip(
                languageIdentifierUseCase.getIdentifier().flatMap(
                        new FailedItemsByLanguageFunc(this)),
                        activeTrainingPlanIdUseCase.getActiveTrainingPlanId(),
                        activeDayNumberUseCase.getActiveDayNumber(),
                        RecommendedItemCombiner.INSTANCE
        );
    }
}
