/*
 * Gson model mapping integer keys to string lists under JSON name "storyProgresses".
 */
package com.galneno.data.extendedlearningprogress.stories

import com.google.gson.annotations.SerializedName

data class StoriesApiProgress(
        @SerializedName("storyProgresses") val storyProgresses: Map<Int, List<String>>
) {
    companion object {
        /**
         * Empty default.
         */
        val EMPTY = StoriesApiProgress(emptyMap())
    }
}
