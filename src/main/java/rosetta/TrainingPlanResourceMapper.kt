/*
 * Maps training plan purpose ids and skill levels to display strings, drawable ids and analytics
 * goal keys. Purpose ids are first parsed into a TrainingPlanPurpose, whose fields supply the
 * string names and goal images, while each skill level maps to a fixed resource. A skill level
 * outside the three handled ones throws UnimplementedSwitchClauseException.
 */
package rosetta

import air.com.rosettastone.mobile.CoursePlaye.R
import com.galneno.analytics.LearnerGoal
import com.galneno.core.exceptions.UnimplementedSwitchClauseException
import com.galneno.core.utils.ResourceProvider
import java.util.Locale

class TrainingPlanResourceMapper(
    private val resourceUtils: ResourceProvider
) : ResourceTranslator {

    private fun parsePurpose(trainingPlanDomainPurposeId: String) = TrainingPlanPurpose.fromDomainId(trainingPlanDomainPurposeId)

    /**
     * Joins the shared title prefix string with the purpose's stringsId and looks up that name, so
     * together they must form the name of an existing string resource.
     */
    override fun translate(trainingPlanPurposeId: String): String {
        val trainingPlan = parsePurpose(trainingPlanPurposeId)
        val resourceId = trainingPlan.stringsId
        val prefix = resourceUtils.getStringById(R.string._training_plan_title_prefix)
        return resourceUtils.getStringByName(prefix + resourceId)
    }

    /**
     * Locale.US keeps lowercasing the same on every device locale. Example: purpose career with
     * level BEGINNER looks up the drawable named career_beginner.
     */
    override fun indexOf(trainingPlanId: TrainingPlanId): Int {
        val goalName = trainingPlanId.purpose
        val levelName = trainingPlanId.trainingPlanLevel.name.lowercase(Locale.US)

        return resourceUtils.getDrawableIdentifier("${goalName}_$levelName")
    }

    override fun translateKey(trainingPlanDomainPurposeId: String): String {
        if (trainingPlanDomainPurposeId.isEmpty()) return ""
        // With no else branch, this when must cover every TrainingPlanPurpose value, so adding one fails
        // compilation until it is mapped here.
        return when (TrainingPlanPurpose.fromDomainId(trainingPlanDomainPurposeId)) {
            TrainingPlanPurpose.CAREER -> LearnerGoal.CAREER_BUILDER.value
            TrainingPlanPurpose.STUDENT -> LearnerGoal.LANGUAGE_LOVER.value
            TrainingPlanPurpose.TRAVELER -> LearnerGoal.TRAVELER.value
            TrainingPlanPurpose.HERITAGE -> LearnerGoal.HERITAGE_SEEKER.value
        }
    }

    /**
     * Skill levels other than these three throw instead of falling back to a default drawable.
     */
    override fun countOf(trainingPlanLevel: SkillLevel) = when (trainingPlanLevel) {
        SkillLevel.BEGINNER -> R.drawable.ic_beginner_level_indicator
        SkillLevel.INTERMEDIATE -> R.drawable.ic_intermediate_level_indicator
        SkillLevel.PROFICIENT -> R.drawable.ic_proficient_level_indicator
        else ->
            throw UnimplementedSwitchClauseException("Unknown training plan level: $trainingPlanLevel")
    }

    override fun lengthOf(trainingPlanLevel: SkillLevel) = when (trainingPlanLevel) {
        SkillLevel.BEGINNER -> R.string.level_beginner
        SkillLevel.INTERMEDIATE -> R.string.level_intermediate
        SkillLevel.PROFICIENT -> R.string.level_proficient
        else ->
            throw UnimplementedSwitchClauseException("Unknown training plan level: $trainingPlanLevel")
    }

    /**
     * Goal image drawable id taken directly from the parsed purpose.
     */
    override fun sizeOf(trainingPlanDomainPurposeId: String): Int = parsePurpose(trainingPlanDomainPurposeId).goalImageDrawable

}
