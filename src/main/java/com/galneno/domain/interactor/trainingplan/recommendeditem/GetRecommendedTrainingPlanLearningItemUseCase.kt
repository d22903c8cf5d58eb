/*
 * Picks the next training-plan learning item to recommend. The active plan and the active day
 * number are loaded together and packed into a FindRecommendedTpDayRequest. The plan's items are
 * then split at the active day, and progress is requested for each half. The first unpassed item
 * from the active day onward wins; if that search errors, the same search runs over the earlier
 * days. The chosen entry is reduced to its BaseUnit.
 */
package com.galneno.domain.interactor.trainingplan.recommendeditem

import com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.RecommendationUseCase
import com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanItemProgressInteractor
import rosetta.ActiveDayNumberUseCase
import rosetta.BaseUnit
import rosetta.LearningItemLoader
import rosetta.TrainingPlan
import rosetta.TrainingPlanLearningItemWithProgress
import rx.Single

class GetRecommendedTrainingPlanLearningItemUseCase(
    private val getActiveTrainingPlanUseCase: LearningItemLoader,
    private val getTrainingPlanActiveDayNumberUseCase: ActiveDayNumberUseCase,
    private val getTrainingPlanLearningItemsWithProgressUseCase: TrainingPlanItemProgressInteractor
) : RecommendationUseCase {
    /**
     * Errors when loading fails, or when neither half holds an unpassed entry.
     */
    fun getRecommendedLearningItem(): Single<BaseUnit> {
        return Single.zip(
            getActiveTrainingPlanUseCase.load(),
            getTrainingPlanActiveDayNumberUseCase.getActiveDayNumber(),
            ::FindRecommendedTpDayRequest
        ).flatMap {
            this.findRecommendedItemWithProgressForDay(it)
        }.map { tpItemWithProgress -> getLearningItem(tpItemWithProgress) }
    }

    // Items of the days before the active day; none when the active day is not in the plan
    private fun getItemsBeforeDay(items: List<BaseUnit>, day: Int): List<BaseUnit> {
        // The split point is the first item whose length equals the day; e.g. lengths [1, 1, 2, 3]
        // with day 2 give index 2, so items 0–1 come before it.
        val activeDayIndex = items.indexOfFirst { it.length == day }
        return items.subList(0, if (activeDayIndex != -1) activeDayIndex else 0)
    }

    // Items from the active day on; all items when the active day is not in the plan
    private fun getItemsFromDay(items: List<BaseUnit>, day: Int): List<BaseUnit> {
        // Uses the same split rule as getItemsBeforeDay, so when the day is found the two lists
        // cover every item once; in the example, this gives items 2–3.
        val activeDayIndex = items.indexOfFirst { it.length == day }
        return items.subList(if (activeDayIndex != -1) activeDayIndex else 0, items.size)
    }

    private fun findRecommendedItemWithProgressForDay(
        request: FindRecommendedTpDayRequest
    ): Single<TrainingPlanLearningItemWithProgress> {
        val itemsForActiveDayAndDaysAfter: List<BaseUnit> =
            getItemsFromDay(request.activeTrainingPlan.learningItems, request.activeDay)
        val itemsForActiveDayAndDaysAfterWithProgress: Single<List<TrainingPlanLearningItemWithProgress>> =
            getTrainingPlanLearningItemsWithProgressUseCase.execute(
                TrainingPlanItemProgressInteractor.TrainingPlanProgressRequest(itemsForActiveDayAndDaysAfter)
            )
        val itemsBeforeActiveDay: List<BaseUnit> =
            getItemsBeforeDay(request.activeTrainingPlan.learningItems, request.activeDay)
        val itemsBeforeActiveDayWithProgress: Single<List<TrainingPlanLearningItemWithProgress>> =
            getTrainingPlanLearningItemsWithProgressUseCase.execute(
                TrainingPlanItemProgressInteractor.TrainingPlanProgressRequest(itemsBeforeActiveDay)
            )

        // onErrorResumeNext catches any error here, not only the not-found exception, so a failing
        // progress lookup for the later items also falls back to the earlier days.
        return itemsForActiveDayAndDaysAfterWithProgress
            .map { items -> findRecommendedFromDayItemsEntry(this, items) }
            .onErrorResumeNext {
                // If that fails, search from the first day
                fallbackToEarlierItems(itemsBeforeActiveDayWithProgress, this, it)
            }
    }

    /**
     * Returns the first entry that is not passed and whose describe() value is outside
     * completedGoalItems. Throwing instead of returning null turns a miss into a Single error, and
     * that error drives the fallback.
     */
    private fun List<TrainingPlanLearningItemWithProgress>.findRecommendedTrainingPlanItem(
        completedGoalItems: Set<String> = emptySet()
    ) = firstOrNull {
        !it.itemProgress.isPassed && it.trainingPlanLearningItem.describe() !in completedGoalItems
    } ?: throw CouldNotFindRecommendedTrainingPlanLearningItemException(
            "recommendedItemWithProgress is null"
        )

    companion object {
        @JvmStatic
        fun getLearningItem(tpItemWithProgress: TrainingPlanLearningItemWithProgress): BaseUnit =
            tpItemWithProgress.trainingPlanLearningItem

        // Lets the companion run the private extension by entering the use case's scope.
        @JvmStatic
        fun findRecommendedFromDayItemsEntry(
            useCase: GetRecommendedTrainingPlanLearningItemUseCase,
            items: List<TrainingPlanLearningItemWithProgress>
        ): TrainingPlanLearningItemWithProgress = with(useCase) { items.findRecommendedTrainingPlanItem() }

        // Searches only the items before the active day; if none is unpassed, the thrown exception
        // becomes the final error.
        @JvmStatic
        fun fallbackToEarlierItems(
            itemsBeforeActiveDayWithProgress: Single<List<TrainingPlanLearningItemWithProgress>>,
            useCase: GetRecommendedTrainingPlanLearningItemUseCase,
            error: Throwable
        ): Single<TrainingPlanLearningItemWithProgress> =
            itemsBeforeActiveDayWithProgress.map { items -> with(useCase) { items.findRecommendedTrainingPlanItem() } }
    }

    private data class FindRecommendedTpDayRequest(
        val activeTrainingPlan: TrainingPlan,
        val activeDay: Int
    )

    class CouldNotFindRecommendedTrainingPlanLearningItemException(message: String, cause: Throwable? = null)
        : Exception(message, cause)
}
