/*
 * Runnable that, when run, sets the text view's bottom margin to the objective vertical-space
 * dimension from the fragment's resource provider, then reassigns the layout params so the change
 * applies.
 */
package com.galneno.rstv.ui.videodetails

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import rosetta.ResourceIds

class ObjectiveMarginUpdater(
    private val view: View,
    private val textView: TextView,
    private val fragment: VideoDetailsFragment
) : Runnable {
    override fun run() {
        with(textView.layoutParams as ViewGroup.MarginLayoutParams) {
            bottomMargin = fragment.resourceProvider
                .getDimensionPixelSize(ResourceIds.video_details_objective_vertical_space).toInt()
            textView.layoutParams = this
        }
    }
}
