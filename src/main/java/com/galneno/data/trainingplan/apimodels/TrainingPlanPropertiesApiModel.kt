package com.galneno.data.trainingplan.apimodels

import rosetta.pl0

data class TrainingPlanPropertiesApiModel(
    @pl0(value = "lastActiveDay", alternate = ["c"])
    val lastActiveDay: Int,
    @pl0(value = "lastActiveTimestamp", alternate = ["d"])
    val lastActiveTimestamp: Number
) {
    companion object {
        /**
         * The timestamp is typed Number, so 0L here does not equal an Int 0 under data-class
         * equality.
         */
        @JvmField
        val EMPTY = TrainingPlanPropertiesApiModel(0, 0L)
    }
}
