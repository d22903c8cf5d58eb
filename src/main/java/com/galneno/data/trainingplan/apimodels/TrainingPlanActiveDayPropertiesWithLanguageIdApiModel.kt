/*
 * Gson model pairing a language id with properties keyed by training plan id; both fields also
 * accept alternate JSON names.
 */
package com.galneno.data.trainingplan.apimodels

import com.google.gson.annotations.SerializedName

data class TrainingPlanActiveDayPropertiesWithLanguageIdApiModel(
    @SerializedName(value = "languageId", alternate = ["language", "c"])
    val languageId: String,
    @SerializedName(value = "properties", alternate = ["d"])
    val properties: Map<TrainingPlanIdApiModel, TrainingPlanPropertiesApiModel>
) {
    companion object {
        /**
         * Static field for Java callers.
         */
        @JvmField
        val EMPTY = TrainingPlanActiveDayPropertiesWithLanguageIdApiModel("", emptyMap())
    }
}
