/*
 * Gson model recording a plan's last active day and timestamp, each also readable from a
 * one-letter alternate name.
 */
package com.galneno.data.trainingplan.apimodels

import com.google.gson.annotations.SerializedName

data class TrainingPlanPropertiesApiModel(
    @SerializedName(value = "lastActiveDay", alternate = ["c"])
    val lastActiveDay: Int,
    @SerializedName(value = "lastActiveTimestamp", alternate = ["d"])
    val lastActiveTimestamp: Number
) {
    companion object {
        /**
         * Java static.
         */
        @JvmField
        val EMPTY = TrainingPlanPropertiesApiModel(0, 0L)
    }
}
