/*
 * Shows a training plan in a RecyclerView as header rows and week-goal rows. replaceItems swaps in
 * the whole list, and getItemViewType reports each item's type value. onCreateViewHolder inflates
 * a layout and a holder for that value, throwing UnimplementedSwitchClauseException for any other
 * value. onBindViewHolder then casts the holder and the item to the matching pair. The header
 * holder fills durations and up to three skills with icons through imageLoader, while the week
 * holder fills up to three goals and adjusts the connector lines on the last row.
 */
package rosetta

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import air.com.rosettastone.mobile.CoursePlaye.R

import com.galneno.core.exceptions.UnimplementedSwitchClauseException
import com.galneno.core.utils.ResourceProvider

import rosetta.TrainingPlanOverviewItem.HeaderItem
import rosetta.TrainingPlanOverviewItem.ItemViewType
import rosetta.TrainingPlanOverviewItem.WeekGoalsItem

class TrainingPlanOverviewAdapter(
        private val imageLoader: ImageSlotListener,
        private val resourceUtils: ResourceProvider,
        private val layoutInflater: LayoutInflater
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Filled only by replaceItems, which copies the given elements in, so the adapter keeps no
     * reference to the caller's list.
     */
    private val items: MutableList<TrainingPlanOverviewItem> = ArrayList()

    /**
     * No per-item changes are reported, so notifyDataSetChanged makes the RecyclerView rebind
     * every visible row.
     */
    fun replaceItems(trainingPlanSelectionOverviewAdapterViewModels: List<TrainingPlanOverviewItem>) {
        items.clear()
        items.addAll(trainingPlanSelectionOverviewAdapterViewModels)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The value returned here is the viewType that onCreateViewHolder receives, so both sides must
     * use the same ItemViewType.viewType values.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type.viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The view type is mapped back to the enum to choose the casts; an item whose type value
        // does not match its class would fail the cast here.
        when (ItemViewType.Companion.fromValue(item.type.viewType)) {
            ItemViewType.HEADER -> (holder as HeaderViewHolder).bindHeader(item as HeaderItem)
            // Position and itemCount let the holder tell whether this is the last row.
            ItemViewType.WEEK_GOALS -> (holder as WeekGoalViewHolder).bindWeekGoal(
                    item as WeekGoalsItem, position, itemCount
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ItemViewType.HEADER.viewType -> {
                // Passing parent without attaching keeps the root layout params, because
                // RecyclerView adds the view itself.
                val view = this.layoutInflater.inflate(
                        R.layout.training_plan_overview_header_item,
                        parent,
                        false
                )
                HeaderViewHolder(view, imageLoader)
            }
            ItemViewType.WEEK_GOALS.viewType -> {
                val view = this.layoutInflater.inflate(
                        R.layout.training_plan_overview_week_item_goal,
                        parent,
                        false
                )
                WeekGoalViewHolder(view, resourceUtils)
            }
            else -> throw UnimplementedSwitchClauseException("Unknown view type: $viewType")
        }
    }

    /**
     * Binds one header row; icons are loaded through the shared imageLoader.
     */
    class HeaderViewHolder(itemView: View,  private val imageLoader: ImageSlotListener) :
            RecyclerView.ViewHolder(itemView) {
        /**
         * Skill slot i takes learningSkills[i] as text and learningIcons[i] converted to Int as
         * the image, so icons are indexed in step with skills. The method returns null when there
         * is no third skill and Unit otherwise, and the caller ignores the result. For example,
         * two skills make the first and second groups visible, then the method returns at the
         * third lookup.
         */
        fun bindHeader(trainingPlanOverviewHeaderViewModel: HeaderItem): Unit? {
            itemView.findViewById<AppCompatTextView>(R.id.daysDuration).text =
                    trainingPlanOverviewHeaderViewModel.daysDuration
            itemView.findViewById<AppCompatTextView>(R.id.weeksDuration).text =
                    trainingPlanOverviewHeaderViewModel.weeksDuration
            itemView.findViewById<AppCompatTextView>(R.id.sessionDuration).text =
                    trainingPlanOverviewHeaderViewModel.sessionDuration
            // getOrNull lets the skill list hold fewer than three entries without throwing.
            val firstSkillText =
                    trainingPlanOverviewHeaderViewModel.learningSkills.getOrNull(0)
            if (firstSkillText != null) {
                itemView.findViewById<AppCompatTextView>(R.id.firstSkillText).text =
                        firstSkillText
                imageLoader.loadImage(
                        trainingPlanOverviewHeaderViewModel.learningIcons[0].toInt(),
                        itemView.findViewById(R.id.firstSkillIcon)
                )
                itemView.findViewById<Group>(R.id.firstSkillGroup).visibility = View.VISIBLE
            }
            val secondSkillText =
                    trainingPlanOverviewHeaderViewModel.learningSkills.getOrNull(1)
            if (secondSkillText != null) {
                itemView.findViewById<AppCompatTextView>(R.id.secondSkillText).text =
                        secondSkillText
                imageLoader.loadImage(
                        trainingPlanOverviewHeaderViewModel.learningIcons[1].toInt(),
                        itemView.findViewById(R.id.secondSkillIcon)
                )
                itemView.findViewById<Group>(R.id.secondSkillGroup).visibility = View.VISIBLE
            }
            val thirdSkillText =
                    trainingPlanOverviewHeaderViewModel.learningSkills.getOrNull(2) ?: return null
            itemView.findViewById<AppCompatTextView>(R.id.thirdSkillText).text = thirdSkillText
            imageLoader.loadImage(
                    trainingPlanOverviewHeaderViewModel.learningIcons[2].toInt(),
                    itemView.findViewById(R.id.thirdSkillIcon)
            )
            itemView.findViewById<Group>(R.id.thirdSkillGroup).visibility = View.VISIBLE
            return Unit
        }

    }

    /**
     * Binds one week row: a title, up to three goals, and connector lines that depend on whether
     * the row is last.
     */
    class WeekGoalViewHolder(itemView: View, private val resourceUtils: ResourceProvider) :
            RecyclerView.ViewHolder(itemView) {

        /**
         * Resolved from resources once per holder, on first use, and reused on every later bind.
         */
        private val bottomSpacing by lazy {
            resourceUtils.getDimensionPixelSize(
                    R.dimen.fragment_training_plan_overview_week_item_goal_bottom_spacing
            )
        }

        private val smallMargin by lazy {
            resourceUtils.getDimensionPixelSize(R.dimen.small_margin)
        }

        fun bindWeekGoal(
                trainingPlanOverviewWeekGoalViewModel: WeekGoalsItem,
                position: Int,
                itemCount: Int
        ) {
            itemView.findViewById<AppCompatTextView>(R.id.weekTitle).text =
                    trainingPlanOverviewWeekGoalViewModel.weekLabel
            // Each goal slot is either filled and shown or set to GONE, so a recycled view does
            // not keep a goal from an earlier row.
            val firstGoal = trainingPlanOverviewWeekGoalViewModel.weekGoals.getOrNull(0)
            if (firstGoal != null) {
                itemView.findViewById<AppCompatTextView>(R.id.weekTextFirst).text = firstGoal
                itemView.findViewById<AppCompatTextView>(R.id.weekTextFirst).visibility =
                        View.VISIBLE
            } else {
                itemView.findViewById<AppCompatTextView>(R.id.weekTextFirst).visibility = View.GONE
            }
            val secondGoal = trainingPlanOverviewWeekGoalViewModel.weekGoals.getOrNull(1)
            if (secondGoal != null) {
                itemView.findViewById<AppCompatTextView>(R.id.weekTextSecond).text =
                        secondGoal
                itemView.findViewById<AppCompatTextView>(R.id.weekTextSecond).visibility =
                        View.VISIBLE
            } else {
                itemView.findViewById<AppCompatTextView>(R.id.weekTextSecond).visibility = View.GONE
            }
            val thirdGoal = trainingPlanOverviewWeekGoalViewModel.weekGoals.getOrNull(2)
            if (thirdGoal != null) {
                itemView.findViewById<AppCompatTextView>(R.id.weekTextThrid).text = thirdGoal
                itemView.findViewById<AppCompatTextView>(R.id.weekTextThrid).visibility =
                        View.VISIBLE
            } else {
                itemView.findViewById<AppCompatTextView>(R.id.weekTextThrid).visibility = View.GONE
            }
            // Only the last row hides the vertical connector and uses bottomSpacing as the
            // horizontal line's top margin; every other row shows the connector and uses
            // smallMargin. For example, with itemCount 5, only position 4 takes the first branch.
            if (position == itemCount - 1) {
                itemView.findViewById<View>(R.id.verticalLine).visibility = View.GONE
                val horizontalLineParams =
                        itemView.findViewById<View>(R.id.horizontalLine).layoutParams as ConstraintLayout.LayoutParams
                horizontalLineParams.topMargin = bottomSpacing.toInt()
            } else {
                // Both branches set visibility and margin explicitly, because a recycled holder
                // may last have been bound as the final row.
                itemView.findViewById<View>(R.id.verticalLine).visibility = View.VISIBLE
                val horizontalLineParams =
                        itemView.findViewById<View>(R.id.horizontalLine).layoutParams as ConstraintLayout.LayoutParams
                horizontalLineParams.topMargin = smallMargin.toInt()
            }
        }
    }
}
