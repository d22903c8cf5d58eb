package com.galneno.data.extendedlearningprogress.stories

import rosetta.l85
import rosetta.pl0

data class StoriesApiProgress(
        @pl0("storyProgresses") val storyProgresses: Map<Int, List<String>>
) {
    companion object {
        /**
         * Shared placeholder; this model declares one serialized name with no alternate.
         */
        val EMPTY = StoriesApiProgress(l85.f())
    }
}
