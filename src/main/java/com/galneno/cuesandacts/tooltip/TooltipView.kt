/*
 * Places a translation tooltip next to a cue or an act view. injectFragment must run first,
 * because the width and offset helpers read the injected device and resource utilities.
 * showTooltip inflates the tooltip layout, then sets the width and translationX from the anchor's
 * measured size and position, with different scaled offsets on tablets and phones. Cue tooltips
 * get their translationY at once. Act tooltips set it in a global layout listener, because it
 * needs the tooltip's laid-out height, and that listener is removed on detach.
 */
package com.galneno.cuesandacts.tooltip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.galneno.core.utils.DeviceFeatures
import com.galneno.core.utils.ResourceProvider
import javax.inject.Inject
import rosetta.CueView
import rosetta.CuesAndActsIds
import rosetta.CuesAndActsLayouts
import rosetta.PresenterProvider2

class TooltipView(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    @Inject
    lateinit var deviceUtils: DeviceFeatures

    @Inject
    lateinit var resourceUtils: ResourceProvider

    var selectedView: View? = null

    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * A CueView anchor puts the tooltip one anchor width to its left, and cueWidth makes it three
     * widths wide, so it is centred. For example, left 200 and width 100 give x 100, spanning 100
     * to 400 around the anchor's 200 to 300.
     */
    private fun cueTranslationX(cue: CueTooltipConfiguration) =
        when (val anchorView = cue.selectedView) {
            is CueView -> (anchorView.left - anchorView.measuredWidth).toFloat()
            else -> if (deviceUtils.isTablet()) anchorView.left - resourceUtils.scaleToPixels(25) else anchorView.left + resourceUtils.scaleToPixels(
                35
            )
        }

    /**
     * Other anchors are widened by 50 scaled units on tablets and narrowed by 70 on phones.
     */
    private fun cueWidth(cue: CueTooltipConfiguration) =
        when (val anchorView = cue.selectedView) {
            is CueView -> anchorView.measuredWidth * 3
            else -> if (deviceUtils.isTablet()) anchorView.measuredWidth + resourceUtils.scaleToPixels(
                50
            ).toInt() else anchorView.measuredWidth - resourceUtils.scaleToPixels(70).toInt()
        }

    /**
     * These act offsets are the reverse of the non-CueView cue ones: tablets shift right 35 and
     * narrow by 70, phones shift left 25 and widen by 50.
     */
    private fun actTranslationX(act: ActTooltipConfiguration) =
        if (deviceUtils.isTablet()) act.selectedView.translationX + resourceUtils.scaleToPixels(35) else act.selectedView.translationX - resourceUtils.scaleToPixels(
            25
        )

    private fun actWidth(act: ActTooltipConfiguration) = if (deviceUtils.isTablet()) act.selectedView.measuredWidth - resourceUtils.scaleToPixels(
        70).toInt() else act.selectedView.measuredWidth + resourceUtils.scaleToPixels(
        50
    ).toInt()

    fun injectFragment(fragment: Fragment) {
        (context.applicationContext as PresenterProvider2).presenterFor(fragment).inject(this)
    }

    /**
     * Turning the whole view 180° about X mirrors it vertically; turning the text a further 180°
     * keeps the text readable.
     */
    private fun flipTooltip() {
        rotationX = 180f
        findViewById<TextView>(CuesAndActsIds.translationTextView).rotationX = 180f
    }

    private fun bindActTooltip(act: ActTooltipConfiguration) {
        if (act.areActsInTwoRows==true) {
            bindTwoRowActTooltip(act)
        } else {
            bindSingleRowActTooltip(act)
        }
    }

    private fun bindCueTooltip(cue: CueTooltipConfiguration) {
        layoutParams = LayoutParams(cueWidth(cue), LayoutParams.WRAP_CONTENT)
        translationX = cueTranslationX(cue)

        findViewById<TextView>(CuesAndActsIds.translationTextView).text = cue.cueTranslationText
        translationY = cue.cueAnchorTranslationY - resourceUtils.scaleToPixels(40)
    }

    private fun bindTwoRowActTooltip(act: ActTooltipConfiguration) {
        layoutParams = LayoutParams(actWidth(act), LayoutParams.WRAP_CONTENT)

        // Only items outside the first row are flipped.
        if (!act.isItemInFirstRow) {
            flipTooltip()
        }

        translationX = actTranslationX(act)
        findViewById<TextView>(CuesAndActsIds.translationTextView).text = act.actTranslationText
        // Vertical position depends on the laid-out tooltip height.
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener { alignMultipleRows(this, act) }.also { viewTreeObserver.addOnGlobalLayoutListener(it) }
    }

    private fun bindSingleRowActTooltip(act: ActTooltipConfiguration) {
        // On every device the width is the anchor's width minus 70 scaled units and the offset is
        // its translationX plus 35, and the tooltip is always flipped.
        layoutParams =
            LayoutParams(act.selectedView.measuredWidth - resourceUtils.scaleToPixels(70).toInt(), LayoutParams.WRAP_CONTENT)
        flipTooltip()
        translationX = act.selectedView.translationX + resourceUtils.scaleToPixels(35)
        findViewById<TextView>(CuesAndActsIds.translationTextView).text = act.actTranslationText
        // Vertical position depends on the laid-out tooltip height.
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener { alignSingleRow(this, act) }.also { viewTreeObserver.addOnGlobalLayoutListener(it) }
    }

    override fun onDetachedFromWindow() {
        // A dismissed tooltip is not shown again, so it stops following layout passes.
        viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        super.onDetachedFromWindow()
    }

    fun showTooltip(tooltipConfiguration: TooltipConfiguration) {
        selectedView = tooltipConfiguration.selectedView
        // Inflation attaches the layout's children to this view, so translationTextView exists
        // before any bind method looks it up.
        LayoutInflater.from(context).inflate(CuesAndActsLayouts.translation_tooltip, this, true)
        when (tooltipConfiguration) {
            is ActTooltipConfiguration -> bindActTooltip(tooltipConfiguration)
            is CueTooltipConfiguration -> bindCueTooltip(tooltipConfiguration)
        }
    }

    /**
     * Base for both kinds of tooltip. Subclasses pass their own anchor Y and view up, and these
     * are what anchorTranslationY and selectedView return.
     */
    open class TooltipConfiguration(val anchorTranslationY: Float, val selectedView: View)

    data class ActTooltipConfiguration(
        val actTranslationText: String,
        val actAnchorTranslationY: Float,
        val actView: View,
        val isItemInFirstRow: Boolean,
        val areActsInTwoRows: Boolean
    ) : TooltipConfiguration(actAnchorTranslationY, actView)

    data class CueTooltipConfiguration(
        val cueTranslationText: String,
        val cueAnchorTranslationY: Float,
        val cueView: View
    ) : TooltipConfiguration(cueAnchorTranslationY, cueView)

    companion object {
        @JvmStatic
        fun alignMultipleRows(tooltip: TooltipView, act: ActTooltipConfiguration) {
            // First-row items start 40 scaled units above the anchor; others end 40 below it. For
            // example, anchor 500, height 120 and 40 px give 420, with the bottom edge at 540.
            tooltip.translationY = if (act.isItemInFirstRow)
                act.anchorTranslationY - tooltip.resourceUtils.scaleToPixels(40)
            else
                act.anchorTranslationY - tooltip.height + tooltip.resourceUtils.scaleToPixels(40)
        }

        @JvmStatic
        fun alignSingleRow(tooltip: TooltipView, act: ActTooltipConfiguration) {
            // Uses the act view's current translationY rather than the stored anchor value, and
            // puts the tooltip's bottom edge 40 scaled units below it.
            tooltip.translationY =
                act.actView.translationY - tooltip.height + tooltip.resourceUtils.scaleToPixels(40)
        }
    }
}
