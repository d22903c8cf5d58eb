package com.galneno.data.trainingplan.apimodels

import rosetta.l85
import rosetta.pl0

data class TrainingPlanActiveDayPropertiesWithLanguageIdApiModel(
    @pl0(value = "languageId", alternate = ["language", "c"])
    val languageId: String,
    @pl0(value = "properties", alternate = ["d"])
    val properties: Map<TrainingPlanIdApiModel, TrainingPlanPropertiesApiModel>
) {
    companion object {
        @JvmField
        val EMPTY = TrainingPlanActiveDayPropertiesWithLanguageIdApiModel("", l85.f())
    }
}
