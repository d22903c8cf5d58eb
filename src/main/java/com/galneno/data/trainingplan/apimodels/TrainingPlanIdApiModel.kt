/*
 * Gson model identifying training plans by language, level and purpose; data-class equality over
 * all three makes it usable as a map key.
 */
package com.galneno.data.trainingplan.apimodels

import com.google.gson.annotations.SerializedName

data class TrainingPlanIdApiModel(
    @SerializedName(value = "languageId", alternate = ["c"])
    val languageId: String,
    @SerializedName(value = "level", alternate = ["trainingPlanLevel", "d"])
    val trainingPlanLevel: TrainingPlanLevelApiModel,
    @SerializedName(value = "purpose", alternate = ["e"])
    val purpose: String
) {
    companion object  {
        /**
         * Java static; defaults to BEGINNER.
         */
        @JvmField
        val EMPTY = TrainingPlanIdApiModel("", TrainingPlanLevelApiModel.BEGINNER, "")
    }
}
