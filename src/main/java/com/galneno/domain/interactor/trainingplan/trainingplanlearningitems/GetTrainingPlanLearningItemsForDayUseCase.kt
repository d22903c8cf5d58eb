/*
 * Returns the active training plan's learning items for one day number, looked up in the plan's
 * per-day tpItemsByDay. A missing day does not fail the Single: it logs an exception through the
 * analytics logger and yields an empty list.
 */
package com.galneno.domain.interactor.trainingplan.trainingplanlearningitems

import rosetta.AnalyticsLogger2
import rosetta.BaseUnit
import rosetta.LearningItemLoader
import rosetta.TrainingPlan
import rx.Single

class GetTrainingPlanLearningItemsForDayUseCase(
    private val crashlyticsActivityLogger: AnalyticsLogger2,
    private val getActiveTrainingPlanUseCase: LearningItemLoader
) {

    fun getLearningItemsForDay(dayNumber: Int): Single<List<BaseUnit>> =
        getActiveTrainingPlanUseCase.load()
            .map { trainingPlan ->
                findItemsForDay(trainingPlan, dayNumber)
            }

    private fun findItemsForDay(
        trainingPlan: TrainingPlan,
        dayNumber: Int
    ) = trainingPlan.tpItemsByDay[dayNumber]
        ?: run {
            // Logging only records the miss; callers get the same empty list as for a day with no
            // items.
            crashlyticsActivityLogger.logException(
                CouldNotGetTrainingPlanLearningItemsForDayException(
                    "Could not find TP items for day: $dayNumber"
                )
            )
            emptyList()
        }

    class CouldNotGetTrainingPlanLearningItemsForDayException(
        message: String,
        cause: Throwable? = null
    ) : Exception(message, cause)
}
