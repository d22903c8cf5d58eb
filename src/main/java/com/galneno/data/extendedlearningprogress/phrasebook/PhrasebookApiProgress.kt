/*
 * Gson model mapping string keys to string lists, also read from alternate key "c".
 */
package com.galneno.data.extendedlearningprogress.phrasebook

import com.google.gson.annotations.SerializedName

data class PhrasebookApiProgress(
    @SerializedName(value = "topicProgresses", alternate = ["c"])
    val topicProgresses: Map<String, List<String>>
) {
    companion object {
        /**
         * Empty default.
         */
        val EMPTY = PhrasebookApiProgress(emptyMap())
    }
}
