package com.galneno.data.extendedlearningprogress.audiocompanion

import rosetta.l85
import rosetta.pl0

data class AudioCompanionApiProgress(
    @pl0(value = "unitProgresses", alternate = ["progress"])
    val progress: Map<Int, List<Int>>
) {
    companion object {
        /**
         * One shared placeholder instance; equality with it compares map contents, not identity.
         */
        val EMPTY = AudioCompanionApiProgress(l85.f())
    }
}
