package com.galneno.data.trainingplan.apimodels

import rosetta.pl0

/**
 * Serves as a map key, so equals and hashCode span all three fields; any differing field yields a
 * distinct key.
 */
data class TrainingPlanIdApiModel(
    @pl0(value = "languageId", alternate = ["c"])
    val languageId: String,
    @pl0(value = "level", alternate = ["trainingPlanLevel", "d"])
    val trainingPlanLevel: TrainingPlanLevelApiModel,
    @pl0(value = "purpose", alternate = ["e"])
    val purpose: String
) {
    companion object  {
        @JvmField
        val EMPTY = TrainingPlanIdApiModel("", TrainingPlanLevelApiModel.BEGINNER, "")
    }
}
