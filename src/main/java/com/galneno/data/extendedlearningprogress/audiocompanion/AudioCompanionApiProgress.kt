/*
 * Gson model mapping integer keys to integer lists, readable under either JSON name.
 */
package com.galneno.data.extendedlearningprogress.audiocompanion

import com.google.gson.annotations.SerializedName

data class AudioCompanionApiProgress(
    @SerializedName(value = "unitProgresses", alternate = ["progress"])
    val progress: Map<Int, List<Int>>
) {
    companion object {
        /**
         * Empty default.
         */
        val EMPTY = AudioCompanionApiProgress(emptyMap())
    }
}
