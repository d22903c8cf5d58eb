package com.galneno.data.extendedlearningprogress.phrasebook

import rosetta.l85
import rosetta.pl0

data class PhrasebookApiProgress(
    @pl0(value = "topicProgresses", alternate = ["c"])
    val topicProgresses: Map<String, List<String>>
) {
    companion object {
        /**
         * Shared placeholder; here topic keys and their entries are strings, not integers.
         */
        val EMPTY = PhrasebookApiProgress(l85.f())
    }
}
