package rosetta

import com.galneno.core.utils.Clock
import com.galneno.userlib.UserType

class PathAppRatingPolicy(
    currentTimeProvider: Clock,
    private val pathAppRatingEventsPersister: AppRatingView,
    private val appSettingsRepository: UserSessionApi,
    private val userRepository: UserRepository2
) : RatingPolicyBase(currentTimeProvider, pathAppRatingEventsPersister), RatingPolicy {


    /**
     * Ratio of summed correct scores to summed challenge counts; scores 3+5 over counts 4+6 give
     * 8/10 = 0.8. An empty list gives 0/0 = NaN, which fails every >= check, so no event is
     * recorded.
     */
    private fun completionRatio(pathProgress: List<PathSegmentInfo>): Double  {
        val total = pathProgress.map { it.scoreCorrect }.sum()
        val max = pathProgress.map { it.challengeCount }.sum()
        return total.toDouble()/max.toDouble()
    }

    private fun hasRatingTrigger(): Boolean {
        if (!hasPersistedEvents()) {
            return false
        }

        return hasPathEvents() || hasRepeatedChunkEvents()
    }

    private fun hasPersistedEvents(): Boolean =
        pathAppRatingEventsPersister.selectedItems.isNotEmpty() || pathAppRatingEventsPersister.items.isNotEmpty()

    /**
     * Each item's unit id is its text before the first "|". The trigger fires when exactly three
     * items contain one of those ids.
     */
    private fun hasRepeatedChunkEvents(): Boolean {

        val items = pathAppRatingEventsPersister.items
        val unitIds = items.map {
            val repeatIndicator = it.indexOf("|")
            it.substring(0, repeatIndicator)
        }.distinct()

        for (unitId in unitIds) {
            val chunkItems = items.filter {
                it.contains(unitId)
            }
            if (chunkItems.size == 3) {
                return true
            }
        }

        return false
    }

    private fun hasPathEvents(): Boolean {
        return pathAppRatingEventsPersister.selectedItems.size >= 1
    }

    /**
     * A rated or dismissed prompt stops both recording progress and further checks.
     */
    private fun shouldSkipRating(): Boolean = pathAppRatingEventsPersister.isPlaying()
            || pathAppRatingEventsPersister.isPaused()
            || !isFluberNamespace()

    private fun isFluberNamespace(): Boolean {
        // Only institutional users are restricted to the Fluber namespace.
        return appSettingsRepository.getUserType() != UserType.INSTITUTIONAL
                || userRepository.institutionalNamespace.equals(RewardsProgram.FLUBER.value, ignoreCase = true)
    }

    /**
     * Notify the  policy that progress of the current path was made. Specifically
     * provide the PathSegmentInfo of the current path.
     *
     * If the criteria for a rating event has been met for the specific or entire unit, the rating
     * event occurs based on chunk index given. If the chunk index is -1, then the rating event is
     * for the end of path scores. Otherwise it is for a specific chunk
     */
    override fun onPathProgress(pathProgress: List<PathSegmentInfo>, threshold: Double, pathId: String, chunkIndex: Int) {
        if (shouldSkipRating()) {
            return
        }
        // A chunkIndex of -1 stores the path id as the end-of-path event. Any other index stores a
        // per-chunk key in selectedItem.
        if (completionRatio(pathProgress) >= threshold) {
            if (chunkIndex == -1) {
                pathAppRatingEventsPersister.setReviewUrl(pathId)
            } else {
                val key = LessonPathViewModel.getGeneralPathChunkId(pathId, chunkIndex)
                pathAppRatingEventsPersister.setSelectedItem(key)
            }
        }
    }

    /**
     * The base checks run first, and && stops at the first false one.
     */
    override fun isRatingEligible(): Boolean {
        return super.isRatingEligible()
                && hasRatingTrigger()
                && isFluberNamespace()
    }

    override fun resetState() {
        super.resetState()
        pathAppRatingEventsPersister.showErrorDialog()
        pathAppRatingEventsPersister.hideDialog()
    }
}
