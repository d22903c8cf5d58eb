/*
 * A RecyclerView adapter that shows one view per training-plan week and keeps one chosen week
 * number expanded while the other weeks stay collapsed. Week data enters through updateItems or
 * updateItemsWithDiff, and each bind compares the week's number with selectedWeekPosition to set
 * its starting height and its completed-week views. selectWeek looks up the old and new holders,
 * runs their collapse and expand animations together as Completables, and updates their
 * completed-week views once both finish. Each holder subscribes to its week view's click streams
 * once and forwards events into adapter-level subjects, which callers observe.
 */
package rosetta

import air.com.rosettastone.mobile.CoursePlaye.R

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.galneno.core.utils.ResourceProvider

import rosetta.TrainingPlanLearningItem.AudioCompanionLearningItem
import rosetta.TrainingPlanLearningItem.StoryLearningItem

import rx.Completable
import rx.CompletableEmitter
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.PublishSubject

class TrainingPlanWeekAdapter(
    val fullTrainingPlanRecyclerView: RecyclerView,
    private val imageResourceLoader: ImageLoader,
    private val resourceUtils: ResourceProvider,
    private val pathScoresUtils: PathScoresUtils,
) : RecyclerView.Adapter<TrainingPlanWeekAdapter.WeekViewHolder>() {

    /**
     * Header taps emit the bound view model here and change no selection, so the caller must call
     * selectWeek to expand a week.
     */
    val weekClicks = PublishSubject.create<TrainingPlanItemWeekViewModel>()
    private val learningItemClicksSubject = PublishSubject.create<TrainingPlanLearningItem>()
    private val audioDownloadClicksSubject = PublishSubject.create<AudioCompanionLearningItem>()
    private val storyDownloadClicksSubject = PublishSubject.create<StoryLearningItem>()
    /**
     * Holds a week number, not an adapter position. It starts at 1, so the first week binds
     * expanded.
     */
    private var selectedWeekPosition = 1

    /**
     * Exposes the subject only as an Observable, so callers can observe clicks but not emit them.
     */
    val learningItemClicks: Observable<TrainingPlanLearningItem>
        get() = learningItemClicksSubject

    val audioDownloadClicks: Observable<AudioCompanionLearningItem>
        get() = audioDownloadClicksSubject

    val storyDownloadClicks: Observable<StoryLearningItem>
        get() = storyDownloadClicksSubject

    private val items = mutableListOf<TrainingPlanItemWeekViewModel>()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(
        holder: WeekViewHolder,
        position: Int,
    ) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ) =
        WeekViewHolder(
            TrainingPlanWeekView(
                parent.context,
                imageResourceLoader,
                resourceUtils,
                pathScoresUtils
            )
        )

    /**
     * Rebinds every week, and each bind takes its expanded state from selectedWeekPosition, not
     * from any earlier animation.
     */
    fun updateItems(newItems: MutableList<TrainingPlanItemWeekViewModel>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun selectWeek(weekNumber: Int) {
        // Skips the case where the same week is selected again, which would otherwise collapse and
        // re-expand it.
        if (selectedWeekPosition == weekNumber) return

        // Week numbers start at 1, adapter positions at 0.
        val selectedViewHolder =
            fullTrainingPlanRecyclerView.findViewHolderForAdapterPosition(selectedWeekPosition - 1) as? WeekViewHolder
        // The old holder must be looked up before this value is overwritten. Going from week 1 to
        // week 3 looks up adapter positions 0 and then 2.
        selectedWeekPosition = weekNumber
        val viewHolderToSelect =
            fullTrainingPlanRecyclerView.findViewHolderForAdapterPosition(weekNumber - 1) as? WeekViewHolder

        // findViewHolderForAdapterPosition gives null for a week that is not laid out, and the
        // fallback to an already complete Completable lets the other animation still run.
        val collapseAnimation =
            selectedViewHolder?.collapseWeek() ?: Completable.complete()
        val expandAnimation = viewHolderToSelect?.expandWeek() ?: Completable.complete()

        // The completed-week views change only after both animations finish, so they never show
        // while content is still growing or shrinking.
        ViewAnimations.mergeCompletables(
            collapseAnimation,
            expandAnimation
        )
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe({
                selectedViewHolder?.setExpanded(false)
                viewHolderToSelect?.setExpanded(true)
            }, { e -> e.printStackTrace() })
    }

    inner class WeekViewHolder(private val weekView: TrainingPlanWeekView) :
        RecyclerView.ViewHolder(weekView) {
        private val mainContainer: ViewGroup =
            weekView.findViewById(R.id.fullTrainingPlanExpandableWeekItemViewMainContainer)
        private val itemsRecyclerView: RecyclerView =
            weekView.findViewById(R.id.fullTrainingPlanExpandableWeekItemViewContentRecyclerView)
        private val expandIcon: ImageView =
            weekView.findViewById(R.id.fullTrainingPlanExpandableWeekItemViewExpandIcon)
        private val headerContainer: View =
            weekView.findViewById(R.id.fullTrainingPlanExpandableWeekItemViewHeaderContainer)
        private lateinit var viewModel: TrainingPlanItemWeekViewModel

        init {
            // The init block subscribes to the view's streams once and never unsubscribes, and
            // marking the holder non-recyclable keeps RecyclerView from reusing it for another
            // position.
            setIsRecyclable(false)
            // Depends on bind having set the lateinit viewModel before the header is tapped.
            headerContainer.setOnClickListener { weekClicks.onNext(viewModel) }
            weekView.onLearningItemClickEvents
                .subscribe(
                    { learningItemClicksSubject.onNext(it) },
                    { e -> e.printStackTrace() }
                )
            weekView.onAudioLearningItemDownloadClickEvents
                .subscribe(
                    { audioDownloadClicksSubject.onNext(it) },
                    { e -> e.printStackTrace() }
                )
            weekView.storyLearningItemDownloadClickEvents
                .subscribe(
                    { storyDownloadClicksSubject.onNext(it) },
                    { e -> e.printStackTrace() }
                )
        }

        fun bind(weekViewModel: TrainingPlanItemWeekViewModel) {
            viewModel = weekViewModel
            weekView.bindWeekViewModel(weekViewModel)
            updateExpandState(selectedWeekPosition, weekViewModel.weekNumber)
        }

        private fun updateExpandState(
            selectedWeek: Int,
            weekNumber: Int,
        ) {
            // The expanded branch hides the icon and uses WRAP_CONTENT, which matches where
            // expandWeek ends. The collapsed branch sets height 0, which matches where
            // collapseWeek ends.
            if (selectedWeek == weekNumber) {
                expandIcon.alpha = 0f
                itemsRecyclerView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                setExpanded(true)
            } else {
                itemsRecyclerView.layoutParams.height = 0
                setExpanded(false)
            }
        }

        /**
         * Toggles only the completed-week views; the content height is set by updateExpandState or
         * by the animators.
         */
        fun setExpanded(isExpanded: Boolean) {
            setCompletedVisibility(viewModel.isWeekCompleted, isExpanded)
        }

        private fun setCompletedVisibility(
            isWeekCompleted: Boolean,
            isExpanded: Boolean,
        ) {
            // Completed-week views show only for a week that is both completed and expanded.
            weekView.setCompletedWeekViewsVisibilityState(isWeekCompleted && isExpanded)
        }

        /**
         * fromEmitter defers the height animation until subscription. The merged Completable
         * finishes when both the height animation and the icon animation have ended.
         */
        fun expandWeek(): Completable {
            return Completable.fromEmitter { startExpandAnimation(it) }
                .mergeWith(rotateAndFadeOutExpandIcon())
        }

        private fun rotateAndFadeOutExpandIcon(): Completable {
            // Rotates the icon from 0 to -180 degrees while fading it out, over 350 ms.
            return ViewAnimations.fadeOutAfter(expandIcon, EXPAND_ANIMATION_DURATION, 0, -EXPAND_ITEM_ROTATION)
        }

        private fun startExpandAnimation(completableEmitter: CompletableEmitter) {
            // The content's layout height may be 0 here. Measuring with the container's exact
            // width and an unspecified height gives its full natural height as the animation
            // target.
            itemsRecyclerView.measure(
                View.MeasureSpec.makeMeasureSpec(mainContainer.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )

            val contentHeight = itemsRecyclerView.measuredHeight
            itemsRecyclerView.alpha = 0f

            // Grows the height from 0 to the measured value, for example 0 to 600 px over 350 ms,
            // while alpha rises with the same fraction.
            val animator = ValueAnimator.ofInt(0, contentHeight)
            animator.interpolator = interpolator

            animator.duration = EXPAND_ANIMATION_DURATION.toLong()
            animator.addListener(CompletableAnimatorListener(completableEmitter))
            animator.addUpdateListener {
                itemsRecyclerView.layoutParams.height = it.animatedValue as Int
                itemsRecyclerView.requestLayout()

                val animatedValue = it.animatedFraction
                // Each frame asks the outer list to scroll by fraction × itemView.top. With top at
                // 400 and fraction 0.5, that is a 200 px scroll, which pulls the expanding week
                // toward the top.
                fullTrainingPlanRecyclerView.smoothScrollBy(0, (animatedValue * itemView.top).toInt())
                itemsRecyclerView.alpha = it.animatedFraction
            }
            animator.start()
        }

        fun collapseWeek(): Completable {
            return Completable.fromEmitter { startCollapseAnimation(it) }
                .mergeWith(rotateAndFadeInExpandIcon())
        }

        private fun rotateAndFadeInExpandIcon(): Completable {
            // Rotates the icon back from -180 to 0 degrees, reversing the expand animation.
            return ViewAnimations.restoreRotation(expandIcon, -EXPAND_ITEM_ROTATION, 0, EXPAND_ANIMATION_DURATION)
        }

        private fun startCollapseAnimation(completableEmitter: CompletableEmitter) {
            itemsRecyclerView.measure(
                View.MeasureSpec.makeMeasureSpec(mainContainer.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )

            // Starts from the current laid-out height rather than the measured height, so the
            // collapse begins at whatever size the content has on screen.
            val animator = ValueAnimator.ofInt(itemsRecyclerView.height, 0)

            // At 250 ms, collapsing is shorter than the 350 ms expand, and both share the same
            // accelerate-decelerate curve.
            animator.duration = COLLAPSE_ANIMATION_DURATION.toLong()
            animator.interpolator = interpolator
            animator.addListener(CompletableAnimatorListener(completableEmitter))
            animator.addUpdateListener {
                itemsRecyclerView.layoutParams.height = it.animatedValue as Int
                itemsRecyclerView.requestLayout()
            }
            animator.start()
        }
    }

    /**
     * Weeks match by weekNumber, and their contents match by equals on the view model.
     */
    private class WeekItemDiffCallback(
        private val oldItems: List<TrainingPlanItemWeekViewModel>,
        private val newItems: List<TrainingPlanItemWeekViewModel>,
    ) : DiffUtil.Callback() {

        override fun getNewListSize() = newItems.size

        override fun getOldListSize() = oldItems.size

        override fun areItemsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int,
        ) = oldItems[oldItemPosition].weekNumber == newItems[newItemPosition].weekNumber

        override fun areContentsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int,
        ) = oldItems[oldItemPosition] == newItems[newItemPosition]
    }

    /**
     * The diff is computed against the current list before it is replaced. Updates are dispatched
     * afterwards, so the rebinds they trigger read the new items.
     */
    fun updateItemsWithDiff(newItems: MutableList<TrainingPlanItemWeekViewModel>) {
        val diffResult = DiffUtil.calculateDiff(
            WeekItemDiffCallback(
                oldItems = items,
                newItems = newItems
            )
        )
        items.clear()
        items.addAll(newItems)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Turns the end of an Animator into completion of a Completable, so the animations can be
     * merged and awaited.
     */
    private class CompletableAnimatorListener(private val completableEmitter: CompletableEmitter) :
        Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            // Clearing the listeners after completion keeps this emitter from being signalled
            // again by the same animator.
            completableEmitter.onCompleted()
            animation.removeAllListeners()
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
        }
    }

    companion object {
        @JvmField
        val interpolator = AccelerateDecelerateInterpolator()
        private const val COLLAPSE_ANIMATION_DURATION = 250
        private const val EXPAND_ANIMATION_DURATION = 350
        private const val EXPAND_ITEM_ROTATION = 180
    }
}
