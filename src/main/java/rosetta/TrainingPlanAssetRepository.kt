/*
 * Turns a training plan id into asset file paths, opens them through the StreamOpener and parses
 * them into a curriculum or a description. Both public methods build the path in the same way,
 * from the plan's level, language id and purpose. They differ only in the file suffix, the parser
 * they use, and how they report failure.
 */
package rosetta

import com.galneno.core.exceptions.UnimplementedSwitchClauseException
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.Locale

class TrainingPlanAssetRepository(
    private val assetManagerWrapper: StreamOpener,
    private val trainingPlanCurriculumParser: TrainingPlanCurriculumParser,
    private val trainingPlanDetailsParser: TrainingPlanParser,
    private val crashlyticsActivityLogger: AnalyticsLogger2
): ContentSourceFactory {

    // trainingplan/<plan id>/<level>/<name><suffix>
    private fun buildAssetPath(level: SkillLevel, planId: String, fileName: String, suffix: String): String =
        StringBuilder().apply {
            // Example with "/" as separator: level BEGINNER, planId "ENG", fileName "travel" and
            // suffix "_curriculum.csv" give "trainingplan/eng/beginner/travel_curriculum.csv".
            append(TRAINING_PLAN_DIR)
            append(SEPARATOR)
            // Lowercased with Locale.US so the folder name does not depend on the device locale;
            // fileName is not lowercased, so its case must match the asset exactly.
            append(planId.lowercase(Locale.US))
            append(SEPARATOR)
            append(level.levelFolder())
            append(SEPARATOR)
            append(fileName)
            append(suffix)
        }.toString()

    /**
     * Curriculum and description files share one folder and one base name and differ only in
     * suffix.
     */
    private fun buildCurriculumPath(trainingPlanId: TrainingPlanId) =
        buildAssetPath(trainingPlanId.trainingPlanLevel, trainingPlanId.languageId, trainingPlanId.purpose, CURRICULUM_SUFFIX)

    /**
     * Any SkillLevel other than the three listed throws; both public methods catch this and return
     * their empty result.
     */
    private fun SkillLevel.levelFolder() =
        when (this) {
            SkillLevel.BEGINNER -> "beginner"
            SkillLevel.INTERMEDIATE -> "intermediate"
            SkillLevel.PROFICIENT -> "proficient"
            else -> throw UnimplementedSwitchClauseException("Unknown training plan level: $this")
        }

    @Throws(IOException::class)
    private fun parseCurriculum(trainingPlanId: TrainingPlanId, stream: InputStream, curriculumFlag: Boolean): TrainingPlan =
        trainingPlanCurriculumParser.parse(trainingPlanId, stream, curriculumFlag)

    @Throws(IOException::class)
    private fun parseDetails(trainingPlanId: TrainingPlanId, stream: InputStream): TrainingPlanDetails =
        trainingPlanDetailsParser.parse(trainingPlanId, stream)

    /**
     * Any failure, including open, parse or an unknown level, is logged and yields
     * TrainingPlan.EMPTY instead of propagating. The stream is closed once parsing ends, whether or not it succeeds.
     */
    override fun createLoader(trainingPlanId: TrainingPlanId, curriculumFlag: Boolean) =
        try {
            buildCurriculumPath(trainingPlanId)
                .let(assetManagerWrapper::open)
                .use { stream -> parseCurriculum(trainingPlanId, stream, curriculumFlag) }
        } catch (e: Exception) {
            e.printStackTrace()
            crashlyticsActivityLogger.logError("Training plan parse failed", e)
            TrainingPlan.EMPTY
        }

    /**
     * Failures here return TrainingPlanDetails.getEmpty() and are not logged.
     */
    override fun createSource(trainingPlanId: TrainingPlanId) =
        try {
            // Same path as buildCurriculumPath except for DESCRIPTION_SUFFIX.
            buildAssetPath(trainingPlanId.trainingPlanLevel, trainingPlanId.languageId, trainingPlanId.purpose, DESCRIPTION_SUFFIX)
                .let(assetManagerWrapper::open)
                .use { stream -> parseDetails(trainingPlanId, stream) }
        } catch (e: Exception) {
            TrainingPlanDetails.getEmpty()
        }

    companion object {
        const val TRAINING_PLAN_DIR = "trainingplan"
        const val DESCRIPTION_SUFFIX = "_description.csv"
        const val CURRICULUM_SUFFIX = "_curriculum.csv"
        /**
         * Paths are joined with the platform file separator, and "/" is used if it is null.
         */
        val SEPARATOR = File.separator ?: "/"
    }
}
