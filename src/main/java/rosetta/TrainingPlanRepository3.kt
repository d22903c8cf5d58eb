package rosetta

import com.galneno.core.exceptions.UnimplementedSwitchClauseException
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.Locale

/**
 * Resolves training plan asset files and parses them, turning any failure into an empty loader or
 * source.
 */
class TrainingPlanRepository3(
    private val assetManagerWrapper: StreamOpener,
    private val trainingPlanCurriculumParser: TrainingPlanCurriculumParser,
    private val trainingPlanDetailsParser: TrainingPlanParser,
    private val crashlyticsActivityLogger: AnalyticsLogger2
): ContentSourceFactory {

    // trainingplan/<plan id>/<level>/<name><suffix>
    private fun buildAssetPath(level: TrainingPlanLevel, planId: String, fileName: String, suffix: String): String =
        StringBuilder().apply {
            append(TRAINING_PLAN_DIR)
            append(SEPARATOR)
            // Locale.US keeps lowercasing independent of the device locale. For planId "ABC",
            // BEGINNER and name "travel" the curriculum path is
            // "trainingplan/abc/beginner/travel_curriculum.csv" when the separator is "/".
            append(planId.lowercase(Locale.US))
            append(SEPARATOR)
            append(level.levelFolder())
            append(SEPARATOR)
            append(fileName)
            append(suffix)
        }.toString()

    private fun buildCurriculumPath(trainingPlanId: ContentRequest) =
        buildAssetPath(trainingPlanId.level, trainingPlanId.planId, trainingPlanId.name, CURRICULUM_SUFFIX)

    /**
     * Levels outside these three throw, and createLoader and createSource catch that and return an
     * empty result.
     */
    private fun TrainingPlanLevel.levelFolder() =
        when (this) {
            TrainingPlanLevel.BEGINNER -> "beginner"
            TrainingPlanLevel.INTERMEDIATE -> "intermediate"
            TrainingPlanLevel.PROFICIENT -> "proficient"
            else -> throw UnimplementedSwitchClauseException("Unknown training plan level: $this")
        }

    @Throws(IOException::class)
    private fun parseCurriculum(trainingPlanId: ContentRequest, stream: InputStream, curriculumFlag: Boolean): ContentLoader =
        trainingPlanCurriculumParser.parse(trainingPlanId, stream, curriculumFlag)

    @Throws(IOException::class)
    private fun parseDetails(trainingPlanId: ContentRequest, stream: InputStream): ContentSource =
        trainingPlanDetailsParser.parse(trainingPlanId, stream)

    /**
     * Any failure, including open, parse or an unknown level, is logged and yields
     * ContentLoader.EMPTY instead of propagating. The stream is closed after a successful parse.
     */
    override fun createLoader(trainingPlanId: ContentRequest, curriculumFlag: Boolean) =
        try {
            buildCurriculumPath(trainingPlanId)
                .let(assetManagerWrapper::open)
                .let { stream -> parseCurriculum(trainingPlanId, stream, curriculumFlag).also { stream.close() } }
        } catch (e: Exception) {
            e.printStackTrace()
            crashlyticsActivityLogger.log("Training plan parse failed", e)
            ContentLoader.EMPTY
        }

    /**
     * Failures here return ContentSource.empty() and are not logged.
     */
    override fun createSource(trainingPlanId: ContentRequest) =
        try {
            buildAssetPath(trainingPlanId.level, trainingPlanId.planId, trainingPlanId.name, DESCRIPTION_SUFFIX)
                .let(assetManagerWrapper::open)
                .let { stream -> parseDetails(trainingPlanId, stream).also { stream.close() } }
        } catch (e: Exception) {
            ContentSource.empty()
        }

    companion object {
        const val TRAINING_PLAN_DIR = "trainingplan"
        const val DESCRIPTION_SUFFIX = "_description.csv"
        const val CURRICULUM_SUFFIX = "_curriculum.csv"
        /**
         * Falls back to "/" if File.separator is null.
         */
        val SEPARATOR = File.separator ?: "/"
    }
}
